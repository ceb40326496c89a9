/*
 * Holds one filter test as public, mutable fields: a field id, an operator, a value, an upper
 * value, an and-combine flag and a compare field id. Two instances are equal when all six fields
 * match. toString prints the fields after six labels that are built once, when the class loads.
 * Each static preset returns a new list, so a caller can edit its list without affecting other
 * callers. anyValueFilter is the only instance this class shares.
 */
package com.brabeza;

import java.util.LinkedList;
import java.util.Objects;
import net.sf.mpxj.TestOperator;

import net.sf.mpxj.ConstraintType;
import net.sf.mpxj.Duration;
import net.sf.mpxj.TimeUnit;

public class FilterCriterion {

    public int fieldId = 0;
    public TestOperator operator = TestOperator.IS_ANY_VALUE;
    public Object value = null;
    public Object upperValue = null;
    public boolean combineWithAnd = false;
    public int compareFieldId = 230;

    public FilterCriterion(int fieldId, TestOperator operator, Object value, Object upperValue, boolean combineWithAnd) {
        this.fieldId = fieldId;
        this.operator = operator;
        this.value = value;
        this.upperValue = upperValue;
        this.combineWithAnd = combineWithAnd;

        // The five-argument form always resets compareFieldId to 230. The six-argument constructor
        // must therefore assign its own value after delegating here.
        this.compareFieldId = 230;
    }

    public FilterCriterion(int fieldId, TestOperator operator, Object value, Object upperValue, boolean combineWithAnd, int compareFieldId) {
        this(fieldId, operator, value, upperValue, combineWithAnd);
        // This has to follow this(...), which has just set 230. For example, costOverbudget passes
        // 19, which leaves compareFieldId at 19.
        this.compareFieldId = compareFieldId;
    }

    /**
     * The operator is compared by identity, which is enough for enum constants. value and
     * upperValue go through Objects.equals, so two nulls match, but the boxed types must agree: a
     * Double 100.0 never equals an Integer 100.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof FilterCriterion) {
            FilterCriterion other = (FilterCriterion) obj;
            if (fieldId == other.fieldId && operator == other.operator) {
                if (Objects.equals(value, other.value)) {
                    if (Objects.equals(upperValue, other.upperValue)) {
                        if (combineWithAnd == other.combineWithAnd) {
                            if (compareFieldId == other.compareFieldId) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuffer criterion = new StringBuffer();
        // Pairs are appended in a fixed order using labels 5, 2, 4, 0, 3 and 1, and the field id
        // is printed by name through TaskFieldMap. operator must be non-null, while a null value
        // or upperValue is appended as the text null.
        criterion.append(labels[5]).append(TaskFieldMap.getFieldName(this.fieldId));
        criterion.append(labels[2]).append(this.operator.toString());
        criterion.append(labels[4]).append(this.value);
        criterion.append(labels[0]).append(this.upperValue);
        criterion.append(labels[3]).append(this.combineWithAnd);
        criterion.append(labels[1]).append(this.compareFieldId);
        return criterion.toString();
    }

    /**
     * Field 5 is compared with the boxed Double 100.0. incompleteTasks builds the same criterion
     * with DOES_NOT_EQUAL.
     */
    public static LinkedList<FilterCriterion> completedTasks() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(5, TestOperator.EQUALS, 100.0, null, true));
        return filters;
    }

    public static LinkedList<FilterCriterion> incompleteTasks() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(5, TestOperator.DOES_NOT_EQUAL, 100.0, null, true));
        return filters;
    }

    /**
     * Returns two and-combined criteria: field 17 not null and field 14 null. unstartedTasks
     * reuses the field 17 test with EQUALS alone.
     */
    public static LinkedList<FilterCriterion> inProgressTasks() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(17, TestOperator.DOES_NOT_EQUAL, null, null, true));
        filters.add(new FilterCriterion(14, TestOperator.EQUALS, null, null, true));
        return filters;
    }

    public static LinkedList<FilterCriterion> unstartedTasks() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(17, TestOperator.EQUALS, null, null, true));
        return filters;
    }

    /**
     * The first criterion has no value and compareFieldId 19, and the second excludes 0.0 on the
     * same field 27. Four presets pass a compare field: this one, slippingTasks,
     * slippedLateProgress and workOverbudget.
     */
    public static LinkedList<FilterCriterion> costOverbudget() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(27, TestOperator.IS_GREATER_THAN, null, null, true, 19));
        filters.add(new FilterCriterion(27, TestOperator.DOES_NOT_EQUAL, 0.0, null, true));
        return filters;
    }

    /**
     * Any field id is accepted without checks, and true is autoboxed to Boolean.TRUE as the value.
     */
    public static LinkedList<FilterCriterion> equalsTrueFilters(int field) {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(field, TestOperator.EQUALS, true, null, true));
        return filters;
    }

    public static LinkedList<FilterCriterion> slippingTasks() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(14, TestOperator.EQUALS, null, null, true));
        filters.add(new FilterCriterion(21, TestOperator.DOES_NOT_EQUAL, null, null, true));
        filters.add(new FilterCriterion(3, TestOperator.IS_GREATER_THAN, null, null, true, 21));
        return filters;
    }

    /**
     * The second criterion clears the and-combine flag, unlike slippingTasks, which keeps the flag
     * set on all three of its criteria.
     */
    public static LinkedList<FilterCriterion> slippedLateProgress() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(22, TestOperator.DOES_NOT_EQUAL, null, null, true));
        filters.add(new FilterCriterion(3, TestOperator.IS_GREATER_THAN_OR_EQUAL_TO, null,
                null, false, 21));
        return filters;
    }

    public static LinkedList<FilterCriterion> tasksWithDeadlines() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(49, TestOperator.DOES_NOT_EQUAL, null, null, true));
        return filters;
    }

    public static LinkedList<FilterCriterion> tasksWithEstimatedDurations() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(61, TestOperator.EQUALS, true, null, true));
        return filters;
    }

    /**
     * Passes the same arguments as GreaterThanFilter and ZeroDurationFilter, but unlike
     * ZeroDurationFilter it never touches ProjectContext.flag.
     */
    public static LinkedList<FilterCriterion> workOverbudget() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(new FilterCriterion(18, TestOperator.IS_GREATER_THAN, null, null, true, 23));
        filters.add(new FilterCriterion(23, TestOperator.DOES_NOT_EQUAL,
                durationOf(0, TimeUnit.HOURS), null, true));
        return filters;
    }

    public static LinkedList<FilterCriterion> tasksWithFixedDates() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        // ConstraintType.AS_SOON_AS_POSSIBLE is stored as the enum constant itself, and this first
        // criterion has the and-combine flag cleared.
        filters.add(new FilterCriterion(25,
                TestOperator.DOES_NOT_EQUAL, ConstraintType.AS_SOON_AS_POSSIBLE, null, false));
        filters.add(new FilterCriterion(17, TestOperator.DOES_NOT_EQUAL, null, null, true));
        return filters;
    }

    public static LinkedList<FilterCriterion> outlineLevelAtMost(int level) {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        // level is boxed to an Integer, so level 2 stores Integer 2 as the value. The and-combine
        // flag is cleared.
        filters.add(new FilterCriterion(8, TestOperator.IS_LESS_THAN_OR_EQUAL_TO, level, null, false));
        return filters;
    }

    /**
     * Creates an MPXJ duration of the given length in the given unit.
     */
    static Duration durationOf(int duration, TimeUnit unit) {
        // workOverbudget uses this to build its zero-hour duration.
        return Duration.getInstance(duration, unit);
    }

    /**
     * Labels used by toString, decoded once when the class is loaded.
     */
    private static final String[] labels;

    static {
        // toString reads indexes 0 through 5, so this array must keep at least six entries.
        String[] encoded = {"", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                // The character at index k is XORed with the mask chosen by k % 5, so index 5
                // reuses the mask of index 0.
                switch (k % 5) {
                    case 0:
                        mask = 85;
                        break;
                    case 1:
                        mask = 116;
                        break;
                    case 2:
                        mask = 74;
                        break;
                    case 3:
                        mask = 67;
                        break;
                    default:
                        mask = 88;
                        break;
                }
                chars[k] = (char) (chars[k] ^ mask);
            }
            // intern() makes equal label texts share one String instance.
            decoded[n] = new String(chars).intern();
        }
        labels = decoded;
    }

    /**
     * This instance is shared and the field is not final. Its fields are public, so a change made
     * through any reference, or a reassignment of this field, is seen by every user.
     */
    public static FilterCriterion anyValueFilter = new FilterCriterion(0, TestOperator.IS_ANY_VALUE, null, null, true);

}
