/*
 * Displays loaded task rows as a read-only Swing table with 230 positional columns, showing only
 * the rows whose flags are set in a TaskTree. loadData copies the project's tasks into items
 * (skipping id 0), builds the tree and an id-to-index map, and starts with every row visible.
 * Flag, color and selection changes only mark the row cache dirty; the next read rebuilds
 * rowIndexes from the tree's active flags. getValueAt maps a visible row to an item index, then
 * formatValue turns the column's field into display text. A single selected item index drives
 * nextItem and previousItem through the visible rows, and onRecordsChanged splices new rows in
 * after their parent.
 */
package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.AbstractTableModel;

import com.brabeza.ResourceWrapper;
import com.brabeza.Alignment;
import com.brabeza.DurationValue;
import net.sf.mpxj.TaskMode;
import com.brabeza.TaskRelations;
import com.brabeza.PredecessorEntry;
import com.brabeza.ColumnDef;
import com.brabeza.TaskFieldMap;
import com.brabeza.ValueType;
import com.brabeza.TaskRow;
import com.brabeza.ProjectContext;
import net.sf.mpxj.ConstraintType;
import net.sf.mpxj.TaskType;

public class ItemTableModel extends AbstractTableModel implements TableColumnModelListener, RowSource, ItemNavigator {

    /**
     * Holds each item's active flag and color. It stays null until loadData builds it, which is
     * why selectAll and deselectAll check it first.
     */
    private TaskTree selection = null;
    /**
     * Every loaded item in load order. A position in this vector is the item index used by
     * rowIndexes, indexMap, colors and selectedRow.
     */
    private Vector<TaskRow> items;
    private int rowCount = 0;
    /**
     * Set by markDirty after any tree change; readers call refreshVisibleRows first, so a batch of
     * changes costs one rebuild.
     */
    private boolean dirty = false;
    /**
     * Snapshot of the tree's active flags, indexed by item index, taken at the last refresh.
     */
    private boolean[] visibleFlags;
    private Color[] colors;
    /**
     * Maps each visible row position to an item index. For example, flags {true,false,true} give
     * {0,2}.
     */
    private int[] rowIndexes;
    /**
     * Unique id to item index. rebuildIndex rebuilds it whenever items is replaced or grows.
     */
    private HashMap<Integer, Integer> indexMap;

    /**
     * Texts filled once in the static initializer. Callers pick them by position only.
     */
    private static final String[] strings;

    private Vector<ColumnDef> columns = null;
    /**
     * Item index (not visible row position) of the current item, or -1 when there is none.
     */
    private int selectedRow = -1;

    /**
     * Largest value of field 8 across the items last scanned. Each load or record change resets it
     * to 0.
     */
    private int maxSize = 0;

    /**
     * Labels shown for true and false in the boolean columns.
     */
    static final String trueText;
    static final String falseText;

    static {
        // Each entry goes through unmask and then decode, so strings[n] always comes from
        // encoded[n] at the same position.
        String[] encoded = {"", "", "", "", "", "t", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        strings = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            strings[n] = decode(unmask(encoded[n]));
        }
        // setup translatable text
        trueText = Localizer.getLocalizedText(decode(unmask("")));
        falseText = Localizer.getLocalizedText(decode(unmask("")));
    }

    public ItemTableModel() {
        items = new Vector<TaskRow>();
        indexMap = new HashMap<Integer, Integer>();
        // The columns must exist before a JTable first asks getColumnCount or getColumnName.
        initColumns();
        ListenerRegistry.getInstance().register(this);
    }

    /**
     * Sets column types and widths.
     */
    public void initColumns() {
        // Positions 0 to 229 match formatValue, which refuses any column id of 230 or more.
        int count = 230;
        columns = new Vector<ColumnDef>(count);
        int width = 60;
        Alignment alignment = Alignment.RIGHT;
        // Alignment and width are reset for each position, so only the ids listed in the switch
        // differ from right-aligned, 60 wide. For example, id 1 gets 280 left, id 6 gets 210 left,
        // and 150–179 and 184 get 150 left.
        for (int i = 0; i < count; i++) {
            alignment = Alignment.RIGHT;
            width = 60;
            switch (i) {
                case 0:
                    width = 25;
                    break;
                case 1:
                    width = 280;
                    alignment = Alignment.LEFT;
                    break;
                case 6:
                    width = 210;
                    alignment = Alignment.LEFT;
                    break;
                case 150:
                case 151:
                case 152:
                case 153:
                case 154:
                case 155:
                case 156:
                case 157:
                case 158:
                case 159:
                case 160:
                case 161:
                case 162:
                case 163:
                case 164:
                case 165:
                case 166:
                case 167:
                case 168:
                case 169:
                case 170:
                case 171:
                case 172:
                case 173:
                case 174:
                case 175:
                case 176:
                case 177:
                case 178:
                case 179:
                case 184:
                    alignment = Alignment.LEFT;
                    width = 150;
                    break;
                default:
                    break;
            }
            // In display state 1 the width is scaled by Colors.scaleValue and truncated to int.
            // For example, 60 scaled by 1.5 becomes 90.
            if (Colors.getDisplayState() == 1) {
                width = (int) Colors.scaleValue((float) width);
            }
            // The column's position i is passed as its first argument.
            columns.add(new ColumnDef(i, alignment, width));
        }
    }

    /**
     * Rebuilds the visible row index from the selection state.
     */
    public void refreshVisibleRows() {
        // Needs selection to be non-null, so it can only run after loadData.
        visibleFlags = selection.getActiveFlags();
        colors = selection.getColors();
        int[] visible = new int[visibleFlags.length];
        int index = 0;
        // Compacts the indexes of set flags. For example, {true,false,true,true} fills visible
        // with 0,2,3 and gives rowCount 3.
        for (int i = 0; i < visibleFlags.length; i++) {
            if (visibleFlags[i])
                visible[index++] = i;
        }
        rowCount = index;
        rowIndexes = new int[rowCount];
        // Copies only the filled prefix, so rowIndexes.length equals rowCount. getValueAt and the
        // navigation methods use that length as their bound.
        System.arraycopy(visible, 0, rowIndexes, 0, rowCount);
        dirty = false;
    }

    @Override
    public int getRowCount() {
        // Rebuilds lazily so the count reflects tree changes made since the last read.
        if (dirty) {
            refreshVisibleRows();
        }
        return rowCount;
    }

    @Override
    public int getColumnCount() {
        return columns.size();
    }

    @Override
    public String getColumnName(int col) {
        return getColumn(col).getTitle();
    }

    public ColumnDef getColumn(int index) {
        return columns.elementAt(index);
    }


    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }


    @Override
    public Object getValueAt(int row, int col) {
        Object value = null;

        // Any exception during lookup or formatting leaves value null, and null is what the cell
        // receives.
        try {
            if (dirty) {
                refreshVisibleRows();
            }
            // A position outside the visible rows or the columns yields an empty string rather
            // than null.
            if (row < 0 || row >= rowIndexes.length || col < 0 || col >= columns.size()) {
                return "";
            }
            // Converts the visible row position to an item index before the field lookup.
            row = rowIndexes[row];
            value = getCellValue(row, getColumn(col).getFieldId());
        } catch (Exception e) {
            e.getMessage();
        }
        return value;
    }

    /**
     * Returns the contents of a value cell.
     *
     * @param row
     * @param col item ID, not sort order
     * @return the cell value
     */
    public Object getCellValue(int row, int col) {
        // Here row is an item index, not a visible position. Out of range gives an empty string.
        if (row < 0 || row >= items.size()) {
            return "";
        }
        Object value = null;
        // A placeholder row shows only columns 0 and 181; every other column returns null.
        if (items.elementAt(row).isPlaceholder()) {
            if (col == 0 || col == 181) {
                return formatValue(col, items.elementAt(row));
            }
            return value;
        }
        value = formatValue(col, items.elementAt(row));
        return value;
    }

    /**
     * Reformats the cell value depending on the type.
     *
     * @param columnId the column Id
     * @param item     the Item
     * @return the cell value
     */
    private Object formatValue(int columnId, TaskRow item) {
        String str = null;
        String durationStr = null;

        // Ids of 230 or more show a localized error and render as an empty string.
        if (columnId >= 230) {
            MessageBox.showError(Localizer.getLocalizedText(strings[2]));
            return "";
        }
        // check duration type first
        if (TaskFieldMap.getInstance(columnId).getValueType() == ValueType.DURATION) {
            durationStr = item.getDurationText();
            if (durationStr == null || durationStr == "") {
                return new FormattedAmount((DurationValue) item.getField(columnId));
            } else {
                return durationStr;
            }
        }

        switch (columnId) {
            // Text columns 1 and 6 turn a null field into an empty string.
            case 1:
            case 6:
                str = (String) item.getField(columnId);
                if (str == null || str == "") {
                    str = "";
                }
                break;
            // The item's start text is preferred; otherwise the raw field is returned unformatted.
            // Column 3 does the same with the finish text.
            case 2:
                durationStr = item.getStartText();
                if (durationStr != null && durationStr != "") {
                    str = durationStr;
                } else {
                    return item.getField(columnId);
                }
                break;
            case 3:
                durationStr = item.getFinishText();
                if (durationStr != null && durationStr != "") {
                    str = durationStr;
                } else {
                    return item.getField(columnId);
                }
                break;

            // These ids hold Boolean fields, shown as the localized true or false label.
            case 7:
            case 11:
            case 60:
            case 61:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 139:
            case 189:
            case 191:
                str = ((Boolean) item.getField(columnId)).booleanValue() ? trueText : falseText;
                break;
            // A null constraint or one not listed renders as an empty string. Every listed
            // constraint maps to its own label.
            case 25:
                ConstraintType pri = (ConstraintType) item.getField(columnId);
                if (null == pri) {
                    str = "";
                } else {
                    switch (pri) {
                        case AS_SOON_AS_POSSIBLE:
                            str = Localizer.getLocalizedText(strings[11]);
                            break;
                        case AS_LATE_AS_POSSIBLE:
                            str = Localizer.getLocalizedText(strings[9]);
                            break;
                        case MUST_START_ON:
                            str = Localizer.getLocalizedText(strings[6]);
                            break;
                        case MUST_FINISH_ON:
                            str = Localizer.getLocalizedText(strings[14]);
                            break;
                        case START_NO_EARLIER_THAN:
                            str = Localizer.getLocalizedText(strings[13]);
                            break;
                        case START_NO_LATER_THAN:
                            str = Localizer.getLocalizedText(strings[7]);
                            break;
                        case FINISH_NO_EARLIER_THAN:
                            str = Localizer.getLocalizedText(strings[3]);
                            break;
                        case FINISH_NO_LATER_THAN:
                            str = Localizer.getLocalizedText(strings[8]);
                            break;
                        default:
                            str = "";
                    }
                }
                break;
            // Only fixed duration and fixed work have their own labels; any other task type shares
            // strings[10].
            case 180:
                TaskType val = (TaskType) item.getField(columnId);
                switch (val) {
                    case FIXED_DURATION:
                        str = Localizer.getLocalizedText(strings[12]);
                        break;
                    case FIXED_WORK:
                        str = Localizer.getLocalizedText(strings[4]);
                        break;
                    default:
                        str = Localizer.getLocalizedText(strings[10]);
                }
                break;
            // Only manually scheduled has its own label; any other mode shares strings[0].
            case 226:
                TaskMode category = (TaskMode) item.getField(columnId);
                switch (category) {
                    case MANUALLY_SCHEDULED:
                        str = Localizer.getLocalizedText(strings[1]);
                        break;
                    default:
                        str = Localizer.getLocalizedText(strings[0]);
                }
                break;
            // Reads field 0 of each relation's task in the order getRelations returns them. A null
            // list gives an empty result, and a result longer than one character loses its last
            // character.
            case 9:
                TaskRelations childList = (TaskRelations) item.getField(9);
                StringBuffer childrenIds = new StringBuffer("");
                if (null != childList) {
                    for (Iterator iterator = childList.getRelations().iterator(); iterator.hasNext(); ) {
                        PredecessorEntry childNode = (PredecessorEntry) iterator.next();
                        TaskRow child = childNode.getTask();
                        String temp = "" + child.getField(0);
                        childrenIds.append(temp).append("");
                    }
                }
                str = childrenIds.toString();
                if (str.length() > 1) {
                    str = str.substring(0, str.length() - 1);
                }
                break;
            // Successor ids are resolved through the main document; ids that resolve to no task
            // are skipped. A null or empty list renders as an empty string.
            case 188:
                LinkedList<Integer> relatedIds = item.getSuccessorIds();
                if (null == relatedIds || relatedIds.size() == 0) {
                    str = "";
                    break;
                }
                StringBuffer relatedStringBuffer = new StringBuffer("");
                for (Integer relId : relatedIds) {
                    TaskRow related = MainFrame.getDocument().getTaskById(relId);
                    if (related != null) {
                        String temp = "" + related.getField(0);
                        relatedStringBuffer.append(temp).append("");
                    }
                }
                str = relatedStringBuffer.toString();
                if (str.length() > 1) {
                    str = str.substring(0, str.length() - 1);
                }
                break;

            // Column 190 always renders as null.
            case 190:
                str = null;
                break;
            // When its own field is null, column 182 falls back to field 10.
            case 182:
                String cats = (String) item.getField(columnId);
                if (null == cats) {
                    cats = (String) item.getField(10);
                }
                str = cats;
                break;
            // Uses the column's own text if it is non-empty and not equal to strings[5]. Otherwise
            // it tries the raw field 185 with the same test, and gives null when neither passes.
            case 186:
                str = (String) item.getField(columnId);
                if (null != str && str.length() >= 1 && !str.equals(strings[5])) {
                    break;
                }
                str = (String) getField(item, 185);
                if (null != str && str.length() >= 1 && !str.equals(strings[5])) {
                    break;
                }
                str = null;
                break;

            // A null or empty value is returned as is, and a value equal to strings[5] becomes
            // null. Otherwise a leading strings[5] is removed and, if the original ended with
            // strings[5], one final character is dropped.
            case 185:
                str = (String) item.getField(columnId);
                if (null == str || str.length() <= 0) {
                    break;
                } else {
                    if (str.equals(strings[5])) {
                        str = null;
                        break;
                    } else {
                        StringBuffer buffer = new StringBuffer(str);
                        int pos = buffer.indexOf(strings[5]);
                        if (pos == 0) {
                            buffer.delete(pos, strings[5].length());
                        }
                        if (str.endsWith(strings[5])) {
                            buffer.deleteCharAt(buffer.length() - 1);
                        }
                        str = buffer.toString();
                    }
                }
                break;
            // Ids without special handling return the raw field object.
            default:
                return item.getField(columnId);
        }
        return str;
    }

    /**
     * Tests whether the cell holds a string accepted by {@link Messages#matchesKeyword(String)}.
     *
     * @param row the row
     * @param col item ID, not sort order
     * @return whether the cell contains content
     */
    public boolean isCellNonEmpty(int row, int col) {
        String text = null;
        Object value = null;
        try {
            // Here col is a field id. A non-String value throws ClassCastException, which shows an
            // error naming the value and leaves text null, so the result is false.
            value = getCellValue(row, col);
            text = value != null ? (String) value : null;
        } catch (ClassCastException e) {
            MessageBox.showError(strings[20] + value);
        }
        return null != text && Localizer.matchesKeyword(text);
    }


    public void setData(ProjectContext schedule) throws OutOfMemoryError, Exception {
        // Full load with no progress listener, so nobody is told the level count.
        loadData(schedule, false, null);
    }


    /**
     * Sets/refreshes data for the view
     * @param schedule   the plan
     * @param updateOnly whether to skip notifying the progress listener
     * @param progress   receives the maximum size once loading is done
     * @throws OutOfMemoryError
     * @throws Exception
     */
    public void loadData(ProjectContext schedule, boolean updateOnly, LevelCountListener progress) throws OutOfMemoryError, Exception {
        // Reset before the early return, so an empty task list leaves maxSize at 0 but keeps the
        // previous items and tree.
        maxSize = 0;
        LinkedList list = null;
        try {
            list = schedule.getTasks();

            if (0 == list.size()) {
                return;
            }

            items = new Vector<TaskRow>(list.size());
            TaskRow item = null;

            // skip items with id 0
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                item = (TaskRow) iterator.next();
                // Field 0 is unboxed as an Integer. Rows with id 0 never enter items.
                int id = (Integer) item.getField(0);
                if (id == 0) {
                    continue;
                }
                items.add(item);
            }

            // Starts with a fresh tree. Every item is visible, uncolored, and mapped one-to-one in
            // rowIndexes.
            selection = new TaskTree();
            visibleFlags = new boolean[items.size()];
            rowIndexes = new int[items.size()];
            colors = new Color[items.size()];

            int index = 0;
            int level = 0;
            rowCount = 0;

            for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
                TaskRow item2 = (TaskRow) iterator.next();
                // A non-placeholder is inserted with its subproject flag and raises maxSize by its
                // field 8. A placeholder is added plainly.
                if (!item2.isPlaceholder()) {
                    selection.insertNode(item2, item2.isSubProject().booleanValue());

                    level = Math.max(level, ((Integer) item2.getField(0)).intValue());
                    maxSize = Math.max(maxSize, ((Integer) item2.getField(8)).intValue());
                } else {
                    selection.add(item2);
                }
                visibleFlags[index] = true;
                rowIndexes[index] = index;
                colors[index] = null;
                rowCount++;
                index++;
            }

            // The arrays were just filled consistently, so no rebuild is pending. The id map still
            // has to follow the new items.
            dirty = false;
            rebuildIndex();
        } catch (Exception e) {
            MessageBox.showError(strings[15] + e.getMessage());
            e.printStackTrace();
            return;
        }
        // The listener receives maxSize only on a full load with a listener supplied.
        if (!updateOnly && progress != null) {
            progress.setLevelCount(maxSize);
        }
    }


    // rebuilds the map of item id to index
    private void rebuildIndex() {
        // Each item's position becomes its mapped index. If two items share a unique id, the later
        // position wins.
        int index = 0;
        indexMap.clear();
        for (TaskRow item : items) {
            indexMap.put(item.getUniqueId(), index++);
        }

    }

    public void setFlag(Integer ID, boolean flag, boolean dispatch) {
        // Delegates to the tree; visible rows are recomputed on the next read. setColor follows
        // the same pattern.
        selection.setIncluded(ID, flag, dispatch);
        markDirty();
    }


    public void setColor(Integer ID, Color color) {
        selection.setColor(ID, color);
        markDirty();
    }

    public boolean isRowVisible(Integer ID) {
        // Reads the flag snapshot from the last refresh, so pending changes show only after a read
        // rebuilds it. The id must already be in indexMap.
        int row = indexOfId(ID);
        return row > -1 && row < visibleFlags.length && visibleFlags[row];
    }

    /**
     * Locates an item by its name.
     *
     * @param value the item name
     * @return the first item with the matching name
     */
    public TaskRow findItem(String value) {
        for (TaskRow item : items) {
            if (!item.isPlaceholder()) {
                // Matches against the outline number, skipping placeholders. The first match in
                // load order is returned.
                if (value.equals(item.getOutlineNumber())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns the index of the item with the specified id.
     *
     * @param id the item Id
     * @return the index
     * @see #getItem(int)
     */
    public int indexOfId(Integer id) {
        // The id must have been present at the last rebuildIndex.
        return indexMap.get(id).intValue();
    }

    /**
     * Maps a visible row to the index of its item.
     *
     * @param row the row
     * @return the index
     */
    public int getRowIndex(int row) {
        // A negative position is clamped to 0.
        if (row < 0) {
            row = 0;
        }
        // A position past the current array forces a rebuild, in case rows were added. If it is
        // still out of range, item index 0 is returned.
        if (row >= rowIndexes.length) {
            dirty = true;
        }
        if (dirty) {
            refreshVisibleRows();
        }
        try {
            return rowIndexes[row];
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Gets the color for a row.
     *
     * @param row the row index
     * @return the color, or null if none is defined
     */
    public Color getColor(int row) {
        // colors is indexed by item index, like visibleFlags. An out-of-range index returns null.
        try {
            return colors[row];
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Returns the Item at the given index.
     *
     * @param row the index
     * @return the Item, or null if out-of-bounds
     */
    public TaskRow getItem(int row) {
        // row is an item index here. Out of range shows an error giving the index and size, then
        // returns null.
        try {
            TaskRow item = items.elementAt(row);
            return null != item ? item : null;
        } catch (IndexOutOfBoundsException e) {
            MessageBox.showError(strings[18] + row + strings[17] + items.size());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the Item shown at a visible row.
     *
     * @param row the row
     * @return the Item, or null if out-of-bounds
     */
    public TaskRow getItemAtRow(int row) {
        // Translates the visible position to an item index, then checks it against the item count.
        int itemIndex = getRowIndex(row);
        if (items.size() > itemIndex)
            return items.elementAt(itemIndex);
        else
            return null;
    }

    private void markDirty() {
        dirty = true;
    }

    public void selectAll() {
        if (selection != null) {
            selection.activateAll();
            markDirty();
        }
    }

    public void deselectAll() {
        if (selection != null) {
            selection.deactivateAll();
            markDirty();
        }
    }

    /**
     * Inverts the selection of an item.
     *
     * @param id the Item Id
     */
    public void toggleSelected(Integer id) {
        if (id != null) {
            selection.toggle(id);
        }
        // Marks dirty even when id is null, so the next read always rebuilds.
        markDirty();
    }


    public void setSelected(Integer id, boolean select) {
        if (id != null) {
            selection.setActive(id, select);
        }

        // Unlike toggleSelected, it rebuilds the visible rows at once instead of waiting for the
        // next read.
        markDirty();
        refreshVisibleRows();
    }

    /**
     * Determines if the item at an index can be selected.
     *
     * @param row the index
     * @return whether the row can be selected
     */
    public boolean isSelectable(int row) {
        TaskRow item = getItem(row);
        if (item == null) {
            return false;
        }
        // Returns true only when the item is not currently active in the tree.
        return !selection.isActive(item.getUniqueId());
    }

    public boolean isItemSelectable(TaskRow item) {
        return isSelectable(indexOfId(item.getUniqueId()));
    }

    /**
     * Determines if the item at an index has descendants in the selection tree.
     *
     * @param row the index
     * @return whether the item has descendants
     */
    public boolean isRowLocked(int row) {
        TaskRow item = getItem(row);
        // The item at this index must exist, because it is dereferenced without a check.
        return selection.isComposite(item.getUniqueId());
    }

    public int getItemCount() {
        return items.size();
    }

    @Override
    public void columnMoved(TableColumnModelEvent e) {
    }

    @Override
    public void columnAdded(TableColumnModelEvent e) {
    }

    @Override
    public void columnRemoved(TableColumnModelEvent e) {
    }

    @Override
    public void columnMarginChanged(ChangeEvent e) {
    }

    @Override
    public void columnSelectionChanged(ListSelectionEvent e) {
    }

    public TaskRelations getChildren(int row) {
        TaskRow item = items.elementAt(row);
        if (null != item) {
            // Field 9 is the same relation list that column 9 renders.
            TaskRelations childList = (TaskRelations) item.getField(9);
            return childList;
        }
        return null;
    }


    @Override
    public void selectItem(Object id) {
        if (id instanceof TaskRow) {
            TaskRow item = (TaskRow) id;
            // indexOf compares with equals. An item not loaded shows a message and leaves the
            // selection unchanged; non-TaskRow arguments are ignored.
            int index = items.indexOf(item);
            if (index > -1) {
                selectedRow = index;
            } else {
                MessageBox.showMessage(strings[19]);
            }
        }
    }

    @Override
    public void selectRow(int row) {
        // A negative row is ignored, so this cannot clear the selection.
        if (row > -1) {
            selectedRow = row;
        }
    }

    @Override
    public int getSelectedIndex() {
        return selectedRow;
    }

    @Override
    public TaskRow currentItem() {
        return selectedRow > -1 ? items.elementAt(selectedRow) : null;
    }

    @Override
    public TaskRow nextItem() {
        // Finds the visible position of the selected item index, or -1 when it is hidden.
        int index = indexOfRow(selectedRow);

        // Moves one visible position forward and converts it back to an item index. At the last
        // visible row it stays put and returns that row's item.
        if (index != -1) {
            index++;
            if (index < rowIndexes.length) {
                selectRow(getRowIndex(index));
            } else {
                index--;
            }
            return items.elementAt(rowIndexes[index]);
        }
        // When the selected item is hidden or nothing is selected, it steps through items
        // directly. For example, -1 becomes 0.
        selectRow(++selectedRow);
        return items.elementAt(selectedRow);
    }

    @Override
    public TaskRow previousItem() {
        int index = indexOfRow(selectedRow);
        // Mirrors nextItem. At the first visible row it stays put and returns that row's item.
        if (index != -1) {
            index--;
            if (index > -1) {
                selectRow(getRowIndex(index));
            } else {
                index++;
            }
            return items.elementAt(rowIndexes[index]);
        }
        // When the item is hidden, it steps back through items. From 0, selectRow ignores -1, so
        // item 0 stays current.
        selectRow(selectedRow - 1);
        return currentItem();
    }

    @Override
    public boolean canNavigate() {
        return true;
    }


    /**
     * Linear search of rowIndexes for an item index. Returns its visible position, or -1 when the
     * item is hidden.
     */
    public int indexOfRow(int row) {
        int result = -1;
        for (int i = 0; i < rowIndexes.length; i++) {
            if (row == rowIndexes[i]) {
                result = i;
                break;
            }
        }
        return result;
    }

    public int indexOfSelectedRow() {
        int index = -1;
        for (int i = 0; i < rowIndexes.length; i++) {
            if (selectedRow == rowIndexes[i]) {
                index = i;
                break;
            }
        }
        return index;
    }

    public Object getField(TaskRow item, int column) {
        return item.getField(column);
    }

    public boolean hasDetails(int row) {
        TaskRow item = getItem(row);
        if (item != null) {
            // isSubProject returns a Boolean, which is unboxed here.
            return item.isSubProject() || item.getChildren() != null;
        }
        return false;

    }


    @Override
    protected Object clone() throws CloneNotSupportedException {
        Object c = super.clone();
        ItemTableModel copy = (c instanceof ItemTableModel) ? (ItemTableModel) c : null;

        return copy;
    }


    @Override
    public void onBeforeUpdate() {
    }

    @Override
    public void onAfterUpdate() {
    }

    private void addSubtree(TaskRow item) {
        // Adds the item to the tree. A placeholder stops here without touching maxSize or visiting
        // children.
        selection.add(item);
        if (item.isPlaceholder()) {
            return;
        }

        maxSize = Math.max(maxSize, (Integer) item.getField(8));

        // Walks the children depth-first, so every descendant joins the tree and updates maxSize.
        if (item.getChildren() != null) {
            for (Iterator iterator = item.getChildren().iterator(); iterator.hasNext(); ) {
                TaskRow item2 = (TaskRow) iterator.next();
                addSubtree(item2);
            }
        }
    }

    @Override
    public void onRecordsChanged(TaskRow row, List<TaskRow> list) {
        // Reset so maxSize reflects only the subtree added below.
        maxSize = 0;
        if (selection != null) {
            addSubtree(row);

            // Inserts the new rows right after row, unless the first of them is already loaded.
            // For example, with row at index 4, the list fills indexes 5 onward.
            if (list != null && list.size() > 0) {
                TaskRow first = list.get(0);
                if (first != null && !items.contains(first)) {
                    items.addAll(1 + items.indexOf(row), list);
                }
            }

            // Positions after the insert point have shifted, so the id map is rebuilt before the
            // visible rows.
            rebuildIndex();
            refreshVisibleRows();
        }
    }

    @Override
    public void onEventsLoaded(List<ResourceWrapper> list) {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getSelectionText() {
        return selection.toString();
    }

    public TaskTree getSelection() {
        return selection;
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        // The text from strings[16] comes first, followed by the tree's own text.
        sb.append(strings[16]).append(getSelectionText());
        return sb.toString();
    }

    // first stage of decoding an obfuscated string literal
    private static char[] unmask(String s) {
        // Only single-character strings change: that one character is XORed with 0x5b. Longer and
        // empty strings pass through unchanged.
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            while (chars.length == 0) {
            }
            chars[0] ^= 0x5b;
        }
        return chars;
    }

    // second stage: XOR with a repeating five-character key
    private static String decode(char[] chars) {
        int i = 0;
        while (i < chars.length) {
            int key;
            // The key depends on position modulo 5: 12, 100 and 92 for the first three positions,
            // and 91 for positions 3 and 4.
            switch (i % 5) {
                case 0:
                    key = 12;
                    break;
                case 1:
                    key = 100;
                    break;
                case 2:
                    key = 92;
                    break;
                default:
                    key = 91;
                    break;
            }
            chars[i] ^= key;
            i++;
        }
        // Interned, so equal decoded texts share one String instance.
        return new String(chars).intern();
    }

}
