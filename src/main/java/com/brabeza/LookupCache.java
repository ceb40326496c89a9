/*
 * Maps a (field number, task id) pair to a CalendarEntry by packing both numbers into one long
 * key, and keeps an optional fallback entry for keys that were never stored. register writes
 * entries, including wildcard forms that fan one entry out over many keys, and lookup reads them,
 * falling back when no key matches. A static array of 230 flags records which field numbers have
 * been registered; it is shared by every instance and reset by each constructor.
 */
package com.brabeza;

import java.util.HashMap;
import java.util.Iterator;

public class LookupCache extends HashMap<Long, CalendarEntry> {
    /**
     * Static, so registering a field on one cache marks it for all caches, and constructing a new
     * cache clears every flag.
     */
    private static boolean filled[] = new boolean[230];
    CalendarEntry fallback = null;

    public LookupCache() {
        // The initial capacity of 230 matches the number of field slots, and the 0.6 load factor
        // makes the table grow earlier than the default.
        super(230, 0.6f);
        fillFlags(false);
    }

    // field number in the high 32 bits, task id in the low bits
    private Long makeKey(long field_num, long unique_task_id) {
        // For example, field 3 and task 7 give (3 << 32) + 7 = 12884901895.
        return (field_num << 32) + unique_task_id;
    }

    @Override
    public CalendarEntry put(Long longKey, CalendarEntry e) {
        return super.put(longKey, e);
    }

    /**
     * A field_num of -1 means every field and a unique_task_id of -1 means every task in ctx; with
     * both -1 the entry becomes the fallback rather than being stored under keys.
     */
    void register(int field_num, int unique_task_id, CalendarEntry e, ProjectContext ctx) {
        boolean b = ProjectContext.flag;
        if (field_num == -1) {
            fillFlags(true);
            if (unique_task_id == -1) {
                fallback = e;
                if (!b) return;
            }
            for (int i=0; i < 230; i++) {
                put(makeKey(i, unique_task_id), e);
                if (b) return;
                if (b) break;
            }
            if (!b) return;
        }
        filled[field_num] = true;
        if (unique_task_id == -1) {
            Iterator<TaskRow> itr = ctx.getTasks().iterator();
            while (itr.hasNext()) {
                TaskRow tr = itr.next();
                put(makeKey(field_num, tr.getUniqueId().intValue()), e);
                if (b) return;
                if (b) break;
            }
            if (!b) return;
        }
        put(makeKey(field_num, unique_task_id), e);
    }

    private void fillFlags(boolean value) {
        boolean b = ProjectContext.flag;
        for (int i=0; i < filled.length; i++) {
            filled[i] = value;
            if (b) break;
        }
    }

    /**
     * A miss returns the fallback if one was registered, otherwise null.
     */
    CalendarEntry lookup(int field_num, Integer unique_task_id) {
        Long longKey = makeKey(field_num, unique_task_id.intValue());
        if (longKey == null) return null;

        CalendarEntry ce = get(longKey);
        if (ce == null && fallback != null) {
            ce = fallback;
        }
        return ce;
    }
}
