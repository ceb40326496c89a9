/*
 * Maps the application's task field numbers to MPXJ TaskField constants through one static array,
 * whose index is the field number. A static initializer builds one entry for each non-null slot
 * and indexes it twice: by number in entries, and by the MPXJ field's int value in byTaskField, so
 * lookups work both ways. Each entry's value type is worked out once, when the entry is built. Its
 * display name is looked up on every getName call in the alias map that setAliases replaces, so
 * aliases may be set before or after the entries exist.
 */
package com.brabeza;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import net.sf.mpxj.TaskField;

// The application's task field numbers (those TaskRow.getField answers to), with the MPXJ field,
// the name (the file's alias when it has one) and the kind of value of each.
public final class TaskFieldMap {
    /**
     * 6 is the slot of TaskField.RESOURCE_NAMES in FIELDS; if that field moves in the array, this
     * constant must move with it, or valueTypeOf will tag the wrong field.
     */
    public static final int RESOURCES = 6;

    // MPXJ field of each field number; 196-199 are unused
    private static final TaskField[] FIELDS = {
        TaskField.ID,
        TaskField.NAME,
        TaskField.START,
        TaskField.FINISH,
        TaskField.DURATION,
        TaskField.PERCENT_COMPLETE,
        TaskField.RESOURCE_NAMES,
        TaskField.SUMMARY,
        TaskField.OUTLINE_LEVEL,
        TaskField.PREDECESSORS,
        TaskField.OUTLINE_NUMBER,
        TaskField.MILESTONE,
        TaskField.ACTUAL_COST,
        TaskField.ACTUAL_DURATION,
        TaskField.ACTUAL_FINISH,
        TaskField.ACTUAL_OVERTIME_COST,
        TaskField.ACTUAL_OVERTIME_WORK,
        TaskField.ACTUAL_START,
        TaskField.ACTUAL_WORK,
        TaskField.BASELINE_COST,
        TaskField.BASELINE_DURATION,
        TaskField.BASELINE_FINISH,
        TaskField.BASELINE_START,
        TaskField.BASELINE_WORK,
        TaskField.CONSTRAINT_DATE,
        TaskField.CONSTRAINT_TYPE,
        TaskField.CONTACT,
        TaskField.COST,
        TaskField.COST1,
        TaskField.COST2,
        TaskField.COST3,
        TaskField.COST4,
        TaskField.COST5,
        TaskField.COST6,
        TaskField.COST7,
        TaskField.COST8,
        TaskField.COST9,
        TaskField.COST10,
        TaskField.CREATED,
        TaskField.DATE1,
        TaskField.DATE2,
        TaskField.DATE3,
        TaskField.DATE4,
        TaskField.DATE5,
        TaskField.DATE6,
        TaskField.DATE7,
        TaskField.DATE8,
        TaskField.DATE9,
        TaskField.DATE10,
        TaskField.DEADLINE,
        TaskField.DURATION1,
        TaskField.DURATION2,
        TaskField.DURATION3,
        TaskField.DURATION4,
        TaskField.DURATION5,
        TaskField.DURATION6,
        TaskField.DURATION7,
        TaskField.DURATION8,
        TaskField.DURATION9,
        TaskField.DURATION10,
        TaskField.EFFORT_DRIVEN,
        TaskField.ESTIMATED,
        TaskField.FINISH1,
        TaskField.FINISH2,
        TaskField.FINISH3,
        TaskField.FINISH4,
        TaskField.FINISH5,
        TaskField.FINISH6,
        TaskField.FINISH7,
        TaskField.FINISH8,
        TaskField.FINISH9,
        TaskField.FINISH10,
        TaskField.FIXED_COST,
        TaskField.FIXED_COST_ACCRUAL,
        TaskField.FLAG1,
        TaskField.FLAG2,
        TaskField.FLAG3,
        TaskField.FLAG4,
        TaskField.FLAG5,
        TaskField.FLAG6,
        TaskField.FLAG7,
        TaskField.FLAG8,
        TaskField.FLAG9,
        TaskField.FLAG10,
        TaskField.FLAG11,
        TaskField.FLAG12,
        TaskField.FLAG13,
        TaskField.FLAG14,
        TaskField.FLAG15,
        TaskField.FLAG16,
        TaskField.FLAG17,
        TaskField.FLAG18,
        TaskField.FLAG19,
        TaskField.FLAG20,
        TaskField.HIDE_BAR,
        TaskField.LEVEL_ASSIGNMENTS,
        TaskField.LEVELING_CAN_SPLIT,
        TaskField.LEVELING_DELAY,
        TaskField.NUMBER1,
        TaskField.NUMBER2,
        TaskField.NUMBER3,
        TaskField.NUMBER4,
        TaskField.NUMBER5,
        TaskField.NUMBER6,
        TaskField.NUMBER7,
        TaskField.NUMBER8,
        TaskField.NUMBER9,
        TaskField.NUMBER10,
        TaskField.NUMBER11,
        TaskField.NUMBER12,
        TaskField.NUMBER13,
        TaskField.NUMBER14,
        TaskField.NUMBER15,
        TaskField.NUMBER16,
        TaskField.NUMBER17,
        TaskField.NUMBER18,
        TaskField.NUMBER19,
        TaskField.NUMBER20,
        TaskField.OUTLINE_CODE1,
        TaskField.OUTLINE_CODE2,
        TaskField.OUTLINE_CODE3,
        TaskField.OUTLINE_CODE4,
        TaskField.OUTLINE_CODE5,
        TaskField.OUTLINE_CODE6,
        TaskField.OUTLINE_CODE7,
        TaskField.OUTLINE_CODE8,
        TaskField.OUTLINE_CODE9,
        TaskField.OUTLINE_CODE10,
        TaskField.OVERTIME_COST,
        TaskField.PERCENT_WORK_COMPLETE,
        TaskField.PRELEVELED_FINISH,
        TaskField.PRELEVELED_START,
        TaskField.PRIORITY,
        TaskField.REMAINING_COST,
        TaskField.REMAINING_DURATION,
        TaskField.REMAINING_OVERTIME_COST,
        TaskField.REMAINING_OVERTIME_WORK,
        TaskField.REMAINING_WORK,
        TaskField.RESUME,
        TaskField.ROLLUP,
        TaskField.START1,
        TaskField.START2,
        TaskField.START3,
        TaskField.START4,
        TaskField.START5,
        TaskField.START6,
        TaskField.START7,
        TaskField.START8,
        TaskField.START9,
        TaskField.START10,
        TaskField.TEXT1,
        TaskField.TEXT2,
        TaskField.TEXT3,
        TaskField.TEXT4,
        TaskField.TEXT5,
        TaskField.TEXT6,
        TaskField.TEXT7,
        TaskField.TEXT8,
        TaskField.TEXT9,
        TaskField.TEXT10,
        TaskField.TEXT11,
        TaskField.TEXT12,
        TaskField.TEXT13,
        TaskField.TEXT14,
        TaskField.TEXT15,
        TaskField.TEXT16,
        TaskField.TEXT17,
        TaskField.TEXT18,
        TaskField.TEXT19,
        TaskField.TEXT20,
        TaskField.TEXT21,
        TaskField.TEXT22,
        TaskField.TEXT23,
        TaskField.TEXT24,
        TaskField.TEXT25,
        TaskField.TEXT26,
        TaskField.TEXT27,
        TaskField.TEXT28,
        TaskField.TEXT29,
        TaskField.TEXT30,
        TaskField.TYPE,
        TaskField.UNIQUE_ID,
        TaskField.WBS,
        TaskField.WORK,
        TaskField.NOTES,
        TaskField.HYPERLINK,
        TaskField.HYPERLINK_ADDRESS,
        TaskField.HYPERLINK_SUBADDRESS,
        TaskField.SUCCESSORS,
        TaskField.CRITICAL,
        TaskField.INDICATORS,
        TaskField.MARKED,
        TaskField.TOTAL_SLACK,
        TaskField.FREE_SLACK,
        TaskField.START_SLACK,
        TaskField.FINISH_SLACK,
        null,
        null,
        null,
        null,
        TaskField.BASELINE1_START,
        TaskField.BASELINE2_START,
        TaskField.BASELINE3_START,
        TaskField.BASELINE4_START,
        TaskField.BASELINE5_START,
        TaskField.BASELINE6_START,
        TaskField.BASELINE7_START,
        TaskField.BASELINE8_START,
        TaskField.BASELINE9_START,
        TaskField.BASELINE10_START,
        TaskField.BASELINE1_FINISH,
        TaskField.BASELINE2_FINISH,
        TaskField.BASELINE3_FINISH,
        TaskField.BASELINE4_FINISH,
        TaskField.BASELINE5_FINISH,
        TaskField.BASELINE6_FINISH,
        TaskField.BASELINE7_FINISH,
        TaskField.BASELINE8_FINISH,
        TaskField.BASELINE9_FINISH,
        TaskField.BASELINE10_FINISH,
        TaskField.BCWS,
        TaskField.BCWP,
        TaskField.ACWP,
        TaskField.SV,
        TaskField.CV,
        TaskField.COST_VARIANCE,
        TaskField.TASK_MODE,
        TaskField.ACTIVE,
        TaskField.COMPLETE_THROUGH,
        TaskField.SUMMARY_PROGRESS
    };

    /**
     * Parallel to FIELDS: entries[n] describes field number n and stays null at the unused numbers
     * 196-199.
     */
    private static final TaskFieldMap[] entries = new TaskFieldMap[FIELDS.length];
    /**
     * Keyed by TaskField.getValue(), the MPXJ int code, not by the application's field number.
     */
    private static final HashMap<Integer, TaskFieldMap> byTaskField = new HashMap<Integer, TaskFieldMap>();
    /**
     * Not final: setAliases swaps in a whole new map, and getName reads whichever map is current.
     */
    private static Map<TaskField, String> aliases = new HashMap<TaskField, String>();

    static {
        // Runs once when the class loads, before any static method can be used, so entries and
        // byTaskField are complete by the first lookup.
        for (int id = 0; id < FIELDS.length; id++) {
            // Skipping null slots keeps the unused numbers out of getAll and out of byTaskField.
            if (null != FIELDS[id]) {
                entries[id] = new TaskFieldMap(id, FIELDS[id]);
                byTaskField.put(FIELDS[id].getValue(), entries[id]);
            }
        }
    }

    private final int id;
    private final TaskField taskField;
    private final ValueType valueType;

    private TaskFieldMap(int id, TaskField taskField) {
        this.id = id;
        this.taskField = taskField;
        // The value type is fixed at construction from the field number and the MPXJ data type.
        this.valueType = valueTypeOf(id, taskField);
    }

    /**
     * The number checks come before the data type and win: number 1 (NAME) is a string field but
     * gets TASK, number 6 gets RESOURCE_NAMES, and 185-187 (HYPERLINK, HYPERLINK_ADDRESS,
     * HYPERLINK_SUBADDRESS) get HYPERLINK even though they hold text.
     */
    private static ValueType valueTypeOf(int id, TaskField taskField) {
        if (id == 1) {
            return ValueType.TASK;
        }
        if (id == RESOURCES) {
            return ValueType.RESOURCE_NAMES;
        }
        if (id >= 185 && id <= 187) {
            return ValueType.HYPERLINK;
        }
        // Several MPXJ data types collapse into one kind, e.g. WORK and DELAY both count as
        // DURATION; a data type not listed here becomes OTHER.
        switch (taskField.getDataType()) {
            case STRING:
            case ASCII_STRING:
                return ValueType.TEXT;
            case NUMERIC:
            case INTEGER:
            case SHORT:
                return ValueType.NUMBER;
            case BOOLEAN:
                return ValueType.BOOLEAN;
            case PERCENTAGE:
                return ValueType.PERCENT;
            case DATE:
                return ValueType.DATE;
            case DURATION:
            case WORK:
            case DELAY:
                return ValueType.DURATION;
            case CURRENCY:
                return ValueType.COST;
            default:
                return ValueType.OTHER;
        }
    }

    /**
     * Direct array access with no checks: numbers 196-199 give null, and a number below 0 or at or
     * beyond FIELDS.length throws ArrayIndexOutOfBoundsException.
     */
    public static TaskFieldMap getInstance(int id) {
        return entries[id];
    }

    /**
     * Same lookup as getInstance, under another name.
     */
    public static TaskFieldMap get(int id) {
        return getInstance(id);
    }

    /**
     * Relies on getInstance, so for an unused number the null entry makes this throw
     * NullPointerException.
     */
    public static String getFieldName(int id) {
        return getInstance(id).getName();
    }

    /**
     * Builds a new list on each call, in field-number order and without the unused numbers; a
     * caller may change it without affecting the map.
     */
    public static LinkedList<TaskFieldMap> getAll() {
        LinkedList<TaskFieldMap> all = new LinkedList<TaskFieldMap>();
        for (TaskFieldMap entry : entries) {
            if (null != entry) {
                all.add(entry);
            }
        }
        return all;
    }

    // the entry of an MPXJ TaskField value, or null when the application has no number for it
    public static TaskFieldMap forTaskField(int taskFieldValue) {
        // For example, the value of TaskField.CRITICAL gives the entry numbered 189.
        return byTaskField.get(taskFieldValue);
    }

    // the field number of an MPXJ TaskField value, or -1 when the application has none
    public static int toFieldIdOrNone(int taskFieldValue) {
        // A TaskField absent from FIELDS yields -1, so callers must check before using the result
        // as a field number.
        TaskFieldMap entry = forTaskField(taskFieldValue);
        return (null == entry) ? -1 : entry.id;
    }

    /**
     * Strict form of toFieldIdOrNone, for fields that must be mapped: an unknown value throws
     * IllegalArgumentException whose message is that value.
     */
    public static int toFieldId(int taskFieldValue) {
        TaskFieldMap entry = forTaskField(taskFieldValue);
        if (null == entry) {
            throw new IllegalArgumentException(String.valueOf(taskFieldValue));
        }
        return entry.id;
    }

    /**
     * A null map is replaced by an empty one, so getName never meets null; a map that is given is
     * kept as is, so later changes to it show in names at once.
     */
    public static void setAliases(Map<TaskField, String> aliasMap) {
        aliases = (null != aliasMap) ? aliasMap : new HashMap<TaskField, String>();
    }

    public int getId() {
        return id;
    }

    /**
     * Inverse of forTaskField: forTaskField(e.getTaskFieldValue()) returns e for every entry e.
     */
    public int getTaskFieldValue() {
        return taskField.getValue();
    }

    public ValueType getValueType() {
        return valueType;
    }

    /**
     * An alias counts only when it is non-empty: with alias "Phase" for TEXT1 the name is "Phase",
     * while a missing or empty alias gives the MPXJ name of the field.
     */
    public String getName() {
        String alias = aliases.get(taskField);
        if (null != alias && alias.length() > 0) {
            return alias;
        }
        return taskField.getName();
    }
}
