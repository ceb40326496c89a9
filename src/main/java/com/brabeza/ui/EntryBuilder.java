package com.brabeza.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.brabeza.DurationValue;
import com.brabeza.TaskRow;

import net.sf.mpxj.Duration;
import net.sf.mpxj.Task;

/**
 * Collects one progress update of a task from the progress form and applies it to the task:
 * actual start with duration or actual finish; as-of date with % complete or actual duration;
 * as-of date with expected finish or remaining duration. A note goes into the task's notes.
 */
public class EntryBuilder {

    private TaskRow account;
    private Date date;
    private Date endDate;
    private Date baseDate;
    private Date targetDate;
    private DurationValue period;
    private DurationValue amount;
    private DurationValue targetAmount;
    private int percentage = -1;
    private String message = "";

    public void setAccount(TaskRow account) {
        this.account = account;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setBaseDate(Date baseDate) {
        this.baseDate = baseDate;
    }

    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    public void setPeriod(DurationValue period) {
        this.period = period;
    }

    public void setAmount(DurationValue amount) {
        this.amount = amount;
    }

    public void setTargetAmount(DurationValue targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setMessage(String message) {
        this.message = (message == null) ? "" : message;
    }

    /**
     * Checks the update and applies it to the task.
     *
     * @return the errors found; empty when the update was applied
     */
    public ArrayList<String> apply(TaskRow item) {
        ArrayList<String> errors = new ArrayList<String>();
        if (item == null || item.getTask() == null) {
            errors.add("No task is selected.");
            return errors;
        }
        if (date != null && endDate != null && endDate.before(date)) {
            errors.add("The finish date is before the start date.");
        }
        if (baseDate != null && targetDate != null && targetDate.before(baseDate)) {
            errors.add("The expected finish is before the as-of date.");
        }
        if (percentage > 100) {
            errors.add("The percentage must be between 0 and 100.");
        }
        if (!errors.isEmpty()) {
            return errors;
        }
        Task task = item.getTask();
        if (date != null) {
            task.setActualStart(date);
        }
        if (period != null) {
            task.setDuration(toDuration(period));
        }
        if (endDate != null) {
            task.setActualFinish(endDate);
            task.setPercentageComplete(Integer.valueOf(100));
        }
        if (percentage >= 0) {
            task.setPercentageComplete(Integer.valueOf(percentage));
        }
        if (amount != null) {
            task.setActualDuration(toDuration(amount));
        }
        if (targetDate != null) {
            task.setFinish(targetDate);
        }
        if (targetAmount != null) {
            task.setRemainingDuration(toDuration(targetAmount));
        }
        if (message.length() > 0) {
            String notes = task.getNotes();
            task.setNotes((notes == null || notes.length() == 0) ? message : notes + "\n" + message);
        }
        return errors;
    }

    private static Duration toDuration(DurationValue value) {
        return Duration.getInstance(value.getValue(), value.getUnit());
    }

    /**
     * The update in one line, for the status bar.
     */
    public String describe() {
        SimpleDateFormat format = DateFormats.dateFormatter();
        StringBuilder text = new StringBuilder();
        if (account != null) {
            text.append(account.getField(1));
        }
        if (date != null) {
            text.append(", start ").append(format.format(date));
        }
        if (period != null) {
            text.append(", duration ").append(new FormattedAmount(period).getText());
        }
        if (endDate != null) {
            text.append(", finish ").append(format.format(endDate));
        }
        if (baseDate != null) {
            text.append(", as of ").append(format.format(baseDate));
        }
        if (percentage >= 0) {
            text.append(", ").append(percentage).append('%');
        }
        if (amount != null) {
            text.append(", actual ").append(new FormattedAmount(amount).getText());
        }
        if (targetDate != null) {
            text.append(", expected finish ").append(format.format(targetDate));
        }
        if (targetAmount != null) {
            text.append(", remaining ").append(new FormattedAmount(targetAmount).getText());
        }
        return text.toString();
    }
}
