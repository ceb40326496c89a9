/*
 * Gathers the fields of one progress entry through setters; apply checks them and writes the given
 * ones onto the library Task of a TaskRow, and describe renders the same fields as one line. A
 * null field, or a percentage of -1, means not given and is left out of both. apply writes nothing
 * when any check fails and returns all the failures at once.
 */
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
public class ProgressUpdate {

    /**
     * Used only by describe; apply works on the TaskRow passed to it.
     */
    private TaskRow task;
    private Date actualStart;
    private Date actualFinish;
    private Date asOfDate;
    private Date expectedFinish;
    private DurationValue duration;
    private DurationValue actualDuration;
    private DurationValue remainingDuration;
    /**
     * -1 means that no percentage was entered.
     */
    private int percentComplete = -1;
    private String note = "";

    public void setTask(TaskRow task) {
        this.task = task;
    }

    public void setActualStart(Date actualStart) {
        this.actualStart = actualStart;
    }

    public void setActualFinish(Date actualFinish) {
        this.actualFinish = actualFinish;
    }

    public void setAsOfDate(Date asOfDate) {
        this.asOfDate = asOfDate;
    }

    public void setExpectedFinish(Date expectedFinish) {
        this.expectedFinish = expectedFinish;
    }

    public void setDuration(DurationValue duration) {
        this.duration = duration;
    }

    public void setActualDuration(DurationValue actualDuration) {
        this.actualDuration = actualDuration;
    }

    public void setRemainingDuration(DurationValue remainingDuration) {
        this.remainingDuration = remainingDuration;
    }

    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
    }

    public void setNote(String note) {
        // Storing "" for null lets apply test the note's length without a null check.
        this.note = (note == null) ? "" : note;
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
        // Equal dates pass, since Date.before is strict.
        if (actualStart != null && actualFinish != null && actualFinish.before(actualStart)) {
            errors.add("The finish date is before the start date.");
        }
        if (asOfDate != null && expectedFinish != null && expectedFinish.before(asOfDate)) {
            errors.add("The expected finish is before the as-of date.");
        }
        // Only values above 100 are rejected; a negative value is not an error, but it is not
        // written either, since only values of 0 or more are applied.
        if (percentComplete > 100) {
            errors.add("The percentage must be between 0 and 100.");
        }
        // Returning before any write keeps the task unchanged when a check failed.
        if (!errors.isEmpty()) {
            return errors;
        }
        Task mpxTask = item.getTask();
        if (actualStart != null) {
            mpxTask.setActualStart(actualStart);
        }
        if (duration != null) {
            mpxTask.setDuration(toDuration(duration));
        }
        if (actualFinish != null) {
            mpxTask.setActualFinish(actualFinish);
            // A finish marks the task complete; an entered percentage is written after it and
            // wins, e.g. a finish with 80 entered leaves 80.
            mpxTask.setPercentageComplete(Integer.valueOf(100));
        }
        if (percentComplete >= 0) {
            mpxTask.setPercentageComplete(Integer.valueOf(percentComplete));
        }
        if (actualDuration != null) {
            mpxTask.setActualDuration(toDuration(actualDuration));
        }
        if (expectedFinish != null) {
            // The expected finish is written as the task's finish.
            mpxTask.setFinish(expectedFinish);
        }
        if (remainingDuration != null) {
            mpxTask.setRemainingDuration(toDuration(remainingDuration));
        }
        if (note.length() > 0) {
            String notes = mpxTask.getNotes();
            // Appends the note on a new line, or sets it alone when the task had no notes.
            mpxTask.setNotes((notes == null || notes.length() == 0) ? note : notes + "\n" + note);
        }
        return errors;
    }

    private static Duration toDuration(DurationValue value) {
        // Keeps the value and unit of the DurationValue as they are.
        return Duration.getInstance(value.getValue(), value.getUnit());
    }

    /**
     * The update in one line, for the status bar.
     */
    public String describe() {
        // Example: a task named Design with only 50 percent entered gives "Design, 50%". With no
        // task set, the text starts with the comma of the first part.
        SimpleDateFormat format = DateFormats.dateFormatter();
        StringBuilder text = new StringBuilder();
        if (task != null) {
            text.append(task.getField(1));
        }
        if (actualStart != null) {
            text.append(", start ").append(format.format(actualStart));
        }
        if (duration != null) {
            text.append(", duration ").append(new FormattedAmount(duration).getText());
        }
        if (actualFinish != null) {
            text.append(", finish ").append(format.format(actualFinish));
        }
        if (asOfDate != null) {
            text.append(", as of ").append(format.format(asOfDate));
        }
        if (percentComplete >= 0) {
            text.append(", ").append(percentComplete).append('%');
        }
        if (actualDuration != null) {
            text.append(", actual ").append(new FormattedAmount(actualDuration).getText());
        }
        if (expectedFinish != null) {
            text.append(", expected finish ").append(format.format(expectedFinish));
        }
        if (remainingDuration != null) {
            text.append(", remaining ").append(new FormattedAmount(remainingDuration).getText());
        }
        return text.toString();
    }
}
