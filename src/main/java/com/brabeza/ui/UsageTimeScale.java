package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;

public class UsageTimeScale extends JPanel {
    Color backgroundColor = null;
    Color lineColor = null;
    Color textColor = null;
    SimpleDateFormat hourFormat = null;
    SimpleDateFormat dayFormat = null;
    SimpleDateFormat monthFormat = null;
    SimpleDateFormat quarterFormat = null;
    SimpleDateFormat yearFormat = null;

    private static int viewMode;
    private static float pixelsPerUnit;
    private static Date start;
    private static Date end;
    private static TimeScale timeModel;
    Font labelFont = null;

    /**
     * Initialize colors, date formats and font
     */
    public UsageTimeScale() {
        boolean strict = TaskUsageTableModel.strictMode;
        backgroundColor = new Color(200, 200, 200);
        lineColor = new Color(120, 120, 120);
        textColor = new Color(0, 0, 0);
        hourFormat = new SimpleDateFormat(strings[1]);
        dayFormat = new SimpleDateFormat(strings[4]);
        monthFormat = new SimpleDateFormat(strings[0]);
        quarterFormat = new SimpleDateFormat(strings[3]);
        yearFormat = new SimpleDateFormat(strings[2]);
        labelFont = new Font(Colors.getFont().getName(), Font.PLAIN, 10);
        setDoubleBuffered(false);
        if (MainFrame.showDialogs) {
            TaskUsageTableModel.strictMode = !strict;
        }
    }

    /**
     * Set view mode and recompute the shown date range and scale
     *
     * @param mode the view mode
     **/
    public void setViewMode(int mode) {
        boolean strict = TaskUsageTableModel.strictMode;
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(DateRange.getStart());
        end = DateRange.getEnd();
        viewMode = mode;
        // a case only falls through to the next one when strictMode is set
        switch (viewMode) {
            case 0:
                cal.add(Calendar.DAY_OF_MONTH, -1 * (cal.get(Calendar.DAY_OF_WEEK) - 1));
                start = cal.getTime();
                cal.setTime(end);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 59);
                cal.set(Calendar.SECOND, 59);
                cal.add(Calendar.DAY_OF_MONTH, 7 - cal.get(Calendar.DAY_OF_WEEK));
                end = cal.getTime();
                pixelsPerUnit = 40;
                if (!strict) break;
            case 1:
            case 2:
                CalendarUtil.normalize(cal, true);
                start = cal.getTime();
                cal.setTime(end);
                cal.add(Calendar.MONTH, (1 == viewMode ? 1 : 3));
                CalendarUtil.normalize(cal, true);
                cal.add(Calendar.MILLISECOND, -1);
                cal.add(Calendar.MONTH, 1);
                end = cal.getTime();
                if (1 == viewMode) {
                    pixelsPerUnit = 40 / 3f;
                    if (!strict) break;
                }
                pixelsPerUnit = (40 * 4) / 28f;
                if (!strict) break;
            case 3:
                cal.set(Calendar.MONTH, CalendarUtil.quarterOf(cal.get(Calendar.MONTH)) * 3 - 3);
                cal.add(Calendar.MONTH, -3);
                CalendarUtil.normalize(cal, true);
                start = cal.getTime();
                cal.setTime(end);
                cal.set(Calendar.MONTH, CalendarUtil.quarterOf(cal.get(Calendar.MONTH)) * 3);
                cal.add(Calendar.MONTH, 6);
                CalendarUtil.normalize(cal, true);
                cal.add(Calendar.MILLISECOND, -1);
                end = cal.getTime();
                pixelsPerUnit = 40f / (cal.getActualMaximum(Calendar.DAY_OF_YEAR) / 12);
                if (!strict) break;
            case 4:
                cal.set(Calendar.MONTH, 0);
                CalendarUtil.normalize(cal, true);
                start = cal.getTime();
                cal.setTime(end);
                cal.set(Calendar.MONTH, 11);
                cal.set(Calendar.DAY_OF_MONTH, 31);
                cal.add(Calendar.YEAR, 1);
                CalendarUtil.normalize(cal, false);
                cal.add(Calendar.MILLISECOND, -1);
                end = cal.getTime();
                pixelsPerUnit = 40f / (cal.getActualMaximum(Calendar.DAY_OF_YEAR) / 12);
                break;
            default:
                break;
        }
        if (null == timeModel) {
            timeModel = new TimeScale(start, pixelsPerUnit);
            if (strict) {
                timeModel.update(start, pixelsPerUnit);
            }
        } else {
            timeModel.update(start, pixelsPerUnit);
        }
        revalidate();
        repaint();
    }

    final String weekdayLetters = Localizer.getLocalizedText(strings[5]);
    final String monthLetters = Localizer.getLocalizedText(strings[6]);

    /**
     * Paint the timeline header for the current view mode
     *
     * @param graphics the graphics context to paint on
     **/
    @Override
    public void paintComponent(Graphics graphics) {
        boolean strict = TaskUsageTableModel.strictMode;
        Graphics2D g2d = (Graphics2D) graphics;
        setBackground(backgroundColor);
        super.paintComponent(g2d);
        Date pos = timeModel.dateAt(0);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(pos);
        // a case only falls through to the next one when strictMode stops its loops early
        switch (viewMode) {
            case 0: {
                float startX = 0;
                float endX = timeModel.xOf(end);
                float startY = 15;
                g2d.setPaint(lineColor);
                Line2D line = new Line2D.Float(startX, startY, endX, startY);
                g2d.draw(line);
                int maxX = (int) timeModel.xOf(end);
                int topY = 15;
                g2d.setFont(labelFont);
                int weekday = 0;
                float yTop = 0;
                float yBottom = 30;
                float locationX = 0;
                while (true) {
                    if (!(locationX <= maxX)) {
                        g2d.setPaint(lineColor);
                        line.setLine(locationX, yTop, locationX, yBottom);
                        g2d.draw(line);
                        yTop = topY;
                        break;
                    }
                    Date labelDate = timeModel.dateAt(locationX);
                    String label = hourFormat.format(labelDate);
                    g2d.setPaint(textColor);
                    g2d.drawString(label, locationX + 2, topY - 2);
                    g2d.setPaint(lineColor);
                    line.setLine(locationX, yTop, locationX, yBottom);
                    g2d.draw(line);
                    cal.setTime(labelDate);
                    locationX += 280;
                    if (strict) break;
                }
                float dayX = 0;
                do {
                    if (!(dayX <= maxX)) {
                        return;
                    }
                    int letter = weekday % 7;
                    g2d.setPaint(textColor);
                    g2d.drawString(weekdayLetters.substring(letter, letter + 1), dayX + 3, 28);
                    g2d.setPaint(lineColor);
                    line.setLine(dayX, yTop, dayX, yBottom);
                    g2d.draw(line);
                    weekday++;
                    cal.setTime(timeModel.dateAt(dayX));
                    dayX += 40;
                } while (!strict);
            }
            case 1: {
                float startX = 0;
                float startY = 15;
                float endX = timeModel.xOf(end);
                float endY = 15;
                g2d.setPaint(lineColor);
                Line2D line = new Line2D.Float(startX, startY, endX, endY);
                g2d.draw(line);
                int maxX = (int) timeModel.xOf(end);
                int topY = 15;
                g2d.setFont(labelFont);
                float yTop = 0;
                float yBottom = 30;
                float nextX = 0;
                pos = timeModel.dateAt(startX);
                float locationX = 0;
                while (true) {
                    if (!(locationX <= maxX)) {
                        g2d.setPaint(lineColor);
                        line.setLine(maxX, yTop, maxX, yBottom);
                        g2d.draw(line);
                        cal.setTime(timeModel.dateAt(0));
                        yTop = topY;
                        break;
                    }
                    String label = dayFormat.format(pos);
                    g2d.setPaint(textColor);
                    g2d.drawString(label, locationX + 2, topY - 2);
                    g2d.setPaint(lineColor);
                    line.setLine(locationX, yTop, locationX, topY);
                    g2d.draw(line);
                    cal.setTime(pos);
                    nextX += cal.getActualMaximum(Calendar.DAY_OF_MONTH) * pixelsPerUnit;
                    cal.add(Calendar.MONTH, 1);
                    CalendarUtil.normalize(cal, true);
                    pos = cal.getTime();
                    locationX = nextX;
                    if (strict) break;
                }
                float dayX = 0;
                do {
                    if (!(dayX <= maxX)) {
                        return;
                    }
                    String dayLabel = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
                    g2d.setPaint(textColor);
                    g2d.drawString(dayLabel, dayX + 3, 28);
                    g2d.setPaint(lineColor);
                    line.setLine(dayX, yTop, dayX, yBottom);
                    g2d.draw(line);
                    cal.add(Calendar.DAY_OF_MONTH, 3);
                    dayX += 3 * pixelsPerUnit;
                } while (!strict);
            }
            case 2: {
                float startX = 0;
                float startY = 15;
                float endX = timeModel.xOf(end);
                float endY = 15;
                g2d.setPaint(lineColor);
                Line2D line = new Line2D.Float(startX, startY, endX, endY);
                g2d.draw(line);
                int maxX = (int) timeModel.xOf(end);
                int topY = 15;
                g2d.setFont(labelFont);
                float yTop = 0;
                float yBottom = 30;
                pos = timeModel.dateAt(startX);
                float locationX = 0;
                while (true) {
                    if (!(locationX <= maxX)) {
                        g2d.setPaint(lineColor);
                        line.setLine(maxX, yTop, maxX, yBottom);
                        g2d.draw(line);
                        yTop = topY;
                        break;
                    }
                    String label = monthFormat.format(pos);
                    g2d.setPaint(textColor);
                    g2d.drawString(label, locationX + 2, topY - 2);
                    g2d.setPaint(lineColor);
                    line.setLine(locationX, yTop, locationX, topY);
                    g2d.draw(line);
                    cal.setTime(pos);
                    cal.add(Calendar.MONTH, 1);
                    CalendarUtil.normalize(cal, true);
                    pos = cal.getTime();
                    locationX = timeModel.xOf(pos);
                    if (strict) break;
                }
                float weekX = 0;
                do {
                    if (!(weekX <= maxX)) {
                        return;
                    }
                    cal.setTime(timeModel.dateAt(weekX));
                    cal.add(Calendar.SECOND, 1);
                    String dayLabel = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
                    g2d.setPaint(textColor);
                    g2d.drawString(dayLabel, weekX + 3, 28);
                    g2d.setPaint(lineColor);
                    line.setLine(weekX - 1, yTop, weekX - 1, yBottom);
                    g2d.draw(line);
                    weekX += 7 * pixelsPerUnit;
                } while (!strict);
            }
            case 3: {
                float startX = 0;
                float startY = 15;
                float endX = timeModel.xOf(end);
                float endY = 15;
                g2d.setPaint(lineColor);
                Line2D line = new Line2D.Float(startX, startY, endX, endY);
                g2d.draw(line);
                int maxX = (int) timeModel.xOf(end);
                int topY = 15;
                g2d.setFont(labelFont);
                float yTop = 0;
                float yBottom = 30;
                cal.setTime(timeModel.dateAt(0));
                float locationX = 0;
                int rowTop;
                while (true) {
                    if (!(locationX <= maxX)) {
                        g2d.setPaint(lineColor);
                        line.setLine(maxX, yTop, maxX, yBottom);
                        g2d.draw(line);
                        rowTop = topY;
                        break;
                    }
                    int quarter = CalendarUtil.quarterOf(cal.get(Calendar.MONTH));
                    String quarterLabel = Localizer.formatQuarter(quarter, cal.get(Calendar.YEAR));
                    g2d.setPaint(textColor);
                    g2d.drawString(quarterLabel, locationX + 2, topY - 2);
                    g2d.setPaint(lineColor);
                    line.setLine(locationX - 1, yTop, locationX - 1, topY);
                    g2d.draw(line);
                    quarter++;
                    rowTop = quarter;
                    if (strict) break;
                    if (quarter > 4) {
                        cal.roll(Calendar.YEAR, 1);
                        cal.set(Calendar.MONTH, 0);
                        if (strict) cal.set(Calendar.MONTH, quarter * 3 - 3);
                    } else {
                        cal.set(Calendar.MONTH, quarter * 3 - 3);
                    }
                    CalendarUtil.normalize(cal, true);
                    locationX += 3 * 40;
                }
                float monthTop = rowTop;
                cal.setTime(timeModel.dateAt(0));
                float monthX = 0;
                do {
                    if (!(monthX <= maxX)) {
                        return;
                    }
                    Date monthStart = cal.getTime();
                    String date = quarterFormat.format(monthStart);
                    g2d.setPaint(textColor);
                    g2d.drawString(date, monthX + 3, 28);
                    g2d.setPaint(lineColor);
                    line.setLine(monthX - 1, monthTop, monthX - 1, yBottom);
                    g2d.draw(line);
                    cal.add(Calendar.MONTH, 1);
                    monthX += 40;
                } while (!strict);
            }
            case 4: {
                float startX = 0;
                float startY = 15;
                float endX = timeModel.xOf(end);
                float endY = 15;
                g2d.setPaint(lineColor);
                Line2D line = new Line2D.Float(startX, startY, endX, endY);
                g2d.draw(line);
                int maxX = (int) timeModel.xOf(end);
                int topY = 15;
                g2d.setFont(labelFont);
                float yTop = 0;
                float yBottom = 30;
                cal.setTime(timeModel.dateAt(0));
                float locationX = 0;
                while (true) {
                    if (!(locationX <= maxX)) {
                        g2d.setPaint(lineColor);
                        line.setLine(maxX, yTop, maxX, yBottom);
                        g2d.draw(line);
                        yTop = topY;
                        cal.setTime(timeModel.dateAt(0));
                        break;
                    }
                    Date yStart = cal.getTime();
                    String dateYear = yearFormat.format(yStart);
                    g2d.setPaint(textColor);
                    g2d.drawString(dateYear, locationX + 2, topY - 2);
                    g2d.setPaint(lineColor);
                    line.setLine(locationX - 1, yTop, locationX - 1, topY);
                    g2d.draw(line);
                    cal.roll(Calendar.YEAR, 1);
                    CalendarUtil.normalize(cal, true);
                    locationX += 12 * 40;
                    if (strict) break;
                }
                float monthX = 0;
                do {
                    if (!(monthX <= maxX)) {
                        break;
                    }
                    int month = cal.get(Calendar.MONTH);
                    g2d.setPaint(textColor);
                    g2d.drawString(monthLetters.substring(month, month + 1), monthX + 5, 28);
                    g2d.setPaint(lineColor);
                    line.setLine(monthX - 1, yTop, monthX - 1, yBottom);
                    g2d.draw(line);
                    cal.add(Calendar.MONTH, 1);
                    monthX += 40;
                } while (!strict);
                break;
            }
            default:
                return;
        }
    }

    /**
     * Get preferred size for this panel
     *
     * @return the width of the shown date range and a height of 30,
     * or the default size before a view mode has been set
     **/
    @Override
    public Dimension getPreferredSize() {
        if ((timeModel != null) && (null != end)) {
            final int maxX = (int) timeModel.xOf(end);
            final int width = maxX;
            final int height = 30;
            return new Dimension(width, height);
        } else {
            return super.getPreferredSize();
        }
    }

    public static Date getStart() {
        return start;
    }

    public static Date getEnd() {
        return end;
    }

    private final static String[] strings;

   static {
      final String[] encoded = {"\u001c<,LJ(\u0008\u0018x", "5\u0015AL'\u001cQF&\u0013(", "(\u0008\u0018x", "\u001c<,", "\u001c<,!\u0013(\u0008\u0018", "\u0002<5V>\u0017\"", "\u001b7,@'\u001b; R%\u001f5"};
      final String[] decoded = new String[encoded.length];
      for (int index = 0; index < encoded.length; index++) {
         char[] chars = encoded[index].toCharArray();
         for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
               case 0:
                  key = 81;
                  break;
               case 1:
                  key = 113;
                  break;
               case 2:
                  key = 97;
                  break;
               case 3:
                  key = 1;
                  break;
               default:
                  key = 106;
                  break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
         }
         decoded[index] = new String(chars).intern();
      }
      strings = decoded;
      viewMode = 0;
      pixelsPerUnit = 0;
      start = null;
      end = null;
      timeModel = null;
   }
}
