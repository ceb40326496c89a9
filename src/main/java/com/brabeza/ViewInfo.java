/*
 * Captures how one task view is laid out and styled: its name and type, menu flag, default filter
 * name, visible task columns, row IDs, table width, fonts per task category and per table cell,
 * and Gantt bar styles. One constructor reads all of this from an MPXJ GanttChartView; the other
 * builds a fixed six-column layout with no cell fonts or bar styles. Category fonts start at
 * shared regular or bold defaults made when the class loads, and are replaced only where the view
 * supplies a style. A static font switch and a static name-to-type map are shared by all
 * instances.
 */
package com.brabeza;

import java.awt.Color;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.sf.mpxj.Column;
import net.sf.mpxj.FieldType;
import net.sf.mpxj.Filter;
import net.sf.mpxj.GenericCriteria;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.View;
import net.sf.mpxj.ViewType;
import net.sf.mpxj.mpp.FontBase;
import net.sf.mpxj.mpp.FontStyle;
import net.sf.mpxj.mpp.GanttBarShowForTasks;
import net.sf.mpxj.mpp.GanttBarStyle;
import net.sf.mpxj.mpp.GanttBarStyleException;
import net.sf.mpxj.mpp.GanttChartView;
import net.sf.mpxj.mpp.TableFontStyle;

public class ViewInfo {

	private static final String[] strings;
	/**
	 * Process-wide and read by toFont; enableFontOverride sets it and nothing shown here clears
	 * it.
	 */
	private static boolean fontOverrideEnabled = false;
	private String viewName = null;
	private int viewType = ViewType.UNKNOWN.getValue();
	private boolean showInMenu = false;
	private String filterName = null;
	private ColumnList columns = null;
	/**
	 * Filled from the constructor's list when built from a view, and left empty by the name-based
	 * constructor.
	 */
	private LinkedList<Integer> rowIds = new LinkedList();
	private boolean ganttChart = false;
	/**
	 * Stays null unless the view supplies table font styles, in which case getTableFont returns
	 * null.
	 */
	private LookupCache tableFonts = null;
	private BarStyleMap barStyles = null;
	/**
	 * Starts at 1 and is reset to 1 at the start of each loadBarStyles call.
	 */
	private int maxBarRow = 1;
	private CalendarEntry criticalFont;
	private CalendarEntry markedFont;
	private CalendarEntry milestoneFont;
	private CalendarEntry nonCriticalFont;
	private CalendarEntry projectSummaryFont;
	private CalendarEntry summaryFont;

	/**
	 * Built once in the static block using the project default font name at size 8; boldFont
	 * differs only by its bold flag.
	 */
	public static final CalendarEntry regularFont;
	public static final CalendarEntry boldFont;

	/**
	 * Replaced wholesale on each getViewTypes call that receives a non-null list.
	 */
	private static HashMap<String, ViewType> viewTypes;

	/**
	 * Set only when the view's default filter name matches a string-table entry; otherwise both
	 * stay null.
	 */
	private Date startDate = null;
	private Date finishDate = null;
	private int tableWidth = 0;
	private GanttChartView view = null;

	public static void enableFontOverride() {
		fontOverrideEnabled = true;
	}

	public static boolean isFontOverrideEnabled() {
		return fontOverrideEnabled;
	}

	/**
	 * The view must be non-null and have a table, since both are dereferenced; list, when present,
	 * must hold Integer row IDs, and project is passed on when registering table fonts.
	 */
	public ViewInfo(GanttChartView view, List list, ProjectContext project) {

		// Defaults must be set before loadFonts, which overwrites only the categories the view
		// defines.
		criticalFont = regularFont;
		markedFont = regularFont;
		milestoneFont = regularFont;
		nonCriticalFont = regularFont;
		projectSummaryFont = regularFont;
		summaryFont = boldFont;

		this.viewName = view.getName();
		this.viewType = view.getType().getValue();
		// True only when the view's type value equals the Gantt chart type.
		this.ganttChart = (this.viewType == ViewType.GANTT_CHART.getValue());
		this.showInMenu = view.getShowInMenu();
		this.view = view;

		this.columns = new ColumnList(this);
		Iterator iterator = view.getTable().getColumns().iterator();
		// Each pass handles one column; once the iterator is exhausted the rest of the setup runs
		// once and the break leaves the loop. Columns with zero width or a non-task field are
		// skipped.
		while (true) {
			if (iterator.hasNext()) {
				Column column = (Column) iterator.next();
				FieldType field = column.getFieldType();
				int width = column.getWidth();
				if (width > 0 && field instanceof TaskField) {
					TaskField taskField = (TaskField) field;
					ColumnDef columnDef;
					// When ColumnDef rejects a column with IllegalArgumentException, that column
					// is dropped and the loop moves on.
					try {
						columnDef = new ColumnDef(taskField, column);
					} catch (IllegalArgumentException e) {
						continue;
					}
					this.columns.addColumn(columnDef);
				}
				continue;
			}

			this.filterName = view.getDefaultFilterName();

			// Copies the rows so later changes to the caller's list do not reach rowIds; a
			// non-Integer element throws ClassCastException.
			this.rowIds.clear();
			if (null != list) {
				Iterator rowIterator = list.iterator();
				while (rowIterator.hasNext()) {
					Integer rowId = (Integer) rowIterator.next();
					this.rowIds.add(rowId);
				}
			}
			tableWidth = view.getTableWidth();
			loadFonts(view, project);
			loadBarStyles(view);
			break;
		}
		// When the default filter's name matches a string-table entry, the first value of each
		// START or FINISH criterion is copied; a later criterion on the same field overwrites an
		// earlier one.
		Filter filter = view.getDefaultFilter();
		if (filter != null && filter.getName().equals(strings[1])) {
			List criteria = filter.getCriteria().getCriteriaList();
			Iterator critIterator = criteria.iterator();
			while (critIterator.hasNext()) {
				GenericCriteria criterion = (GenericCriteria) critIterator.next();
				if (criterion.getLeftValue().equals(TaskField.START)) {
					this.startDate = (Date) criterion.getValue(0);
				}
				if (criterion.getLeftValue().equals(TaskField.FINISH)) {
					this.finishDate = (Date) criterion.getValue(0);
				}
			}
		}
	}

	/**
	 * Builds a default layout without a source view: no row IDs, cell fonts or bar styles are
	 * loaded, so getTableFont and getBarStyles return null.
	 */
	public ViewInfo(String name, boolean ganttChart, boolean showInMenu) {

		criticalFont = regularFont;
		markedFont = regularFont;
		milestoneFont = regularFont;
		nonCriticalFont = regularFont;
		projectSummaryFont = regularFont;
		summaryFont = boldFont;

		this.viewName = name;
		this.ganttChart = ganttChart;
		this.viewType = ganttChart
				? ViewType.GANTT_CHART.getValue() : ViewType.TASK_SHEET.getValue();
		this.showInMenu = showInMenu;

		this.columns = new ColumnList(this);
		// Columns go into the list in display order: ID, indicators, name, start, finish, resource
		// names.
		ColumnDef idColumn = new ColumnDef(TaskField.ID, Alignment.RIGHT, 36);
		this.columns.addColumn(idColumn);
		ColumnDef indicatorsColumn = new ColumnDef(TaskField.INDICATORS, Alignment.LEFT, 48);
		this.columns.addColumn(indicatorsColumn);
		ColumnDef nameColumn = new ColumnDef(TaskField.NAME, Alignment.LEFT, 225);
		this.columns.addColumn(nameColumn);
		ColumnDef startColumn = new ColumnDef(TaskField.START, Alignment.RIGHT, 85);
		this.columns.addColumn(startColumn);
		ColumnDef finishColumn = new ColumnDef(TaskField.FINISH, Alignment.RIGHT, 85);
		this.columns.addColumn(finishColumn);
		ColumnDef resourceNamesColumn = new ColumnDef(TaskField.RESOURCE_NAMES, Alignment.RIGHT, 225);
		this.columns.addColumn(resourceNamesColumn);
		// Both values are fixed, and tableWidth is set to 600 regardless of the column widths.
		this.filterName = strings[7];
		this.tableWidth = 600;
	}

	/**
	 * Each of the six category fonts is replaced only when the view returns a non-null style for
	 * it.
	 */
	private void loadFonts(GanttChartView view, ProjectContext project) {
		FontStyle criticalTasksFontStyle = view.getCriticalTasksFontStyle();
		if (null != criticalTasksFontStyle) {
			criticalFont = toFont(criticalTasksFontStyle);
		}
		FontStyle markedTasksFontStyle = view.getMarkedTasksFontStyle();
		if (null != markedTasksFontStyle) {
			markedFont = toFont(markedTasksFontStyle);
		}
		FontStyle milestoneTasksFontStyle = view.getMilestoneTasksFontStyle();
		if (null != milestoneTasksFontStyle) {
			milestoneFont = toFont(milestoneTasksFontStyle);
		}
		FontStyle nonCriticalTasksFontStyle = view.getNonCriticalTasksFontStyle();
		if (null != nonCriticalTasksFontStyle) {
			nonCriticalFont = toFont(nonCriticalTasksFontStyle);
		}
		FontStyle projectSummaryTasksFontStyle = view.getProjectSummaryTasksFontStyle();
		if (null != projectSummaryTasksFontStyle) {
			projectSummaryFont = toFont(projectSummaryTasksFontStyle);
		}
		FontStyle summaryTasksFontStyle = view.getSummaryTasksFontStyle();
		if (null != summaryTasksFontStyle) {
			summaryFont = toFont(summaryTasksFontStyle);
		}
		TableFontStyle[] tableFontStyles = view.getTableFontStyles();
		if (null != tableFontStyles) {
			// A fresh cache is created on each call, discarding any earlier table fonts.
			tableFonts = new LookupCache();

			// Walks the styles backwards, considering at most the last 10000
			for (
					int i = tableFontStyles.length - 1;
					i >= Math.max(tableFontStyles.length - 10000, 0); i--) {
				TableFontStyle tableFontStyle = tableFontStyles[i];
				CalendarEntry font = toFont(tableFontStyle);
				FieldType field = tableFontStyle.getFieldType();
				// A style with no field is still registered, under field ID -1.
				int fieldId = -1;

				try {
					if (null != field) {
						// When toFieldId throws IllegalArgumentException, the style is skipped
						// before registration.
						fieldId = TaskFieldMap.toFieldId(field.getValue());
					}
				} catch (IllegalArgumentException e) {
					// Styles with an unmapped field are skipped.
					continue;
				}
				tableFonts.register(fieldId, tableFontStyle.getRowUniqueID(), font, project);
			}
		}
	}

	/**
	 * Rebuilds the bar style map: named styles are keyed by name, exceptions by task unique ID,
	 * and a default entry is ensured under one string-table name.
	 */
	private void loadBarStyles(GanttChartView view) {

		boolean defaultNormalStyleDefined = false;
		maxBarRow = 1;
		barStyles = new BarStyleMap();
		BarStyleInfo defaultStyle = null;
		if (null != view.getBarStyles()) {
			GanttBarStyle[] barStyles1 = view.getBarStyles();
			for (GanttBarStyle barStyle1 : barStyles1) {
				GanttBarStyle barStyle = barStyle1;
				String name = barStyle.getName();
				int fromFieldId = -1;
				int toFieldId = -1;

				TaskField fromField = barStyle.getFromField();
				TaskField toField = barStyle.getToField();
				if (fromField != null) {
					fromFieldId = TaskFieldMap.toFieldIdOrNone(barStyle.getFromField().getValue());
				}
				if (toField != null) {
					toFieldId = TaskFieldMap.toFieldIdOrNone(barStyle.getToField().getValue());
				}
				// Styles with a null name, or whose from or to field maps to -1, are left out.
				if (name != null && fromFieldId != -1 && toFieldId != -1) {
					BarStyleInfo style = new BarStyleInfo(barStyle);
					barStyles.putStyle(name, new BarStyleInfo(barStyle));
					updateMaxBarRow(style);
					// A default candidate is chosen only while no style under the default name has
					// been stored: the first style shown for NORMAL tasks with from field ID 2 and
					// to field ID 3.
					if (!barStyles.hasStyle(strings[2])) {
						if (barStyle.getShowForTasks().contains(GanttBarShowForTasks.NORMAL)) {
							if (null == defaultStyle && fromFieldId == 2 && toFieldId == 3) {
								defaultStyle = new BarStyleInfo(barStyle);
							}
						}
					}
				}
			}
		}
		// If the view gave no style under the default name, the candidate is stored there, and it
		// may be null when no style qualified.
		defaultNormalStyleDefined = barStyles.hasStyle((strings[2]));
		if (!defaultNormalStyleDefined) {

			barStyles.putStyle(strings[2], defaultStyle);
		}

		// Each exception is stored under its task unique ID and also goes through updateMaxBarRow.
		GanttBarStyleException[] BarStylesExceptions = view.getBarStyleExceptions();
		if (null != BarStylesExceptions) {
			GanttBarStyleException[] barStyleExceptions1 = BarStylesExceptions;
			for (GanttBarStyleException barStyleExceptions2 : barStyleExceptions1) {
				GanttBarStyleException barStyleExceptions = barStyleExceptions2;
				BarStyleInfo style = new BarStyleInfo(barStyleExceptions);
				barStyles.putStyle(barStyleExceptions.getTaskUniqueID(), style);
				updateMaxBarRow(style);
			}
		}
	}

	public int getMaxBarRow() {
		return maxBarRow;
	}

	private void updateMaxBarRow(BarStyleInfo style) {
		int rows = 1;

		if (rows > maxBarRow) {
			maxBarRow = rows;
		}
	}

	/**
	 * The font name starts at one string-table entry and switches to another when the system
	 * property named in the table is non-empty. With a FontBase, its size is always used and its
	 * name replaces the default unless it starts with a table prefix; without one the size stays
	 * 8. Colors and italic, bold and underline flags come from the style unchanged.
	 */
	private CalendarEntry toFont(FontStyle fontStyle) {
		FontBase fontBase = fontStyle.getFontBase();
		String propertyValue = System.getProperty(strings[4]);
		String fontName = strings[6];
		if (!propertyValue.equals("")) {
			fontName = strings[3];
		}
		int fontSize = 8;
		if (null != fontBase) {
			if (isFontOverrideEnabled()) {
				fontName = fontBase.getName();
				fontSize = fontBase.getSize();
			}
			String name = fontBase.getName();
			if (null != name && !name.startsWith(strings[5])) {
				fontName = fontBase.getName();
			}
			fontSize = fontBase.getSize();
		}
		Color color = fontStyle.getColor();
		Color backgroundColor = fontStyle.getBackgroundColor();
		return CalendarEntry.create(fontName, fontSize, fontStyle.getItalic(),
				fontStyle.getBold(), fontStyle.getUnderline(), color, backgroundColor);
	}

	/**
	 * Returns null when no table font styles were loaded; otherwise the cache resolves the field
	 * ID and row unique ID pair.
	 */
	public CalendarEntry getTableFont(int fieldId, Integer rowUniqueId) {
		if (null == tableFonts) {
			return null;
		}
		return tableFonts.lookup(fieldId, rowUniqueId);
	}

	public CalendarEntry getCriticalFont() {
		return criticalFont;
	}

	public CalendarEntry getMarkedFont() {
		return markedFont;
	}

	public CalendarEntry getMilestoneFont() {
		return milestoneFont;
	}

	public CalendarEntry getNonCriticalFont() {
		return nonCriticalFont;
	}

	public CalendarEntry getSummaryFont() {
		return summaryFont;
	}

	public BarStyleMap getBarStyles() {
		return barStyles;
	}

	public String getName() {
		return this.viewName;
	}

	public boolean isShowInMenu() {
		return this.showInMenu;
	}

	public String getFilterName() {
		return this.filterName;
	}

	public boolean isGanttChart() {
		return this.ganttChart;
	}

	public int getViewType() {
		return this.viewType;
	}


	public ColumnList getColumns() {
		return this.columns;
	}

	/**
	 * A null list returns early and leaves the previous map in place.
	 */
	private static void loadViewTypes(List list) {
		if (null == list) {
			return;
		}
		viewTypes = new HashMap();
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			View view = (View) iterator.next();
			// Views with a null or empty name are skipped; when two views share a name the later
			// one's type is kept.
			if (view.getName() != null && view.getName().length() > 0) {
				viewTypes.put(view.getName(), view.getType());
			}
		}
	}

	/**
	 * Returns the shared static map, which is null if no non-null list has ever been loaded.
	 */
	static HashMap<String, ViewType> getViewTypes(List list) {
		loadViewTypes(list);
		return viewTypes;
	}

	/**
	 * Returns the live list, so caller changes show up in this view.
	 */
	public LinkedList<Integer> getRowIds() {
		return rowIds;
	}

	public ColumnDef getColumn(int fieldId) {
		return columns.getColumn(fieldId);
	}

	/**
	 * Uses the source view's text when built from one; otherwise a string-table prefix followed by
	 * the view name.
	 */
	public String toString() {
		return null != view ? view.toString() : strings[0] + this.viewName;
	}

	// Decodes the string table
	static {
		String[] encoded = { "", "", "", "", "XegMkZs", "", "", "" };
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int n;
				switch (pos % 5) {
					case 0:
						n = 55;
						break;
					case 1:
						n = 22;
						break;
					case 2:
						n = 73;
						break;
					case 3:
						n = 35;
						break;
					default:
						n = 10;
				}

				chars[pos] = (char) (chars[pos] ^ n);
			}
			decoded[index] = new String(chars).intern();
		}
		strings = decoded;

		// These run after the string table is decoded and take the font name from ProjectContext
		// at class load.
		regularFont = CalendarEntry.create(ProjectContext.getDefaultFontName(), 8, false, false, false, null, null);
		boldFont = CalendarEntry.create(ProjectContext.getDefaultFontName(), 8, false, true, false, null, null);
	}
}
