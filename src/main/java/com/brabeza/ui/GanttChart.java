/*
 * Paints one lane per table row, each rowHeight tall, on a white opaque background. Rows come from
 * the owner ScheduleView's table, and the chart model's TimeScale maps dates to x pixels. Without
 * a time scale only the background is painted and the preferred width is 0. Painting runs in
 * order: selection fills (screen only), then weekly grid lines over the full height, then a
 * diamond, a thin bar or a full bar for each row, chosen from the row's item fields.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;

import com.brabeza.TaskRow;

/**
 * Gantt chart of a schedule view: one bar per visible row of the task sheet,
 * drawn on the time scale of the view's chart model.
 */
public class GanttChart extends JPanel {
    private static final Color gridColor = new Color(220, 220, 220);
    private static final Color selectionColor = new Color(230, 236, 245);
    private static final Color barColor = new Color(90, 130, 210);
    private static final Color criticalColor = new Color(220, 60, 60);
    private static final Color progressColor = new Color(30, 50, 120);

    private ScheduleView owner = null;
    /**
     * When true, the selection fills are skipped so printed output shows no selected rows.
     */
    private boolean printMode = false;

    public GanttChart(ScheduleView owner) {
        this.owner = owner;
        setBackground(Color.WHITE);
        setOpaque(true);
    }

    public void setPrintMode(boolean printMode) {
        this.printMode = printMode;
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        ChartModel model = owner.getModel();
        RecordTable table = owner.getTable();
        // The height matches the table, so the lanes line up with its rows; for example, 20 rows
        // of 18 pixels give 360.
        int height = table.getRowCount() * table.getRowHeight();
        if (null == model.getTimeScale()) {
            return new Dimension(0, height);
        }
        // The width is the x position of the model's end date, truncated to whole pixels.
        return new Dimension((int) model.getTimeScale().positionOf(model.getEndDate()), height);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        ChartModel model = owner.getModel();
        TimeScale scale = model.getTimeScale();
        if (null == scale) {
            return;
        }
        RecordTable table = owner.getTable();
        ItemTableModel items = table.getItemModel();
        int rowHeight = table.getRowHeight();
        int rows = table.getRowCount();
        // Selection fills and grid lines stop at this width, the same one getPreferredSize
        // reports.
        int width = (int) scale.positionOf(model.getEndDate());

        // selected rows as in the task sheet
        if (!printMode) {
            g2.setColor(selectionColor);
            for (int row : table.getSelectedRows()) {
                g2.fillRect(0, row * rowHeight, width, rowHeight);
            }
        }

        // a vertical line at each week start
        g2.setColor(gridColor);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(scale.dateAt(0));
        // The first line is at x 0, the date at the left edge. Each step moves 7 days on and takes
        // that date's position, and the loop ends once a position passes the width.
        for (float x = 0; x <= width; ) {
            g2.drawLine((int) x, 0, (int) x, rows * rowHeight);
            cal.add(Calendar.DATE, 7);
            x = scale.positionOf(cal.getTime());
        }

        for (int row = 0; row < rows; row++) {
            // a load (LoadThread) refills the item list that all task sheets share while this page still shows
            int index = items.getRowIndex(row);
            TaskRow item = index < items.getItemCount() ? items.getItem(index) : null;
            if (null == item) {
                continue;
            }
            Date start = (Date) item.getField(2);
            Date finish = (Date) item.getField(3);
            // A row that lacks either date draws nothing, not even a milestone.
            if (null == start || null == finish) {
                continue;
            }
            int x0 = (int) scale.positionOf(start);
            int x1 = (int) scale.positionOf(finish);
            int top = row * rowHeight;
            // A TRUE field 11, or a finish at or before the start, gives a diamond. For example,
            // rowHeight 18 gives half 6 and a centre at top+9, so the diamond spans x1-6 to x1+6.
            if (Boolean.TRUE.equals(item.getField(11)) || x1 <= x0) {
                // milestone: a diamond at the finish date
                int half = rowHeight / 3;
                int y = top + rowHeight / 2;
                g2.setColor(Color.BLACK);
                g2.fillPolygon(new int[]{x1 - half, x1, x1 + half, x1}, new int[]{y, y - half, y, y + half}, 4);
                continue;
            }
            // This test comes after the milestone test, so a zero-length row with TRUE field 7
            // still gets a diamond. With rowHeight 18 the bar is 4 pixels high and starts 6 pixels
            // below the lane top.
            if (Boolean.TRUE.equals(item.getField(7))) {
                // summary: a thin black bar over the children's span
                g2.setColor(Color.BLACK);
                g2.fillRect(x0, top + rowHeight / 3, x1 - x0, rowHeight / 4);
                continue;
            }
            // Only a TRUE field 189 picks criticalColor; FALSE or null gives barColor.
            g2.setColor(Boolean.TRUE.equals(item.getField(189)) ? criticalColor : barColor);
            // The bar leaves a 4-pixel margin above and below inside the lane.
            g2.fillRect(x0, top + 4, x1 - x0, rowHeight - 8);
            Object percent = item.getField(5);
            // A non-Integer or zero value draws no stripe; values above 100 are capped at 100.
            if (percent instanceof Integer && ((Integer) percent).intValue() > 0) {
                g2.setColor(progressColor);
                // For example, x0 100, x1 300 and 40 percent give done = 200 * 40 / 100 = 80
                // pixels.
                int done = (x1 - x0) * Math.min(100, ((Integer) percent).intValue()) / 100;
                // The stripe is 3 pixels high and centred on the lane's middle.
                g2.fillRect(x0, top + rowHeight / 2 - 1, done, 3);
            }
        }
    }
}
