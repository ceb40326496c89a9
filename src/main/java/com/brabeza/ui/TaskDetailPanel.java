/*
 * Keeps one shared details panel, created on first use by getInstance, that shows a task's title,
 * assignments and successors. show takes the source and selection from a DetailRecord. showItem
 * then loads the title and both table models, and it enables the arrow buttons only when the
 * source can navigate. move steps to the source's next or previous item, and rowsChanged shows the
 * source's current item again when that same source changes.
 */
package com.brabeza.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import com.brabeza.TaskRow;
import com.brabeza.ViewInfo;

/**
 * Bottom panel with the details of one task: its assignments and its successors.
 * The previous/next buttons walk the rows of the table the details were opened from.
 */
public class TaskDetailPanel extends JPanel implements ReportSource, TableModelListener {
    /**
     * Single shared panel. The private constructor leaves getInstance as the only way to get one.
     */
    private static TaskDetailPanel instance = null;

    public static boolean active = false;
    public static boolean flag = false;

    /**
     * Row source the details came from. It stays null until show gets a record, and it decides
     * whether the arrows work.
     */
    private RowSource source = null;
    /**
     * Task on display. It is kept between calls, so show(null) shows it again.
     */
    private TaskRow item = null;

    private JLabel titleLabel = null;
    private JButton previousButton = null;
    private JButton nextButton = null;
    private AssignmentTableModel assignmentModel = null;
    private SuccessorTableModel successorModel = null;
    private JTable assignmentTable = null;
    private JTable successorTable = null;

    private TaskDetailPanel() {
        setLayout(new BorderLayout());

        // tool bar: previous / next row of the source and the task name
        JPanel toolbar = new JPanel();
        toolbar.setLayout(new BoxLayout(toolbar, BoxLayout.X_AXIS));
        previousButton = new JButton("<");
        previousButton.addActionListener(new DetailNavigationListener(this, false));
        nextButton = new JButton(">");
        nextButton.addActionListener(new DetailNavigationListener(this, true));
        titleLabel = new JLabel();
        toolbar.add(previousButton);
        toolbar.add(nextButton);
        toolbar.add(Box.createHorizontalStrut(10));
        toolbar.add(titleLabel);
        toolbar.add(Box.createHorizontalGlue());
        add(toolbar, BorderLayout.NORTH);

        // tables: assignments and successors of the task
        assignmentModel = new AssignmentTableModel(this);
        successorModel = new SuccessorTableModel(this);
        assignmentTable = new JTable(assignmentModel);
        successorTable = new JTable(successorModel);
        // One row with two columns and a 5-pixel horizontal gap: assignments on the left,
        // successors on the right.
        JPanel tables = new JPanel(new GridLayout(1, 2, 5, 0));
        tables.add(new JScrollPane(assignmentTable));
        tables.add(new JScrollPane(successorTable));
        add(tables, BorderLayout.CENTER);
        setPreferredSize(new Dimension(600, 200));
    }

    public static TaskDetailPanel getInstance() {
        if (null == instance) {
            instance = new TaskDetailPanel();
        }
        return instance;
    }

    /**
     * Show the details of the record's selected task
     *
     * @param detail source table and selection, or null for the current item
     */
    public static void show(DetailRecord detail) throws Exception {
        TaskDetailPanel hub = getInstance();
        // A null record keeps the current source and item, so the panel only refreshes what it
        // already shows.
        if (null != detail) {
            hub.source = detail.getSource();
            Object selection = detail.getSelection();
            // A TaskRow selection is used first. Otherwise the source's current item is used, and
            // with no source the previous item stays.
            if (selection instanceof TaskRow) {
                hub.item = (TaskRow) selection;
            } else if (null != hub.source) {
                hub.item = hub.source.currentItem();
            }
        }
        hub.showItem(hub.item);
    }

    private void showItem(TaskRow row) {
        item = row;
        // An empty title when there is no task. Otherwise field 1 is shown, and String.valueOf
        // turns a null field into the text "null".
        titleLabel.setText(null == row ? "" : String.valueOf(row.getField(1)));
        assignmentModel.loadEntries(row);
        successorModel.loadEntries(row);
        // Both buttons follow one flag. A SelectionController source always reports false, so the
        // buttons stay disabled for it.
        boolean navigable = null != source && source.canNavigate();
        previousButton.setEnabled(navigable);
        nextButton.setEnabled(navigable);
    }

    /**
     * Move to the next or previous row of the source table
     *
     * @param forward true for the next row
     */
    void move(boolean forward) {
        // Repeats the button condition, so a call without a navigable source does nothing.
        if (null == source || !source.canNavigate()) {
            return;
        }
        TaskRow row = forward ? source.nextItem() : source.previousItem();
        // A null next or previous row leaves the current task shown.
        if (null != row) {
            showItem(row);
        }
    }

    @Override
    public void rowsChanged(RowSource table) {
        // Only changes of the panel's own source are followed, and only when that source has a
        // current item.
        if (table == source && null != table.currentItem()) {
            showItem(table.currentItem());
        }
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        revalidate();
        repaint();
    }

    @Override
    public JComponent getComponent() {
        return this;
    }

    @Override
    public int getKind() {
        return 5;
    }

    @Override
    public ViewInfo getConfig() {
        return null;
    }
}
