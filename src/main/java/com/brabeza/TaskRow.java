/*
 * Wraps one MPXJ Task as a row: the constructor copies most scheduling, cost and text values into
 * fields, wrapping each duration in a DurationValue bound to the given ProjectContext, and
 * getField then serves them by numeric field identifier. After construction, separate build steps
 * complete the row. setChildTasks followed by buildChildren turns child Task objects into child
 * rows through the context, buildPredecessors wraps predecessor relations, and buildSplits derives
 * working segments using the calendar of the first assignment, so addAssignment must run before
 * it. The search methods record the identifiers of matching fields in matchedFields for
 * getMatchedFields to return. The static usedOutlineIds list is shared by every row through
 * addOutlineLevel.
 */
package com.brabeza;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import net.sf.mpxj.AccrueType;
import net.sf.mpxj.ConstraintType;
import net.sf.mpxj.DateRange;
import net.sf.mpxj.Duration;
import net.sf.mpxj.SubProject;
import net.sf.mpxj.Task;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.TaskMode;
import net.sf.mpxj.TaskType;
import net.sf.mpxj.TimeUnit;

// Represents a decorated task.
public class TaskRow implements Describable {
	/**
	 * Shared list that buildSplits assigns to rangeDates for tasks that are not split, so every
	 * such row holds this same list object.
	 */
	private static final List<Date> emptyDates;
	/**
	 * Outline levels seen so far, shared by all rows; addOutlineLevel fills it with 1 to 10 on its
	 * first call and adds each new level it meets, and nothing here ever clears it.
	 */
	private static LinkedList<Integer> usedOutlineIds;
	public static boolean alternateFlow;
	/**
	 * Decoded once at class load. Entry 0 is the message of the exception thrown by
	 * getMatchedFields, entry 1 is the project calendar name used by buildSplits, entry 2 is the
	 * outline-number suffix stripped by the constructor, and entries 3 and 4 frame the text built
	 * by toString.
	 */
	private static final String[] m_messages;
	private String name;
	/**
	 * priority starts as IntegerLookup.defaultValue in both constructors and keeps that value when
	 * the task's priority cannot be looked up.
	 */
	private Integer id, uniqueId, priority, outlineLevel;
	private String outlineNumber, wbs;
	/**
	 * For a zero-duration task the constructor replaces finish and earlyFinish with start;
	 * getField(3) reports whichever of finish and earlyFinish is later.
	 */
	private Date start, finish, earlyFinish;
	/**
	 * Holds the task's duration text as its label when the task has one; getField(4) returns this
	 * object, not the raw Duration.
	 */
	private DurationValue duration;
	private RtfEmbeddedDocument notes;
	private Task task;
	private SubProject subProject;
	/**
	 * Position passed to the constructor; it is stored and nothing else here reads it.
	 */
	private int index;
	// Links to predecessor tasks.
	private TaskRelations predecessors;
	/**
	 * Null until the first addAssignment call; after that it holds each wrapper at most once.
	 */
	private LinkedList<ResourceAssignmentWrapper> assignments;
	/**
	 * Null until buildChildren runs while child tasks are pending.
	 */
	private LinkedList<TaskRow> children;
	private TaskRow parent;
	/**
	 * Child tasks waiting to be resolved into rows; buildChildren clears this list and drops the
	 * reference, so it is non-null only between setChildTasks and buildChildren.
	 */
	private List<Task> childTasks;
	private boolean expanded;
	// During searches this field will have a matched task field
	// identifiers.
	private Vector<Integer> matchedFields;
	// Working segments of a split task.
	private List<DurationValue> splitDurations;
	// 'Actual' fields
	private DurationValue actualDuration, actualOvertimeWork, actualWork;
	/* Baseline */
	private DurationValue baselineDuration, baselineWork;
	/* Other */
	private ConstraintType constraintKind;
	private boolean critical;
	/**
	 * Set only through setCost and stays null otherwise; getField(27) returns this value, not a
	 * cost read from the Task.
	 */
	private Double cost;
	/* Custom */
	private DurationValue customDuration1, customDuration2, customDuration3,
			customDuration4, customDuration5, customDuration6,
			customDuration7, customDuration8, customDuration9,
			customDuration10;
	/* Finish */
	private AccrueType accrualType;
	/* Leveling */
	private DurationValue levelingDelay;
	/* Remaining */
	private DurationValue remainingDuration;
	private DurationValue remainingOvertimeWork;
	private DurationValue remainingWork;
	/* Work */
	private DurationValue work;
	/* Slack */
	private DurationValue totalSlack;
	private DurationValue freeSlack;
	private DurationValue finishSlack;
	private DurationValue startSlack;
	/**
	 * Each holds the task's current START, FINISH or DURATION value when that value is a String,
	 * and an empty string otherwise, so none of them is ever null after the full constructor.
	 */
	private String startText, finishText, durationText;
	private TaskType type;
	private TaskMode taskMode;
	private boolean active;
	private boolean placeholder;
	/**
	 * Text1 to Text30 of the task, cached at indices 0 to 29; matchTextFields searches this copy,
	 * while getField 150 to 179 reads the Task directly.
	 */
	private String[] t_fields;
	/**
	 * Null until the first addSuccessor call with a non-null id; getField(188) returns null before
	 * then.
	 */
	private LinkedList<Integer> successorIds;
	// Start and end dates of the working segments.
	// Empty if task is not split.
	private List<Date> rangeDates;
	/**
	 * Raw segment list from the task; buildSplits reads it as DateRange items that alternate
	 * between working and non-working periods, starting with a working one.
	 */
	private List splits;
	/**
	 * Set by buildSplits, either from the first assignment's resource or from the project
	 * calendar; null until then.
	 */
	private CalendarInfo calendar;

	static {
		// Each literal goes through decode, so the array holds the plain strings, interned.
		m_messages = new String[] { decode(""), decode("DW\u001a4(vQ\u001f"), decode("9\u0013"),
				decode(""), decode("") };
		emptyDates = new LinkedList<Date>();
		usedOutlineIds = new LinkedList<Integer>();
	}

	// Decodes an entry of the string table.
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 23;
				break;
			case 1:
				key = 35;
				break;
			case 2:
				key = 123;
				break;
			case 3:
				key = 90;
				break;
			default:
				key = 76;
				break;
			}
			// Every key is below 128, so only the low seven bits of a character can change, and
			// the cast back to char loses nothing.
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Leaves task, matchedFields and every copied value null, so the search methods and the
	 * getField cases that read the task need a row built with the other constructor.
	 */
	public TaskRow() {
		boolean altFlow = ProjectContext.flag;
		this.priority = IntegerLookup.defaultValue;
		// Thirty slots, one for each of the task text fields Text1 to Text30.
		this.t_fields = new String[30];
		if (alternateFlow) {
			ProjectContext.flag = !altFlow;
		}
	}

	/**
	 * Reads the task once and copies its values. getConstraintType, getType and getTaskMode are
	 * dereferenced without null checks, so the task must return non-null values for them or
	 * construction throws a NullPointerException.
	 */
	public TaskRow(Task task, int index, ProjectContext context) {
		boolean altFlow = ProjectContext.flag;
		this.priority = IntegerLookup.defaultValue;
		this.t_fields = new String[30];
		this.task = task;
		// Tasks without a name and without a start date are placeholders.
		if ((task.getName() == null || task.getName().length() == 0)
				&& task.getStart() == null) {
			setPlaceholder(true);
		}
		/* Actual fields */
		this.actualDuration = new DurationValue(task.getActualDuration(),
				context);
		this.actualOvertimeWork = new DurationValue(
				task.getActualOvertimeWork(), context);
		this.actualWork = new DurationValue(task.getActualWork(), context);
		/* Baseline */
		this.baselineDuration = new DurationValue(task.getBaselineDuration(),
				context);
		// The duration text is applied as a label only when the task has one; otherwise the
		// DurationValue keeps its default label.
		String tmpStr = task.getBaselineDurationText();
		if (tmpStr != null) {
			this.baselineDuration.setLabel(tmpStr);
		}
		this.baselineWork = new DurationValue(task.getBaselineWork(), context);
		/* Other */
		this.constraintKind = ConstraintType.getInstance(task
				.getConstraintType().getValue());
		this.critical = task.getCritical();
		this.duration = new DurationValue(task.getDuration(), context);
		tmpStr = task.getDurationText();
		if (tmpStr != null) {
			this.duration.setLabel(tmpStr);
		}
		/* Custom */
		this.customDuration1 = new DurationValue(task.getDuration(1), context);
		this.customDuration2 = new DurationValue(task.getDuration(2), context);
		this.customDuration3 = new DurationValue(task.getDuration(3), context);
		this.customDuration4 = new DurationValue(task.getDuration(4), context);
		this.customDuration5 = new DurationValue(task.getDuration(5), context);
		this.customDuration6 = new DurationValue(task.getDuration(6), context);
		this.customDuration7 = new DurationValue(task.getDuration(7), context);
		this.customDuration8 = new DurationValue(task.getDuration(8), context);
		this.customDuration9 = new DurationValue(task.getDuration(9), context);
		this.customDuration10 = new DurationValue(task.getDuration(10),
				context);
		/* Finish */
		this.finish = task.getFinish();
		this.earlyFinish = task.getEarlyFinish();
		// A task without a fixed-cost accrual type gets PRORATED, so accrualType is never null
		// after this constructor.
		AccrueType a_type = task.getFixedCostAccrual();
		accrualType = AccrueType.getInstance((a_type != null ? a_type.getValue()
				: AccrueType.PRORATED.getValue()));
		/* Leveling */
		this.levelingDelay = new DurationValue(task.getLevelingDelay(), context);
		/*- General -*/
		this.name = task.getName();
		// Notes are wrapped as an embedded RTF document; getField(184) and matchNotes read its
		// text.
		this.notes = new RtfEmbeddedDocument(task.getNotes());
		/* Outline */
		outlineLevel = task.getOutlineLevel();
		outlineNumber = task.getOutlineNumber();
		if (outlineNumber != null) {
			// An outline number ending in the suffix from entry 2 of the table loses its last two
			// characters, which are the suffix. A null number becomes an empty string.
			if (outlineNumber.endsWith(m_messages[2])) {
				outlineNumber = outlineNumber.substring(0,
						outlineNumber.length() - 2);
				if (altFlow) {
					alternateFlow = !alternateFlow;
					outlineNumber = "";
				}
			}
		} else {
			outlineNumber = "";
		}
		// Writes the normalised number back so the Task and the row agree; later changes go
		// through setOutlineNumber, which updates both.
		task.setOutlineNumber(outlineNumber);
		this.parent = null;
		// A null priority or a failed lookup throws here, and the catch keeps the default set at
		// the top of the constructor.
		try {
			this.priority = IntegerLookup.lookup(task.getPriority().getValue());
		} catch (Exception e) {
			// default priority used
		}
		/* Remaining */
		this.remainingDuration = new DurationValue(task.getRemainingDuration(),
				context);
		this.remainingOvertimeWork = new DurationValue(
				task.getRemainingOvertimeWork(), context);
		this.remainingWork = new DurationValue(task.getRemainingWork(), context);
		/*- Schedule -*/
		this.start = task.getStart();
		this.type = TaskType.getInstance(task.getType().getValue());
		this.id = task.getID();
		this.uniqueId = task.getUniqueID();
		/* WBS */
		this.wbs = task.getWBS();
		/* Work */
		this.work = new DurationValue(task.getWork(), context);
		/* Slack */
		this.totalSlack = new DurationValue(task.getTotalSlack(), context);
		this.freeSlack = new DurationValue(task.getFreeSlack(), context);
		this.finishSlack = new DurationValue(task.getFinishSlack(), context);
		task.setCritical(this.critical);
		this.startSlack = new DurationValue(task.getStartSlack(), context);
		task.setCritical(this.critical);
        // Zero-duration tasks finish on their start date.
        if (this.start != null && this.finish != null) {
            // A task with start and finish set but a duration value of 0 finishes when it starts:
            // with start at 09:00 and finish at 17:00 on the same day, both finish and earlyFinish
            // become 09:00.
            if (this.duration != null && duration.getValue() == 0) {
                if (this.finish.compareTo(this.start) != 0) {
                    this.finish = this.start;
                    this.earlyFinish = this.start;
                }
            }
        }
		this.index = index;
		// Splits
		this.splits = task.getSplits();
		/* Text fields */
		this.t_fields[0] = task.getText(1);
		this.t_fields[1] = task.getText(2);
		this.t_fields[2] = task.getText(3);
		this.t_fields[3] = task.getText(4);
		this.t_fields[4] = task.getText(5);
		this.t_fields[5] = task.getText(6);
		this.t_fields[6] = task.getText(7);
		this.t_fields[7] = task.getText(8);
		this.t_fields[8] = task.getText(9);
		this.t_fields[9] = task.getText(10);
		this.t_fields[10] = task.getText(11);
		this.t_fields[11] = task.getText(12);
		this.t_fields[12] = task.getText(13);
		this.t_fields[13] = task.getText(14);
		this.t_fields[14] = task.getText(15);
		this.t_fields[15] = task.getText(16);
		this.t_fields[16] = task.getText(17);
		this.t_fields[17] = task.getText(18);
		this.t_fields[18] = task.getText(19);
		this.t_fields[19] = task.getText(20);
		this.t_fields[20] = task.getText(21);
		this.t_fields[21] = task.getText(22);
		this.t_fields[22] = task.getText(23);
		this.t_fields[23] = task.getText(24);
		this.t_fields[24] = task.getText(25);
		this.t_fields[25] = task.getText(26);
		this.t_fields[26] = task.getText(27);
		this.t_fields[27] = task.getText(28);
		this.t_fields[28] = task.getText(29);
		this.t_fields[29] = task.getText(30);
		// Created empty for each row and reused by every search; each match method clears it
		// first.
		this.matchedFields = new Vector<Integer>();
		// getCurrentValue can return a non-String, for example a Date; only a String is kept as
		// the display text.
		Object tmp = task.getCurrentValue(TaskField.START);
		if (tmp != null && tmp instanceof java.lang.String) {
			this.startText = (String) tmp;
			this.startText = (!altFlow ? this.startText : "");
		} else {
			this.startText = "";
		}
		tmp = task.getCurrentValue(TaskField.FINISH);
		if (tmp != null && tmp instanceof java.lang.String) {
			this.finishText = (String) tmp;
			this.finishText = (!altFlow ? this.finishText : "");
		} else {
			this.finishText = "";
		}
		tmp = task.getCurrentValue(TaskField.DURATION);
		if (tmp != null && tmp instanceof java.lang.String) {
			this.durationText = (String) tmp;
			this.durationText = (!altFlow ? this.durationText : "");
		} else {
			this.durationText = "";
		}
		this.taskMode = TaskMode.getInstance(task.getTaskMode().getValue());
		this.active = task.getActive();
	}

	public void setPlaceholder(boolean value) {
		placeholder = value;
	}

	public boolean isPlaceholder() {
		return placeholder;
	}

	public void setExpanded(boolean value) {
		expanded = value;
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Builds splitDurations and rangeDates from the task's split segments. With fewer than three
	 * segments, rangeDates becomes the shared emptyDates list and splitDurations stays empty.
	 * Otherwise the segments at even positions are working time: five segments give three
	 * durations and six dates in rangeDates, as start and end pairs. Call this after the
	 * assignments are added, because the calendar is taken from the first one.
	 */
	protected void buildSplits(ProjectContext context) {
		boolean altFlow = ProjectContext.flag;
		this.splitDurations = new LinkedList<DurationValue>();
		// A split task has three or more segments.
		if (null == splits || splits.size() < 3) {
			rangeDates = emptyDates;
			if (!altFlow) {
				return;
			}
		}
		// Each call replaces the list, so calling again does not repeat dates.
		rangeDates = new LinkedList<Date>();
		ListIterator li;
		if (null != assignments) {
			li = assignments.listIterator();
			// Get calendar from the first assignment.
			if (null != li) {
				if (li.hasNext()) {
					// The first assignment's resource must be non-null; its calendar replaces any
					// calendar set by an earlier call.
					calendar = ((ResourceAssignmentWrapper) li.next())
							.getResource().getCalendar();
				}
			}
		}
		// Get calendar from the project if none was found in the assignments.
		if (null == calendar) {
			// Falls back to the project calendar named by entry 1 of the table; if this also
			// returns null, no segments are recorded and rangeDates stays empty.
			calendar = context.getCalendar(m_messages[1]);
		}
		// Counts segments, not days; its parity picks out the working segments.
		int dayCount = 0;
		if (null != calendar) {
			li = splits.listIterator();
			Date saveDate = start;
			while (li.hasNext()) {
				DateRange i = (DateRange) li.next();
				// Every other segment is a working segment.
				if (dayCount % 2 == 0) {
					// The duration of one working segment, measured through the context.
					DurationValue d = new DurationValue(i, context);
					splitDurations.add(d);
					rangeDates.add(i.getStart());
					rangeDates.add(i.getEnd());
				}
				++dayCount;
				if (altFlow) {
					break;
				}
			}
		}
	}

	public CalendarInfo getCalendar() {
		return calendar;
	}

	/**
	 * Without a predecessor list predecessors stays null, so getField(9) returns null for that
	 * row.
	 */
	void buildPredecessors(ProjectContext context) {
		if (null != task.getPredecessors()) {
			List d = task.getPredecessors();
			predecessors = new TaskRelations(d, context);
		}
	}

	public LinkedList<ResourceAssignmentWrapper> getAssignments() {
		return assignments;
	}

	public String getOutlineNumber() {
		return outlineNumber;
	}

	// Returns the value of the field with the given identifier.
	public Object getField(int fieldId) {
		Object o = null;
		try {
			switch (fieldId) {
                case 0:
                    return id;
                case 1:
                    return name;
                case 2:
                    return start;
                case 3:
                    // Returns the later of the two finish dates: with finish on day 3 and
                    // earlyFinish on day 5 it returns day 5; when either one is null, the other is
                    // returned.
                    if (finish == null) {
                        return earlyFinish;
                    }
                    if (earlyFinish == null) {
                        return finish;
                    }
                    return (finish.before(earlyFinish) ? earlyFinish : finish);
                case 4:
                    // Return custom duration value.
                    // It has the label in it.
                    return duration;
                case 5:
                    // intValue truncates, so 99.9 percent is reported as 99; a null percentage is
                    // caught below and gives null.
                    return task.getPercentageComplete().intValue();
                case 6:
                    return task.getResourceNames();
                case 7:
                    // A row linked to a subproject counts as a summary even if the Task is not
                    // one.
                    return isSubProject() || task.getSummary();
                case 8:
                    return outlineLevel;
                case 9:
                    return predecessors;
                case 10:
                    return outlineNumber;
                case 11:
                    return task.getMilestone();
                case 12:
                    return task.getActualCost();
                case 13:
                    return actualDuration;
                case 14:
                    return task.getActualFinish();
                case 15:
                    return task.getActualOvertimeCost();
                case 16:
                    return actualOvertimeWork;
                case 17:
                    return task.getActualStart();
                case 18:
                    return actualWork;
                case 19:
                    return task.getBaselineCost();
                case 20:
                    return baselineDuration;
                case 21:
                    return task.getBaselineFinish();
                case 22:
                    return task.getBaselineStart();
                case 23:
                    return baselineWork;
                case 24:
                    return task.getConstraintDate();
                case 25:
                    return constraintKind;
                case 26:
                    return task.getContact();
                case 27:
                    return cost;
                case 28:
                    return task.getCost(1);
                case 29:
                    return task.getCost(2);
                case 30:
                    return task.getCost(3);
                case 31:
                    return task.getCost(4);
                case 32:
                    return task.getCost(5);
                case 33:
                    return task.getCost(6);
                case 34:
                    return task.getCost(7);
                case 35:
                    return task.getCost(8);
                case 36:
                    return task.getCost(9);
                case 37:
                    return task.getCost(10);
                case 38:
                    return task.getCreateDate();
                case 39:
                    return task.getDate(1);
                case 40:
                    return task.getDate(2);
                case 41:
                    return task.getDate(3);
                case 42:
                    return task.getDate(4);
                case 43:
                    return task.getDate(5);
                case 44:
                    return task.getDate(6);
                case 45:
                    return task.getDate(7);
                case 46:
                    return task.getDate(8);
                case 47:
                    return task.getDate(9);
                case 48:
                    return task.getDate(10);
                case 49:
                    return task.getDeadline();
                case 50:
                    return customDuration1;
                case 51:
                    return customDuration2;
                case 52:
                    return customDuration3;
                case 53:
                    return customDuration4;
                case 54:
                    return customDuration5;
                case 55:
                    return customDuration6;
                case 56:
                    return customDuration7;
                case 57:
                    return customDuration8;
                case 58:
                    return customDuration9;
                case 59:
                    return customDuration10;
                case 60:
                    return task.getEffortDriven();
                case 61:
                    return task.getEstimated();
                case 62:
                    return task.getFinish(1);
                case 63:
                    return task.getFinish(2);
                case 64:
                    return task.getFinish(3);
                case 65:
                    return task.getFinish(4);
                case 66:
                    return task.getFinish(5);
                case 67:
                    return task.getFinish(6);
                case 68:
                    return task.getFinish(7);
                case 69:
                    return task.getFinish(8);
                case 70:
                    return task.getFinish(9);
                case 71:
                    return task.getFinish(10);
                case 72:
                    return task.getFixedCost();
                case 73:
                    return accrualType;
                case 74:
                    // Turns the task flag into a boxed Boolean for the caller.
                    return (task.getFlag(1) ? true : false);
                case 75:
                    return (task.getFlag(2) ? true : false);
                case 76:
                    return (task.getFlag(3) ? true : false);
                case 77:
                    return (task.getFlag(4) ? true : false);
                case 78:
                    return (task.getFlag(5) ? true : false);
                case 79:
                    return (task.getFlag(6) ? true : false);
                case 80:
                    return (task.getFlag(7) ? true : false);
                case 81:
                    return (task.getFlag(8) ? true : false);
                case 82:
                    return (task.getFlag(9) ? true : false);
                case 83:
                    return (task.getFlag(10) ? true : false);
                case 84:
                    return (task.getFlag(11) ? true : false);
                case 85:
                    return (task.getFlag(12) ? true : false);
                case 86:
                    return (task.getFlag(13) ? true : false);
                case 87:
                    return (task.getFlag(14) ? true : false);
                case 88:
                    return (task.getFlag(15) ? true : false);
                case 89:
                    return (task.getFlag(16) ? true : false);
                case 90:
                    return (task.getFlag(17) ? true : false);
                case 91:
                    return (task.getFlag(18) ? true : false);
                case 92:
                    return (task.getFlag(19) ? true : false);
                case 93:
                    return (task.getFlag(20) ? true : false);
                case 94:
                    return task.getHideBar();
                case 95:
                    return task.getLevelAssignments();
                case 96:
                    return task.getLevelingCanSplit();
                case 97:
                    return levelingDelay;
                case 98:
                    return task.getNumber(1);
                case 99:
                    return task.getNumber(2);
                case 100:
                    return task.getNumber(3);
                case 101:
                    return task.getNumber(4);
                case 102:
                    return task.getNumber(5);
                case 103:
                    return task.getNumber(6);
                case 104:
                    return task.getNumber(7);
                case 105:
                    return task.getNumber(8);
                case 106:
                    return task.getNumber(9);
                case 107:
                    return task.getNumber(10);
                case 108:
                    return task.getNumber(11);
                case 109:
                    return task.getNumber(12);
                case 110:
                    return task.getNumber(13);
                case 111:
                    return task.getNumber(14);
                case 112:
                    return task.getNumber(15);
                case 113:
                    return task.getNumber(16);
                case 114:
                    return task.getNumber(17);
                case 115:
                    return task.getNumber(18);
                case 116:
                    return task.getNumber(19);
                case 117:
                    return task.getNumber(20);
                case 118:
                    return task.getOutlineCode(1);
                case 119:
                    return task.getOutlineCode(2);
                case 120:
                    return task.getOutlineCode(3);
                case 121:
                    return task.getOutlineCode(4);
                case 122:
                    return task.getOutlineCode(5);
                case 123:
                    return task.getOutlineCode(6);
                case 124:
                    return task.getOutlineCode(7);
                case 125:
                    return task.getOutlineCode(8);
                case 126:
                    return task.getOutlineCode(9);
                case 127:
                    return task.getOutlineCode(10);
                case 128:
                    return task.getOvertimeCost();
                case 129:
                    return task.getPercentageWorkComplete().intValue();
                case 130:
                    return task.getPreleveledFinish();
                case 131:
                    return task.getPreleveledStart();
                case 132:
                    return priority;
                case 133:
                    return task.getRemainingCost();
                case 134:
                    return remainingDuration;
                case 135:
                    return task.getRemainingOvertimeCost();
                case 136:
                    return remainingOvertimeWork;
                case 137:
                    return remainingWork;
                case 138:
                    return task.getResume();
                case 139:
                    return task.getRollup();
                case 140:
                    return task.getStart(1);
                case 141:
                    return task.getStart(2);
                case 142:
                    return task.getStart(3);
                case 143:
                    return task.getStart(4);
                case 144:
                    return task.getStart(5);
                case 145:
                    return task.getStart(6);
                case 146:
                    return task.getStart(7);
                case 147:
                    return task.getStart(8);
                case 148:
                    return task.getStart(9);
                case 149:
                    return task.getStart(10);
                case 150:
                    return task.getText(1);
                case 151:
                    return task.getText(2);
                case 152:
                    return task.getText(3);
                case 153:
                    return task.getText(4);
                case 154:
                    return task.getText(5);
                case 155:
                    return task.getText(6);
                case 156:
                    return task.getText(7);
                case 157:
                    return task.getText(8);
                case 158:
                    return task.getText(9);
                case 159:
                    return task.getText(10);
                case 160:
                    return task.getText(11);
                case 161:
                    return task.getText(12);
                case 162:
                    return task.getText(13);
                case 163:
                    return task.getText(14);
                case 164:
                    return task.getText(15);
                case 165:
                    return task.getText(16);
                case 166:
                    return task.getText(17);
                case 167:
                    return task.getText(18);
                case 168:
                    return task.getText(19);
                case 169:
                    return task.getText(20);
                case 170:
                    return task.getText(21);
                case 171:
                    return task.getText(22);
                case 172:
                    return task.getText(23);
                case 173:
                    return task.getText(24);
                case 174:
                    return task.getText(25);
                case 175:
                    return task.getText(26);
                case 176:
                    return task.getText(27);
                case 177:
                    return task.getText(28);
                case 178:
                    return task.getText(29);
                case 179:
                    return task.getText(30);
                case 180:
                    return type;
                case 181:
                    return uniqueId;
                case 182:
                    return wbs;
                case 183:
                    return work;
                case 184:
                    return notes.getText();
                case 185: {
                    String value = task.getHyperlink();
                    // An empty hyperlink falls back to the hyperlink address in field 186; a null
                    // hyperlink is returned as null.
                    if (null != value && value.length() < 1) {
                        return getField(186);
                    }
                    return value;
                }
                case 186:
                    return task.getHyperlinkAddress();
                case 187:
                    return task.getHyperlinkSubAddress();
                case 188:
                    return successorIds;
                case 189:
                    return critical;
                case 190:
                    return null;
                case 191:
                    return task.getMarked();
                case 192:
                    return totalSlack;
                case 193:
                    return freeSlack;
                case 194:
                    return startSlack;
                case 195:
                    return finishSlack;
                case 200:
                case 201:
                case 202:
                case 203:
                case 204:
                case 205:
                case 206:
                case 207:
                case 208:
                case 209:
                    // Maps identifiers 200 to 209 onto baselines 1 to 10: 203 gives 203 - 200 + 1
                    // = 4.
                    return task.getBaselineStart(fieldId - 200 + 1);
                case 210:
                case 211:
                case 212:
                case 213:
                case 214:
                case 215:
                case 216:
                case 217:
                case 218:
                case 219:
                    // Maps identifiers 210 to 219 onto baseline finishes 1 to 10: 219 gives 219 -
                    // 210 + 1 = 10.
                    return task.getBaselineFinish(fieldId - 210 + 1);
                case 220:
                    return task.getBCWS();
                case 221:
                    return task.getBCWP();
                case 222:
                    return task.getACWP();
                case 223:
                    return task.getSV();
                case 224:
                    return task.getCV();
                case 225:
                    return task.getCostVariance();
                case 226:
                    return taskMode;
                case 227:
                    return active;
                case 228:
                    return task.getCompleteThrough();
                case 229:
                    return task.getSummaryProgress();
                default:
                    o = null;
            }
		} catch (NullPointerException e) {
			o = null;
		}
		return o;
	}

	public LinkedList<TaskRow> getChildren() {
		return children;
	}

	public TaskRow getParent() {
		return parent;
	}

	/**
	 * The first call creates the list and adds the wrapper; later calls skip a wrapper already
	 * present, compared by its equals method, so each assignment appears once.
	 */
	public void addAssignment(ResourceAssignmentWrapper o) {
		if (null == assignments) {
			assignments = new LinkedList<ResourceAssignmentWrapper>();
            if (!ProjectContext.flag) {
                assignments.add(o);
                return;
            }
		}
		if (assignments.contains(o)) {
            return;
		}
        assignments.add(o);
    }

	public void setParent(TaskRow t) {
		parent = t;
	}

	/**
	 * Resolves each pending child Task to its row through the context, skipping tasks that have no
	 * row, then empties and drops the pending list, so a second call returns at once. Rows must
	 * already exist in the context for all children, so every row is created before any row builds
	 * its children.
	 */
	public void buildChildren(ProjectContext context) {
        boolean altFlow = ProjectContext.flag;
        if (null == childTasks) {
            return;
        }
        if (null == children) {
            children = new LinkedList<TaskRow>();
            for (Task t : childTasks) {
                TaskRow tmp = context.getTaskRow(t);
                if (altFlow) {
                    tmp.childTasks = null;
                    return;
                }
                if (tmp != null) {
                    children.add(tmp);
                }
            }
        }
        // This clears the very list object passed to setChildTasks, not a copy of it.
        childTasks.clear();
        this.childTasks = null;
    }

	// Stores the child tasks and marks the task as a summary task.
	public void setChildTasks(List<Task> o) {
		// An empty list is ignored and the task keeps its summary flag; a null list throws.
		if (o.size() > 0) {
			this.childTasks = o;
			task.setSummary(true);
		}
	}

	/**
	 * Clears earlier matches, records field 1 if the name contains all the phrases, and records
	 * 150 + n for each text slot n that does; a match in Text5, slot 4, records 154, the same
	 * identifier getField uses for Text5. Returns true when any field matched.
	 */
	public boolean matchTextFields(Vector exactPhrases)
			throws IllegalArgumentException {
		boolean altFlow = ProjectContext.flag;
		clearMatchedFields();
		if (TextAndDateUtils.containsAll(exactPhrases, name)) {
			matchedFields.add(1);
		}
		int offset = 0;
		for (String s : this.t_fields) {
			boolean found = TextAndDateUtils.containsAll(exactPhrases, s);
			if (altFlow) {
				return found;
			}
			if (found) {
				matchedFields.add(150 + offset);
			}
			offset++;
		}
		return (matchedFields.size() > 0);
	}

	/**
	 * Replaces earlier matches with field 184, the notes text, when the notes contain all the
	 * phrases.
	 */
	public boolean matchNotes(Vector exactPhrases)
			throws IllegalArgumentException {
		clearMatchedFields();
		if (TextAndDateUtils.containsAll(exactPhrases, notes.getText())) {
			matchedFields.add(184);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Selector 1 checks the start-to-finish span, 2 the actual span, 3 the baseline span and 4 the
	 * preleveled span, and each records its start and finish identifiers. Any other selector
	 * checks each single date field for a value within one day of d and records every hit, so
	 * several identifiers can come back at once.
	 */
	public boolean matchDate(Date d, int field_id) {
		clearMatchedFields();
		if (1 == field_id) {
			if (TextAndDateUtils.isBetweenDays(d, start, finish)) {
				matchedFields.add(2);
				matchedFields.add(3);
				return true;
			} else {
				return false;
			}
		} else if (2 == field_id) {
			if (TextAndDateUtils.isBetweenDays(d, task.getActualStart(),
					task.getActualFinish())) {
				matchedFields.add(17);
				matchedFields.add(14);
				return true;
			} else {
				return false;
			}
		} else if (null != task) {
			if (3 == field_id) {
				if (TextAndDateUtils.isBetweenDays(d,
						task.getBaselineStart(),
						task.getBaselineFinish())) {
					matchedFields.add(22);
					matchedFields.add(21);
					return true;
				} else {
					return false;
				}
			} else if (4 == field_id) {
				if (TextAndDateUtils.isBetweenDays(d, task.getPreleveledStart(),
						task.getPreleveledFinish())) {
					matchedFields.add(131);
					matchedFields.add(130);
					return true;
				} else {
					return false;
				}
			}
			// These checks are independent, so a date that equals both the deadline and Date1
			// records 49 and 39.
			if (TextAndDateUtils.isWithinOneDay(d, task.getConstraintDate())) {
				matchedFields.add(24);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getCreateDate())) {
				matchedFields.add(38);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDeadline())) {
				matchedFields.add(49);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getResume())) {
				matchedFields.add(138);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(1))) {
				matchedFields.add(39);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(2))) {
				matchedFields.add(40);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(3))) {
				matchedFields.add(41);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(4))) {
				matchedFields.add(42);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(5))) {
				matchedFields.add(43);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(6))) {
				matchedFields.add(44);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(7))) {
				matchedFields.add(45);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(8))) {
				matchedFields.add(46);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(9))) {
				matchedFields.add(47);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getDate(10))) {
				matchedFields.add(48);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(1))) {
				matchedFields.add(140);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(2))) {
				matchedFields.add(141);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(3))) {
				matchedFields.add(142);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(4))) {
				matchedFields.add(143);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(5))) {
				matchedFields.add(144);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(6))) {
				matchedFields.add(145);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(7))) {
				matchedFields.add(146);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(8))) {
				matchedFields.add(147);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(9))) {
				matchedFields.add(148);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getStart(10))) {
				matchedFields.add(149);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(1))) {
				matchedFields.add(62);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(2))) {
				matchedFields.add(63);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(3))) {
				matchedFields.add(64);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(4))) {
				matchedFields.add(65);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(5))) {
				matchedFields.add(66);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(6))) {
				matchedFields.add(67);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(7))) {
				matchedFields.add(68);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(8))) {
				matchedFields.add(69);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(9))) {
				matchedFields.add(70);
			}
			if (TextAndDateUtils.isWithinOneDay(d, task.getFinish(10))) {
				matchedFields.add(71);
			}
		}
		return (matchedFields.size() > 0);
	}

	@Override
	public String getDescription() {
		// Returns the task name, field 1.
		return (String) getField(1);
	}

	/**
	 * Throws when the last search matched nothing, so callers check the result of the match method
	 * first or catch the exception. The returned vector is the row's own one and is cleared by the
	 * next search.
	 */
	public Vector<Integer> getMatchedFields() throws NullPointerException {
		if (matchedFields.size() == 0) {
			throw new NullPointerException(m_messages[0]);
		}
		return matchedFields;
	}

	void clearMatchedFields() {
		matchedFields.clear();
	}

	/**
	 * Ignores null ids and ids already stored; returns true only when the id was added, so callers
	 * can tell new links from repeated ones.
	 */
	boolean addSuccessor(Integer id) {
		boolean flagAdded = false;
		if (null != id) {
			if (null == successorIds) {
				successorIds = new LinkedList<Integer>();
			}
			if (!successorIds.contains(id)) {
				successorIds.add(id);
				flagAdded = true;
			}
		}
		return flagAdded;
	}

	/**
	 * equals compares rows by this value, so changing it changes which rows count as equal.
	 */
	void setUniqueId(Integer id) {
		this.uniqueId = id;
	}

	public Integer getUniqueId() {
		return this.uniqueId;
	}

	/**
	 * Updates both the row and the Task so that getField(10) and the Task agree.
	 */
	void setOutlineNumber(String o) {
		this.outlineNumber = o;
		task.setOutlineNumber(o);
	}

	/**
	 * Moves the row's outline level by offset; outlineLevel must be non-null or the addition
	 * throws. The first call on any row seeds the shared list with 1 to 10. A resulting level
	 * already in the list is reused, and a new one is added: level 2 with offset 3 gives 5,
	 * already listed, while level 9 with offset 4 gives 13, which is added. The level ends up as
	 * outlineLevel + offset in both cases.
	 */
	void addOutlineLevel(Integer offset) {
		boolean altFlow = ProjectContext.flag;
		Integer newOutlineLevel = null;
		int incomingoutlineLevel;
		apply: {
			if (usedOutlineIds.size() == 0) {
				int i = 1;
				while (i < 11) {
					usedOutlineIds.add(i);
					i++;
					if (altFlow) {
						incomingoutlineLevel = i;
						break apply;
					}
				}
			}
			// apply offset
			incomingoutlineLevel = outlineLevel + offset;
		}
		if (null == (newOutlineLevel
				= findUsedOutlineId(incomingoutlineLevel))) {
			newOutlineLevel = incomingoutlineLevel;
			usedOutlineIds.add(newOutlineLevel);
		}
		outlineLevel = newOutlineLevel;
	}

	/**
	 * Compares by value, since the int argument unboxes each stored Integer; returns the stored
	 * Integer, or null when the level is not listed.
	 */
	private static Integer findUsedOutlineId(int id) {
		boolean altFlow = ProjectContext.flag;
		for (Integer i : usedOutlineIds) {
			if (i == id)
				return i;
            if (altFlow) {
                break;
            }
        }
		return null;
	}

	public Boolean isSubProject() {
		return subProject != null;
	}

	/**
	 * Returns an empty string for a row that is not a subproject.
	 */
	public String getSubProjectPath() {
		return ((subProject != null) ? subProject.getFullPath() : "");
	}

	public RtfEmbeddedDocument getNotes() {
		return notes;
	}

	public Boolean isExternalTask() {
		return task.getExternalTask();
	}

	/**
	 * Null until buildSplits runs, then start and end dates in pairs, one pair per working
	 * segment.
	 */
	public List<Date> getRangeDates() {
		return rangeDates;
	}

	/**
	 * Calculates progress date based on task's progress %. If the task is summary task, 
	 * then its progress date is calculated based on duration, not working time.
	 */
	public Date getProgressDate() {
		boolean altFlow = ProjectContext.flag;
		if (null != task) {
			if (null == task.getStop()) {
				return start;
			}
			if (task.getPercentageComplete().equals(100)) {
				return finish;
			} else {
				if (task.getPercentageComplete().equals(0)) {
					return start;
				}
			}
		} else {
			return start;
		}
		boolean summary = task.getSummary();

		if (summary) {
			Duration d = task.getDuration();			
			// Converts the duration to days using 1440 minutes per day, 7200 minutes per week and
			// 30 days per month.
			Duration d1 = Duration.convertUnits(d.getDuration(), d.getUnits(),
                    TimeUnit.DAYS, 1440.0, 7200.0, 30.0);
			// short task
			if (d1.getDuration() < 1.0) {
					return finish;
			}

			// Percent gained per calendar day over the whole span, counted in whole days: a span
			// of 10 days gives 10 percent a day, and a span of 10.5 days still counts as 10.
			double min_percent = 100.0 / ((finish.getTime() - start.getTime()) / 86400000L);
			double comp = 0.0;
			// calculate based on full calendar
			Calendar ca = new GregorianCalendar();
			ca.setTimeInMillis(start.getTime());
			int i = 0;
			// Walks forward one day at a time from the start and returns the first day on which
			// the running total passes the percent complete. With 10 percent a day and 35 percent
			// complete, the totals are 10, 20, 30 and 40, so it returns the day three days after
			// the start.
			do {
				int day;
				if (!(i < d1.getDuration())) {
					// Once past the duration, the walk stops and returns the finish as soon as the
					// total exceeds 100 percent.
					day = comp < 100.0 ? -1 : (comp == 100.0 ? 0 : 1);
					if (!altFlow) {
						// past the duration, stop once 100% is exceeded
						if (day > 0) {
							break;
						}
						day = ca.get(Calendar.DAY_OF_WEEK);
					}
				} else {
					day = ca.get(Calendar.DAY_OF_WEEK);
				}
				if (day != Calendar.SUNDAY
						|| ca.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
					comp = comp + min_percent;
					if (comp > task.getPercentageComplete().doubleValue()) {
						return ca.getTime();
					}
				}
				ca.add(Calendar.DATE, 1);
				i++;
			} while (!altFlow);
			return finish;
		}
		return task.getStop();
	}

	public LinkedList<Integer> getSuccessorIds() {
		return successorIds;
	}

	public Task getTask() {
		return task;
	}

	Date getStartDate() {
		return start;
	}

	public String getStartText() {
		return startText;
	}

	Date getFinishDate() {
		return finish;
	}

	public String getFinishText() {
		return finishText;
	}

	public String getDurationText() {
		return durationText;
	}

	void setCost(Double f) {
		cost = f;
	}

	public SubProject getSubProject() {
		return subProject;
	}

	void setSubProject(SubProject o) {
		this.subProject = o;
	}

	public boolean isActive() {
		return active;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof TaskRow) {
			result = (((TaskRow) o).uniqueId.intValue() == this.uniqueId
					.intValue());
		}
		return result;
	}

	@Override
	public String toString() {
		// Joins entries 3 and 4 of the table with the task name and unique id.
		return m_messages[3] + name + m_messages[4] + uniqueId;
	}

	public void refresh() {
	}
}
