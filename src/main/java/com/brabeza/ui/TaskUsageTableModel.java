/*
 * Flattens the document's top-level tasks into one static rows vector, each task followed by its
 * resource assignments, and records the tasks in a TaskTree whose active flags decide what is
 * shown. onUpdate reloads through loadRows. refreshVisibleRows turns the flags into visibleRows,
 * the ascending dataset indices on display, and getRowCount and getValueAt run it lazily while
 * dirty is set. applyFilter toggles a tree node and refreshes at once. Selection and navigation
 * hold dataset indices into rows rather than view rows, and viewRowOf converts between the two.
 * All state is static and is first set in the static block.
 */
package com.brabeza.ui;

import com.brabeza.spv.Colors;

import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.TaskRow;
import com.brabeza.ProjectContext;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

/**
 * Table model that flattens the items and their rules into rows,
 * keeps track of which rows are visible and which one is selected.
 */
public class TaskUsageTableModel extends AbstractTableModel implements RowSource {

    /**
     * Holds the top-level tasks added by loadRows; null until the first load.
     */
    private static TaskTree       searchResults;
    private static boolean           dirty;
    /**
     * One flag per dataset index, taken from the tree; cellValue and isFlagged check bounds
     * against its length.
     */
    private static boolean           visibleFlags[];
    /**
     * Each top-level task followed directly by its assignments.
     */
    private static Vector                  rows;
    private static Vector<ItemType> columns;  // table model components
    /**
     * Notified by applyFilter after the visible rows change.
     */
    private static ListingTable   listener;
    /**
     * Index into rows, not a view row; -1 means nothing is selected.
     */
    private static int          selectedIndex;
    /**
     * View row r displays rows[visibleRows[r]]. Example: flags [true, false, true] give [0, 2].
     */
    private static int      visibleRows[];

    public static boolean    strictMode           = false;

    public TaskUsageTableModel(ListingTable listener) {
        this.listener = listener;
        buildColumns();
    }

    /**
     * Both arguments are ignored; the data is always reloaded from the main document.
     */
    public void onUpdate(ProjectContext plan, Vector childData) {
        loadRows();
    }

    /**
     * Builds nine columns keyed by ItemType.keys in the default mode: column 0 is 25 wide, column
     * 1 is 180 wide and left-aligned, and the rest are 60 wide and right-aligned. In display state
     * 1, each width is multiplied by a factor from Colors.scaleValue, which receives that same
     * width.
     */
    private void buildColumns() {
        boolean startState = strictMode;
        int m = 9;
        columns = new Vector(m);
        for(int i=0; i < m; i++) {

            int width     = 60;
            int justify   = SwingConstants.RIGHT;
            switch(i) {
                case 0:
                    width = 25;
                    if(startState) {
                        justify = SwingConstants.LEFT;
                        width = 180;
                    }
                    break;
                case 1:
                    width = 180;
                    justify = SwingConstants.LEFT;
                    break;
                default:
                    break;
            }

            if (Colors.getDisplayState() == 1) {
                width = (int) (width * Colors.scaleValue(width));
            }

            columns.add(new ItemType(ItemType.keys[i], width, justify, i));
            if(startState) break;
        }
    }

    private void loadRows() {

        boolean startState = strictMode;
        searchResults = new TaskTree(true);
        // An empty document leaves rows cleared and both arrays empty, without changing dirty.
        rows.removeAllElements();
        LinkedList<TaskRow> tops = MainFrame.getDocument().getTasks();
        if(tops.size() < 1) {
            visibleFlags = new boolean[0];
            visibleRows  = new int[0];
            return;
        }
        Iterator<TaskRow>  itor = tops.iterator();
        TaskRow            top;
        Object          kid;
        LinkedList      kids;
        ResourceAssignmentWrapper                rule;
        while(itor.hasNext()) {
            top   = itor.next();
            searchResults.add(top);
            rows.add(top);
            kids  = top.getAssignments();
            if(startState) return;
            if(kids == null) {
            }
            else {
                kid = null;
                // Because of the break, this loop body runs once and adds every assignment of the
                // task after it.
                while(kid != kids) {
                    Iterator<ResourceAssignmentWrapper> riter = kids.iterator();
                    while(riter.hasNext()) {
                        rule = riter.next();
                        kid  = null;
                        if(kid != rule) {
                            rows.add(rule);
                        }
                    }
                    break;
                }
            }
        }
        // Flags are read after activateAll, and dirty is set so the next getRowCount builds
        // visibleRows.
        searchResults.activateAll();
        visibleFlags = searchResults.getActiveFlags();
        dirty = true;
    }

    public void refreshVisibleRows() {

        boolean startState = strictMode;
        visibleFlags = searchResults.getActiveFlags();
        // The buffer is sized for every flag, then only the first p entries are copied, giving an
        // exact-length array.
        int[] buffer = new int[visibleFlags.length];
        boolean flag;
        int p = 0;
        for(int i = 0; i < visibleFlags.length; i++) {
            flag = visibleFlags[i];
            if(startState) {
                dirty = flag;
                return;
            }
            if(flag) buffer[p++] = i;
        }
        visibleRows = new int[p];
        System.arraycopy(buffer, 0, visibleRows, 0, visibleRows.length);
        flag = false;
        dirty = flag;
    }
    @Override
    public int getRowCount() {
        if(dirty) {
            refreshVisibleRows();
        }
        // Before any load, visibleRows is null and the table has no rows.
        if(null == visibleRows) return 0;
        return visibleRows.length;
    } // end getRowCount
    @Override
    public int getColumnCount() {
        return columns.size();
    }
    public TooltipRules getColumn(int col) {
        return columns.elementAt(col);
    }

    @Override
    public Object getValueAt(int row, int col) {

        if(dirty) {
            refreshVisibleRows();
        }
        // An out-of-range view row yields an empty string rather than an exception.
        if(row < 0 || row >= visibleRows.length) return "";
        return cellValue(visibleRows[row], col);
    }

    /**
     * Takes a dataset index. Task rows map columns 0 to 8 onto task fields, while assignment rows
     * show resource name, work, start and finish. In column 7 an assignment shows its task's field
     * 8 plus one, so it sits one level under its task.
     */
    private Object cellValue(int row, int col) {

        if(row < 0 || row >= visibleFlags.length) return "";
        Object  item  = rows.elementAt(row);
        if(item instanceof TaskRow) {
            TaskRow task  = (TaskRow) item;
            switch(col) {
                case 0:
                    return task.getField(0);
                case 1:
                    return task.getField(1);
                case 2:
                    return task.getField(183);
                case 3:
                    return task.getField(4);
                case 4:
                    return task.getField(2);
                case 5:
                    return task.getField(3);
                case 6:
                    return task.getField(10);
                case 7:
                    return task.getField(8);
                case 8:
                    return task.getField(7);
                default:
                    return "";
            }  // end switch
        } // end if
        else if(item instanceof ResourceAssignmentWrapper) {
            ResourceAssignmentWrapper rule = (ResourceAssignmentWrapper) item;
            switch(col) {
                case 0:
                    return "";
                case 1:
                    return rule.getResource().getName();
                case 2:
                    return rule.getWork();
                case 3:
                    return "";
                case 4:
                    return rule.getStart();
                case 5:
                    return rule.getFinish();
                case 6:
                    return "";
                case 7:
                    return ((Integer)rule.getTask().getField(8)).intValue() + 1;
                case 8:
                    return Boolean.FALSE;
                default:
                    return "";
            }  // end switch
        }
        else return "";
    }

    /**
     * Toggles the node with the given key and refreshes the visible rows.
     * @param startright
     */
    public void applyFilter(Integer startright) {
        // A null key is ignored; otherwise the node is toggled, visibleRows is rebuilt immediately
        // and the listener is notified.
        if(null == startright) return;
        searchResults.toggle(startright);
        dirty = true;
        refreshVisibleRows();
        listener.notifyOwner();
    }

    /**
     * Returns the node state of the given visible row.
     * @param row
     * @return
     */
    public int getRowStatus(int row) {

        // Assignment rows give 2. A task gives 3 when its field 7 is false and it has no
        // assignments; otherwise it gives 1 if its unique id is active in the tree and 0 if not.
        // Field 7 must hold a Boolean.
        Object item = rows.elementAt(visibleRows[row]);
        if(item instanceof TaskRow) {
        }
        else {
            return 2;
        }
        TaskRow task = (TaskRow) item;
        LinkedList kids = task.getAssignments();
        if(!((Boolean)task.getField(7)).booleanValue() && (null == kids || kids.size() <= 0)) {
            return 3;
        }
        return searchResults.isActive(task.getUniqueId()) ? 1 : 0;
    }

    /**
     * Return handle to raw dataset member
     * @param row
     * @return
     */
    public Object getRowObject(int row) {
        // The view row must be within visibleRows, or the array access throws.
        return rows.elementAt(visibleRows[row]);
    }

    /**
     * Find the visible row corresponding to the dataset row
     * index startbottom.
     * @param startbottom
     * @return
     */
    public int viewRowOf(int startbottom) {

        // Linear search over visibleRows; -1 means the dataset row is hidden.
        boolean startState = strictMode;
        int val = -1;
        int row;
        for(int i = 0; i < visibleRows.length; i++) {
            row = visibleRows[i];
            if(startState) return row;
            if(row == startbottom) {
                val = i;
                break;
            }
        }
        return val;
    }

    public boolean isFlagged(int pos) {

        // Takes a dataset index; an index outside the flags gives false.
        if(pos < 0 || pos >= visibleFlags.length) return false;
        return visibleFlags[pos];
    }

    /**
     * Figure out the 'level' value of the required row
     * @param row
     * @return
     */
    public int getRowDepth(int row) {
        // Tasks use field 8, assignments use their task's field 8 plus one, and anything else
        // gives 0.
        Object item = rows.elementAt(visibleRows[row]);
        if(item instanceof TaskRow) {
            return ((Integer) ((TaskRow) item).getField(8)).intValue();
        }
        else if(item instanceof ResourceAssignmentWrapper) {
            return ((Integer) ((ResourceAssignmentWrapper) item).getTask().getField(8)).intValue() + 1;
        }
        else return 0;
    }

    /**
     * Returns the live static vector, so changes made by callers affect the model.
     */
    public static Vector getRows() {
       return rows;
    }

    public static Object getRowAt(int row) {

      return rows.get(row);
    }

    public static int[] getVisibleRows() {

        return visibleRows;
    }

    @Override
    public void selectItem(Object lo) {
        // Only tasks are selected, found by indexOf; when the task is not in rows, strings[0] is
        // reported and the selection is left unchanged.
        if(lo instanceof TaskRow) {
            TaskRow key = (TaskRow)lo;
            int c = rows.indexOf(key);
            if((c) > -1) {
                selectedIndex = c;
                if(!strictMode) return;
            }
            MessageBox.report(strings[0]);
        }
    }

    @Override
    public void selectRow(int row) {
        // Takes a dataset index; values outside rows are ignored.
        if((row) > -1 && (row) < rows.size()) {
            this.selectedIndex = row;
        }
    }

    public int getCurrentIndex() {
        return selectedIndex;
    }

    @Override
    public TaskRow currentItem() {
        // Returns the selected task; when the selection is an assignment, strings[1] is reported
        // and null is returned.
        if(selectedIndex > -1) {
            Object lo = rows.elementAt(selectedIndex);
            if(lo instanceof TaskRow) {
                return (TaskRow)lo;
            }
            else {
                MessageBox.report(strings[1]);
            }
        }
        return null;
    }

    @Override
    public TaskRow nextItem() {

        // Scans forward from the selection for the first TaskRow whose flag is set, skipping
        // assignments and hidden tasks. Example: with rows [T0, a, T1 hidden, T2] and T0 selected,
        // it selects index 3. If nothing qualifies, the selection stays.
        if(selectedIndex < (rows.size() - 1)) {
            Object lo;
            int c = selectedIndex;
            while(++c < rows.size()) {
                lo = rows.elementAt(c);
                if(lo instanceof TaskRow || c >=rows.size()) {
                    boolean flag = isFlagged(c);
                    if(!flag) continue;
                    flag = (lo instanceof TaskRow);
                    if(flag) {
                        this.selectedIndex = c;
                        selectRow(this.selectedIndex);
                    }
                    break;
                }
            }
        }
        return currentItem();
    }

    @Override
    public TaskRow previousItem() {

        // Scans backward from the selection for the nearest flagged TaskRow, skipping assignments
        // and hidden tasks, and then returns the current item.
        if(selectedIndex > 0) {
            Object lo;
            int c = selectedIndex;
            while(true) {
                lo = rows.elementAt(--c);
                if(lo instanceof TaskRow || c <= 0) {
                    boolean flag = isFlagged(c);
                    if(!flag) continue;
                    flag = (lo instanceof TaskRow);
                    if(flag) {
                        this.selectedIndex = c;
                        selectRow(this.selectedIndex);
                    }
                    break;
                }
            }
        }
        return currentItem();
    }

    public int getSelectedIndex() {

        return selectedIndex;
    }

    @Override
    public boolean canNavigate() {
        return true;
    }

    /**
     * Messages reported by selectItem and currentItem.
     */
    private static final String[] strings;
    /**
     * Besides decoding the two messages, this block sets the starting state: no tree, empty rows
     * and columns, and no selection.
     */
    static
    {
        final String[] encoded = { "", "" };
        final String[] values = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            // each character is XOR-ed with a key that cycles every five positions
            for (int pos = 0; pos < chars.length; pos++)
            {
                chars[pos] ^= ((char) ((pos % 5 == 0 ? 104 : pos % 5 == 1 ? 69 : pos % 5 == 2 ? 86 : pos % 5 == 3 ? 93 : 15)));
            }
            values[index] = new String(chars).intern();
        }
        strings = values;
        searchResults = null;
        dirty = false;
        visibleFlags = null;
        rows = new Vector();
        columns = new Vector();
        listener = null;
        selectedIndex = -1;
    }

}
