/*
 * Reads one period of MPXJ timephased work at construction: its start and finish dates, plus its
 * total and per-day amounts wrapped in DurationValue with the project context. The getters return
 * these values as they were read.
 */
package com.brabeza;

import java.util.Date;

import net.sf.mpxj.TimephasedWork;

// One period of an assignment's timephased work.
public class TimephasedWorkEntry {
    private Date start;
    private Date finish;
    private DurationValue totalAmount;
    private DurationValue amountPerDay;

    public TimephasedWorkEntry(TimephasedWork work, ProjectContext context) {
        this.start = work.getStart();
        this.finish = work.getFinish();
        // Both amounts are wrapped with the same context, so the two values use the same project
        // settings.
        this.totalAmount = new DurationValue(work.getTotalAmount(), context);
        this.amountPerDay = new DurationValue(work.getAmountPerDay(), context);
    }

    public Date getStart() {
        return start;
    }

    public Date getFinish() {
        return finish;
    }

    public DurationValue getTotalAmount() {
        return totalAmount;
    }

    public DurationValue getAmountPerDay() {
        return amountPerDay;
    }
}
