/*
 * Lays out and paints a task network from a ProjectContext. load keeps the tasks that get a box
 * and computes each task's column with the memoized levelOf over predecessorsOf. It stacks the
 * tasks of one column into rows and records each box origin and the overall size. paintComponent
 * reads only those fields: it draws relation lines first and boxes on top, and taskAt maps a point
 * back to a task. Until load runs, the task list is empty, so nothing is painted and the preferred
 * size is zero.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;

import net.sf.mpxj.Relation;
import net.sf.mpxj.Task;

import com.brabeza.ProjectContext;
import com.brabeza.TaskRow;

/**
 * Network diagram: one box per task (summary tasks left out), placed in columns by the length of its chain of predecessors,
 * with a line from each predecessor to its successors. Critical tasks are red, the others blue.
 */
public class NetworkDiagram extends JPanel {
    /**
     * Box geometry in pixels. A box at level L and row R has its top-left corner at (20 + L * 240,
     * 20 + R * 100); for example, level 1, row 2 gives (260, 220).
     */
    static final int boxWidth = 180;
    static final int boxHeight = 74;
    static final int columnGap = 60;
    static final int rowGap = 26;
    static final int margin = 20;

    private static final Color criticalFill = new Color(255, 200, 200);
    private static final Color normalFill = new Color(200, 200, 255);

    /**
     * Only boxed tasks are kept here. predecessorsOf checks relations against this list, so a
     * relation to a task without a box adds neither a line nor a level.
     */
    private LinkedList<TaskRow> tasks = new LinkedList<TaskRow>();
    private HashMap<TaskRow, Point> positions = new HashMap<TaskRow, Point>();
    /**
     * Memo of levelOf for each task, emptied in each load.
     */
    private HashMap<TaskRow, Integer> levels = new HashMap<TaskRow, Integer>();
    private ProjectContext plan = null;
    private Dimension size = new Dimension(0, 0);

    public NetworkDiagram() {
        setBackground(Color.WHITE);
        setOpaque(true);
        setFocusable(true);
        addMouseListener(new DiagramMouseListener(this));
    }

    /**
     * Place the boxes of the project's tasks
     *
     * @param plan opened project
     */
    public void load(ProjectContext plan) {
        // The plan must be set before levels are computed, because predecessorsOf maps relations
        // back to rows through it.
        this.plan = plan;
        tasks = new LinkedList<TaskRow>();
        for (TaskRow task : plan.getTasks()) {
            // summary tasks and the project summary (ID 0) have no box
            if (!Boolean.TRUE.equals(task.getField(7)) && !Integer.valueOf(0).equals(task.getField(0))) {
                tasks.add(task);
            }
        }
        // Both maps are emptied before the loop, since levelOf returns any cached level without
        // checking it.
        levels.clear();
        positions.clear();
        HashMap<Integer, Integer> rowsOfLevel = new HashMap<Integer, Integer>();
        int width = 0;
        int height = 0;
        for (TaskRow task : tasks) {
            // Rows count up per level in the order of plan.getTasks. With tasks A (level 0), B
            // (level 1) and C (level 0), A and B get row 0 and C gets row 1.
            int level = levelOf(task, new LinkedList<TaskRow>());
            Integer row = rowsOfLevel.get(level);
            row = (null == row) ? 0 : row + 1;
            rowsOfLevel.put(level, row);
            Point p = new Point(margin + level * (boxWidth + columnGap), margin + row * (boxHeight + rowGap));
            positions.put(task, p);
            // Width and height follow the furthest box edge plus the margin; with no tasks both
            // stay 0.
            width = Math.max(width, p.x + boxWidth + margin);
            height = Math.max(height, p.y + boxHeight + margin);
        }
        size = new Dimension(width, height);
        revalidate();
        repaint();
    }

    // length of the longest chain of predecessors before the task
    private int levelOf(TaskRow task, LinkedList<TaskRow> path) {
        // Memoized depth-first search. path holds the tasks on the current chain, and a
        // predecessor already on it is skipped, so a cycle of relations stops instead of recursing
        // forever. For C after B after A, A gets 0, B gets 1 and C gets 2.
        Integer known = levels.get(task);
        if (null != known) {
            return known.intValue();
        }
        path.add(task);
        int level = 0;
        for (TaskRow predecessor : predecessorsOf(task)) {
            if (!path.contains(predecessor)) {
                level = Math.max(level, levelOf(predecessor, path) + 1);
            }
        }
        // Removing the task again lets another branch reach it. If it stayed on the path, a task
        // shared by two branches would be skipped on the second one.
        path.removeLast();
        levels.put(task, level);
        return level;
    }

    private LinkedList<TaskRow> predecessorsOf(TaskRow task) {
        LinkedList<TaskRow> result = new LinkedList<TaskRow>();
        // A null predecessor list counts as none. A relation whose target task is null, or maps to
        // no boxed row, is dropped.
        List<Relation> relations = task.getTask().getPredecessors();
        if (null != relations) {
            for (Relation relation : relations) {
                Task other = relation.getTargetTask();
                TaskRow row = (null == other) ? null : plan.getTaskRow(other);
                if (null != row && tasks.contains(row)) {
                    result.add(row);
                }
            }
        }
        return result;
    }

    /**
     * @param p point in the diagram
     * @return the task whose box holds the point, or null
     */
    TaskRow taskAt(Point p) {
        // Box edges count as inside, and the first task in list order wins. The layout keeps boxes
        // apart, so at most one can match.
        for (TaskRow task : tasks) {
            Point origin = positions.get(task);
            if (null != origin && p.x >= origin.x && p.x <= origin.x + boxWidth && p.y >= origin.y
                    && p.y <= origin.y + boxHeight) {
                return task;
            }
        }
        return null;
    }

    @Override
    public Dimension getPreferredSize() {
        // Returns the size computed by load; the revalidate call in load makes the layout ask for
        // it again.
        return size;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        Font font = getFont();
        Font bold = new Font(font.getName(), Font.BOLD, font.getSize());
        // The metrics of the plain font are used both to clip the title and for the line height.
        FontMetrics fm = g2.getFontMetrics(font);

        // lines from each predecessor to the task
        g2.setColor(Color.DARK_GRAY);
        // Lines are drawn before the boxes, so a line crossing a box is hidden under its fill.
        for (TaskRow task : tasks) {
            Point to = positions.get(task);
            for (TaskRow predecessor : predecessorsOf(task)) {
                Point from = positions.get(predecessor);
                // Each line runs from the middle of the predecessor's right edge to the middle of
                // the task's left edge; a predecessor box at (20, 20) starts it at (200, 57).
                int x1 = from.x + boxWidth;
                int y1 = from.y + boxHeight / 2;
                int x2 = to.x;
                int y2 = to.y + boxHeight / 2;
                g2.drawLine(x1, y1, x2, y2);
                // The arrowhead is a triangle with its tip at the line's end and two corners 8
                // pixels back, turned 0.4 radians to each side. On a horizontal line ending at
                // (260, 57), the corners are (252, 60) and (252, 53) after truncation.
                double angle = Math.atan2(y2 - y1, x2 - x1);
                int[] xs = {x2, (int) (x2 - 8 * Math.cos(angle - 0.4)), (int) (x2 - 8 * Math.cos(angle + 0.4))};
                int[] ys = {y2, (int) (y2 - 8 * Math.sin(angle - 0.4)), (int) (y2 - 8 * Math.sin(angle + 0.4))};
                g2.fillPolygon(xs, ys, 3);
            }
        }

        for (TaskRow task : tasks) {
            Point p = positions.get(task);
            // Only Boolean.TRUE counts as critical; null or any other value draws the blue style.
            boolean critical = Boolean.TRUE.equals(task.getField(189));
            g2.setColor(critical ? criticalFill : normalFill);
            g2.fillRect(p.x, p.y, boxWidth, boxHeight);
            g2.setColor(critical ? Color.RED : Color.BLUE);
            g2.drawRect(p.x, p.y, boxWidth, boxHeight);
            Object percent = task.getField(5);
            // A percentage above 0 draws one diagonal, and 100 or more adds the other to make a
            // cross. A value that is not an Integer draws neither.
            if (percent instanceof Integer && ((Integer) percent).intValue() > 0) {
                g2.drawLine(p.x, p.y, p.x + boxWidth, p.y + boxHeight);
                if (((Integer) percent).intValue() >= 100) {
                    g2.drawLine(p.x, p.y + boxHeight, p.x + boxWidth, p.y);
                }
            }

            g2.setColor(Color.BLACK);
            g2.setFont(bold);
            // The title is clipped to 172 pixels, leaving 4 pixels on each side, and its baseline
            // sits 15 pixels below the box top.
            g2.drawString(clip(String.valueOf(task.getField(1)), fm, boxWidth - 8), p.x + 4, p.y + 15);
            g2.setFont(font);
            int line = fm.getHeight();
            // The right column starts 4 pixels past the middle, at p.x + 94.
            int right = p.x + boxWidth / 2 + 4;
            // Fields 2 and 3 must hold a Date or null, or the cast throws ClassCastException.
            g2.drawString(DateFormats.formatNow((Date) task.getField(2)), p.x + 4, p.y + 15 + line);
            g2.drawString(String.valueOf(task.getField(0)), right, p.y + 15 + line);
            g2.drawString(DateFormats.formatNow((Date) task.getField(3)), p.x + 4, p.y + 15 + 2 * line);
            g2.drawString(String.valueOf(task.getField(4)), right, p.y + 15 + 2 * line);
            // Text lines step down by the font's line height. The fourth baseline, p.y + 15 + 3 *
            // line, stays inside the 74-pixel box only while the line height is at most 19.
            g2.drawString(String.valueOf(percent) + "%", p.x + 4, p.y + 15 + 3 * line);
        }
    }

    /**
     * Drops one character at a time from the end until the text fits or is empty, so a text whose
     * first character alone is too wide comes back as the empty string.
     */
    private static String clip(String text, FontMetrics fm, int width) {
        String result = text;
        while (result.length() > 0 && fm.stringWidth(result) > width) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
