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

/**
 * The panel which displays the timeline header area.
 */

@SuppressWarnings("serial")
public class GanttTimeScale extends JPanel {
  ChartModel model;
  ScheduleView host;
  Color background = null;
  Color gridColor = null;
  Color textColor = null;
  SimpleDateFormat dayFormat = null;
  SimpleDateFormat weekFormat = null;
  SimpleDateFormat monthFormat = null;
  SimpleDateFormat quarterFormat = null;
  SimpleDateFormat yearFormat = null;
  Font font = null;
  final String dayNames = Localizer.getLocalizedText(strings[1]);
  final String monthNames = Localizer.getLocalizedText(strings[5]);

  public GanttTimeScale(ScheduleView host) {
    super();

    if (MainFrame.isRibbonMode()) {
      background = new Color(223, 227, 232);
      gridColor = new Color(120, 120, 120);
      textColor = Color.BLACK;
    } else {
      background = new Color(200,200,200);
      gridColor = new Color(120,120,120);
      textColor = Color.BLACK;
    }

    dayFormat = new SimpleDateFormat(strings[3]);
    weekFormat = new SimpleDateFormat(strings[6]);
    monthFormat = new SimpleDateFormat(strings[4]);
    quarterFormat = new SimpleDateFormat(strings[2]);
    yearFormat = new SimpleDateFormat(strings[0]);
    font = new Font(Colors.getFont().getName(), Font.PLAIN, 10);
    this.host = host;
    model = host.getModel();

    setDoubleBuffered(false);

    //toggles the shared flag that is consulted while painting
    if (MainFrame.flipOnCreate) {
      ScheduleView.flipped = !ScheduleView.flipped;
    }
  }

  public void refresh() {
    model = host.getModel();
    revalidate();
    repaint();
  }

  @Override
  protected void paintComponent(Graphics g) {
    int maxX = 0;
    Graphics2D g2 = (Graphics2D) g;
    setBackground(background);
    super.paintComponent(g2);

    TimeScale scale = model.getTimeScale();
    if ( scale == null )
      return;
    Date time = scale.dateAt(0);
    Date endDate = null;
    GregorianCalendar cal = new GregorianCalendar();
    cal.setTime(time);
    endDate = model.getEndDate();

    float v;
    float baseline = 15;
    float lineTop, lineBottom;
    int y;
    String dayName;

    switch (model.getViewType()) {

    case 0:
      //draw the divider between the two rows
      Line2D gridline = new Line2D.Float(0, baseline, scale.positionOf(endDate), baseline);
      g2.setPaint(gridColor);
      g2.draw(gridline);
      maxX = (int)scale.positionOf(endDate);
      y = (int)baseline;

      //print the week start dates
      g2.setFont(font);
      lineTop = 0;
      lineBottom = baseline*2;
      int dayOfWeek = 0;

      for ( v = 0, time = scale.dateAt(v); v <= maxX; ) {
        String month = dayFormat.format(time);
        g2.setPaint(textColor);
        g2.drawString(month, v + 2, y - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, lineBottom);
        g2.draw(gridline);
        cal.add(Calendar.DATE, 7);
        time = cal.getTime();
        v += 7*model.unitWidth(cal);
        if (ScheduleView.flipped)
            break;
        
      } 

      //print the final grid line
      g2.setPaint(gridColor);
      gridline.setLine(v, lineTop, v, lineBottom);
      g2.draw(gridline);

      //print the days of the week
      lineTop = baseline;
      for ( v = 0; v <= maxX; ) {
        int k = dayOfWeek % 7;
        dayName = dayNames.substring(k, k+1);
        g2.setPaint(textColor);
        g2.drawString(dayName, v + 3, (int)lineTop + (int)baseline - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, lineBottom);
        g2.draw(gridline);
        dayOfWeek++;

        cal.setTime(scale.dateAt(v));
        v += model.unitWidth(cal);
        if (ScheduleView.flipped)
            break;
      } 
      break;

    case 1:
      //draw the divider between the two rows
      gridline = new Line2D.Float(0, baseline, scale.positionOf(endDate), baseline);
      g2.setPaint(gridColor);
      g2.draw(gridline);
      maxX = (int)scale.positionOf(endDate);
      y = (int)baseline;

      //print the months
      g2.setFont(font);
      lineTop = 0;
      lineBottom = baseline*2;

      for ( v = 0, time = scale.dateAt(v); v <= maxX; ) {
        String month = weekFormat.format(time);
        g2.setPaint(textColor);
        g2.drawString(month, v + 2, y - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, baseline);
        g2.draw(gridline);
        cal.setTime(time);
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
        CalendarUtil.normalize(cal, true);
        time = cal.getTime();
        v = scale.positionOf(time);
        if (ScheduleView.flipped)
            break;
      } 

      //print the final grid line
      g2.setPaint(gridColor);
      gridline.setLine(maxX, lineTop, maxX, lineBottom);
      g2.draw(gridline);

      //print the days of the month
      lineTop = baseline;
      for ( v = 0; v <= maxX; ) {
        cal.setTime(scale.dateAt(v));
        String day = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
        g2.setPaint(textColor);
        g2.drawString(day, v + 3, (int)lineTop + (int)baseline - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, lineBottom);
        g2.draw(gridline);

        v += 3 * model.unitWidth(cal); 
        if (ScheduleView.flipped)
            break;
      } 
      break;

    case 2:
      //draw the divider between the two rows
      gridline = new Line2D.Float(0, baseline, scale.positionOf(endDate), baseline);
      g2.setPaint(gridColor);
      g2.draw(gridline);
      maxX = (int)scale.positionOf(endDate);
      y = (int)baseline;

      //print the months
      g2.setFont(font);
      lineTop = 0;
      lineBottom = baseline*2;

      for ( v = 0, time = scale.dateAt(v); v <= maxX; ) {
        String month = monthFormat.format(time);
        g2.setPaint(textColor);
        g2.drawString(month, v + 2, y - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, baseline);
        g2.draw(gridline);
        cal.setTime(time);
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
        CalendarUtil.normalize(cal, true);
        time = cal.getTime();
        v = scale.positionOf(time);
        if (ScheduleView.flipped)
            break;
      } 

      //print the final grid line
      g2.setPaint(gridColor);
      gridline.setLine(maxX, lineTop, maxX, lineBottom);
      g2.draw(gridline);

      //print the days of the month
      lineTop = baseline;
      for ( v = 0; v <= maxX; ) {
        cal.setTime(scale.dateAt(v));
        String day = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
        g2.setPaint(textColor);
        g2.drawString(day, v + 3, (int)lineTop + (int)baseline - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, lineBottom);
        g2.draw(gridline);

        v += 7 * model.unitWidth(cal);
        if (ScheduleView.flipped)
            break;
      } 
      break;

    case 3:  //quarter
      //draw the divider between the two rows
      gridline = new Line2D.Float(0, baseline, scale.positionOf(endDate), baseline);
      g2.setPaint(gridColor);
      g2.draw(gridline);
      maxX = (int)scale.positionOf(endDate);
      y = (int)baseline;

      //print the quarters
      g2.setFont(font);
      lineTop = 0;
      lineBottom = baseline*2;
      int i = 0;

      for ( v = 0, time = scale.dateAt(v); v <= maxX; ) {
        cal.setTime(time);
        i = CalendarUtil.quarterOf(cal.get(Calendar.MONTH));
        String quarterStr =  Localizer.formatQuarter(i, cal.get(Calendar.YEAR));
        g2.setPaint(textColor);
        g2.drawString(quarterStr, v + 2, y - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, baseline);
        g2.draw(gridline);

        //advance to the first month of the next quarter
        i++;
        if (ScheduleView.flipped)
            break;
        if ( i > 4 ) {
          cal.add(Calendar.YEAR, 1);
          cal.set(Calendar.MONTH, 0);
          if (ScheduleView.flipped) {
              cal.set(Calendar.MONTH, 3 * i - 3);
          }
        } else {
          cal.set(Calendar.MONTH, 3 * i - 3);
        }

        CalendarUtil.normalize(cal, true);
        time = cal.getTime();
        v = scale.positionOf(time);
      } 

      //print the final grid line
      g2.setPaint(gridColor);
      gridline.setLine(maxX, lineTop, maxX, lineBottom);
      g2.draw(gridline);

      //print the months
      lineTop = baseline;
      for ( v = 0; v <= maxX; ) {
        time = scale.dateAt(v);
        cal.setTime(time);
        String day = quarterFormat.format(time);
        g2.setPaint(textColor);
        g2.drawString(day, v + 3, (int)lineTop + (int)baseline - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, lineBottom);
        g2.draw(gridline);

        cal.add(Calendar.MONTH, 1);
        time = cal.getTime();
        v = scale.positionOf(time);
        if (ScheduleView.flipped)
            break;
      } 
      break;

    case 4:  //year
      //draw the divider between the two rows
      gridline = new Line2D.Float(0, baseline, scale.positionOf(endDate), baseline);
      g2.setPaint(gridColor);
      g2.draw(gridline);
      maxX = (int)scale.positionOf(endDate);
      y = (int)baseline;
      String year = "";

      //print the years
      g2.setFont(font);
      lineTop = 0;
      lineBottom = baseline*2;

      for ( v = 0, time = scale.dateAt(v); v <= maxX; ) {
        cal.setTime(time);
        year = yearFormat.format(time);
        g2.setPaint(textColor);
        g2.drawString(year, v + 2, y - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, baseline);
        g2.draw(gridline);

        cal.add(Calendar.YEAR, 1);
        cal.set(Calendar.MONTH, 0);
        CalendarUtil.normalize(cal, true);
        time = cal.getTime();
        v = scale.positionOf(time);
        if (ScheduleView.flipped)
            break;
      } 

      //print the final grid line
      g2.setPaint(gridColor);
      gridline.setLine(maxX, lineTop, maxX, lineBottom);
      g2.draw(gridline);

      //print the month initials
      lineTop = baseline;
      for ( v = 0; v <= maxX; ) {
        cal.setTime(scale.dateAt(v));
        i  = cal.get(Calendar.MONTH);
        String m = monthNames.substring(i, i + 1);
        g2.setPaint(textColor);
        g2.drawString(m, v + 5, (int)lineTop + (int)baseline - 2);

        //print grid lines
        g2.setPaint(gridColor);
        gridline.setLine(v, lineTop, v, lineBottom);
        g2.draw(gridline);

        //increment the next date
        cal.add(Calendar.MONTH, 1);
        time = cal.getTime();
        v = scale.positionOf(time);
        if (ScheduleView.flipped)
            break;
      } 
      break;
    default:
      break;
    }
  }

  @Override
  public Dimension getPreferredSize() {
    if ( model.getTimeScale() != null ) {
      int maxX =
          (int) model.getTimeScale().positionOf(model.getEndDate());
        return new Dimension(maxX, 30);
    }
    return super.getPreferredSize();
  }

  private static final String[] strings;

  static {
    String[] decoded = new String[7];
    int cipherIndex = -1;
    String string = "\u001b4<<";

  l:
    do {
      char[] chars = string.toCharArray();
      int i = 0;
      while (i < chars.length) {
        int key;
        switch (i % 5) {
        case 0:
          key = 98;
          break;
        case 1:
          key = 77;
          break;
        case 2:
          key = 69;
          break;
        case 3:
          key = 69;
          break;
        default:
          key = 22;
          break;
        }
        chars[i] = (char) (chars[i] ^ key);
        i++;
      }

      final String cipherString = new String(chars).intern();
      switch (cipherIndex) {
      case 0:
        decoded[1] = cipherString;
        cipherIndex = 1;
        string = "/\u0000\u0008";
        break;
      case 1:
        decoded[2] = cipherString;
        cipherIndex = 2;
        string = "\u0006)e\u0008[/mbbo\u001b";
        break;
      case 2:
        decoded[3] = cipherString;
        cipherIndex = 3;
        string = "/\u0000\u0008eo\u001b4<";
        break;
      case 3:
        decoded[4] = cipherString;
        cipherIndex = 4;
        string = "(\u000b\u0008\u0004[(\u0007\u0004\u0016Y,\u0009";
        break;
      case 4:
        decoded[5] = cipherString;
        cipherIndex = 5;
        string = "/\u0000\u0008\u00086\u001b4<<";
        break;
      case 5:
        decoded[6] = cipherString;
        break l;
      default:
        decoded[0] = cipherString;
        cipherIndex = 0;
        string = "1\u0000\u0011\u0012B$\u001e";
        break;
      }
    } while (true);
    strings = decoded;
  }
}
