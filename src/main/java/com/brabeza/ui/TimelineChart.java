package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;

import com.brabeza.TaskRow;

public class TimelineChart extends JPanel implements DateRangeListener, SettingsListener, ViewListener, TooltipProvider
{
	public static final java.text.SimpleDateFormat yearFormat, monthFormat;
	private static java.text.SimpleDateFormat weekFormat, dayFormat;
	private static final double diagonalAngle, verticalAngle;
	private static final Color blackColor, grayColor, redColor;
	private Date startDate, endDate;
	private OpList canvas = null;
	private LayoutHelper layoutHelper = new LayoutHelper();
	private Vector<TickMark> ticks;
	private TimelineEvent[] events;
	private Orientation orientation = Orientation.getDefaultOrientation();
	private float usableWidth, tickLength;
	private int timelineWidth, timelineHeight;
	private java.text.SimpleDateFormat tickFormat;
	private boolean repaintPending = true;
	private boolean markersVisible = true;
	private float labelWidth;
	private Font font;
	private int topOffset;
	private TimelinePage repaintTarget;
	private Vector<EventHitbox> hitboxes;
	private static final Image markerImage;
	private static final String[] labels;

	static
	{
		String[] strings = new String[15];
		String[] target = strings;
		int index = 0;
		String encoded = "%EE\u0018\u0008XUUeu%";
		int state = -1;
		outer:
		while (true)
		{
			String decoded = TimelineChart.decodeString(TimelineChart.decodeChars(encoded));
			switch (state)
			{
				case 0:
				{
					target[index] = decoded;
					target = strings;
					index = 2;
					encoded = "X8(u!q";
					state = 1;
					continue outer;
				}
				case 1:
				{
					target[index] = decoded;
					target = strings;
					index = 3;
					encoded = "q\u0011E\u0018\u0008X";
					state = 2;
					continue outer;
				}
				case 2:
				{
					target[index] = decoded;
					target = strings;
					index = 4;
					encoded = "X8";
					state = 3;
					continue outer;
				}
				case 3:
				{
					target[index] = decoded;
					target = strings;
					index = 5;
					encoded = "q\u0011";
					state = 4;
					continue outer;
				}
				case 4:
				{
					target[index] = decoded;
					target = strings;
					index = 6;
					encoded = "%EJeu:EU";
					state = 5;
					continue outer;
				}
				case 5:
				{
					target[index] = decoded;
					target = strings;
					index = 7;
					encoded = ")Z\r!(yK";
					state = 6;
					continue outer;
				}
				case 6:
				{
					target[index] = decoded;
					target = strings;
					index = 8;
					encoded = ")\u001d\u00118)+I\u0007k";
					state = 7;
					continue outer;
				}
				case 7:
				{
					target[index] = decoded;
					target = strings;
					index = 9;
					encoded = ")Z\u0007k";
					state = 8;
					continue outer;
				}
				case 8:
				{
					target[index] = decoded;
					target = strings;
					index = 10;
					encoded = ")\u0017\u0017k";
					state = 9;
					continue outer;
				}
				case 9:
				{
					target[index] = decoded;
					target = strings;
					index = 11;
					encoded = "";
					state = 10;
					continue outer;
				}
				case 10:
				{
					target[index] = decoded;
					target = strings;
					index = 12;
					encoded = "";
					state = 11;
					continue outer;
				}
				case 11:
				{
					target[index] = decoded;
					target = strings;
					index = 13;
					encoded = "X8(";
					state = 12;
					continue outer;
				}
				case 12:
				{
					target[index] = decoded;
					target = strings;
					index = 14;
					encoded = "X8(ub2\u000c\u001c";
					state = 13;
					continue outer;
				}
				case 13:
				{
					target[index] = decoded;
					labels = strings;
					yearFormat = new java.text.SimpleDateFormat(labels[14]);
					monthFormat = new java.text.SimpleDateFormat(labels[13]);
					diagonalAngle = Math.toRadians(-70);
					verticalAngle = Math.toRadians(-90);
					blackColor = Color.black;
					grayColor = new Color(100, 100, 100);
					redColor = Color.red;
					markerImage = Toolkit.getDefaultToolkit().getImage(Colors.getIconDir() + TimelineChart.decodeString(TimelineChart.decodeChars("")));
					break outer;
				}
				default:
				{
					target[index] = decoded;
					target = strings;
					index = 1;
					encoded = "Q8<";
					state = 0;
					continue outer;
				}
			}
		}
	}

	public TimelineChart(int width, int height, int topOffset, TimelinePage reportSource)
	{
		this.topOffset = topOffset;
		this.repaintTarget = reportSource;
		TimelinePage.getInstance().addDateRangeListener(this);
		TimelinePage.getInstance().addSettingsListener(this);
		TimelinePage.getInstance().addViewListener(this);
		font = TimelinePage.getDefaultFont();
		setFont(font);
		canvas = new OpList();
		timelineWidth = width;
		timelineHeight = height;
		updateWidths();
		Preferences.dateOrderSetting().addListener(this);
		Preferences.separatorSetting().addListener(this);
		updateFormats();
	}

	private void updateFormats()
	{
		boolean orderMatches = labels[1].equals(Preferences.dateOrderSetting().getValue());
		String value = Preferences.separatorSetting().getValue();
		weekFormat = orderMatches ? new java.text.SimpleDateFormat(labels[5] + value + labels[4]) : new java.text.SimpleDateFormat(labels[4] + value + labels[5]);
		dayFormat = orderMatches ?  new java.text.SimpleDateFormat(labels[3]) : new java.text.SimpleDateFormat(labels[2]);
	}

	@Override
	public void paintComponent(Graphics g)
	{
		Graphics2D gr = (Graphics2D) g;
		setBackground(Color.WHITE);
		super.paintComponent(gr);
		if (repaintPending)
		{
			canvas.clear();
			canvas.addFont(false, font);
			FontMetrics fontMetrics = getFontMetrics(font);
			int lineHeight = fontMetrics.getHeight();
			Point start = getOrigin();
			drawTicks(start, lineHeight, fontMetrics);
			layoutHelper.setSpacing(tickLength);
			layoutHelper.setWidth(usableWidth);
			layoutHelper.setOrigin(start);
			layoutHelper.layout(canvas, orientation);
			drawTodayLine(start);
			if (orientation == Orientation.LANDSCAPE)
			{
				start.y += tickLength;
				if (TimelinePage.enabled) start.x += tickLength;
			}
			else start.x += tickLength;
			drawEvents(start, fontMetrics);
			repaintPending = false;
		}
		canvas.paintAll(gr);
	}

	private void drawTodayLine(Point origin)
	{
		if (markersVisible)
		{
			canvas.addColor(false, redColor);
			Date date = new Date();
			if (isInRange(date))
			{
				float dayScale = getDayScale();
				float value = scaleBetween(dayScale, startDate, date);
				if (orientation == Orientation.LANDSCAPE)
				{
					int x = (int) (getPadding() + getOrigin().x + value);
					canvas.addLine(false, x, origin.y, x, origin.y + tickLength);
					if (!TimelinePage.enabled) return;
				}
				int y = (int) (getPadding() + getOrigin().y + value);
				canvas.addLine(false, origin.x, y, origin.x + tickLength, y);
			}
		}
	}

	private void drawEvents(Point origin, FontMetrics fontMetrics)
	{
		boolean enabled = TimelinePage.enabled;
		TimelineEvent event = null;
		if (events != null)
		{
			TimelineEvent[] array = events;
			int count = array.length;
			int i = 0;
			do
			{
				if (i >= count)
				{
					return;
				}
				drawn:
				{
					if ((array[i] != null) && array[i].getDate() != null && isInRange(array[i].getDate()))
					{
						if ((event == null) || (lineHeight(fontMetrics) + event.getAmount() < array[i].getAmount()))
						{
							if (orientation == Orientation.LANDSCAPE)
							{
								drawEventLabelRotated(origin, array[i], font, fontMetrics);
								if (enabled) drawEventLabel(origin, array[i], fontMetrics);
							}
							else drawEventLabel(origin, array[i], fontMetrics);
							event = array[i];
							if (!enabled) break drawn;
						}
						// Events too close to the last drawn one are grouped under its marker
						EventHitbox findHitbox = findHitbox(event);
						if (findHitbox.getBounds() == null)
						{
							Rectangle eventBounds = eventBounds(origin, fontMetrics, event);
							canvas.addImage(false, markerImage, eventBounds.x, eventBounds.y, repaintTarget);
							findHitbox.setBounds(eventBounds);
						}
						canvas.addImage(false, markerImage, findHitbox.getBounds().x, findHitbox.getBounds().y, repaintTarget);
						findHitbox.addReading(array[i]);
					}
				}
				i++;
			}
			while (!enabled);
		}
	}

	private static float lineHeight(FontMetrics fontMetrics)
	{
		return fontMetrics.getHeight() * 0.9F;
	}

	private Rectangle eventBounds(Point origin, FontMetrics fontMetrics, TimelineEvent e)
	{
		Rectangle bounds;
		if (orientation == Orientation.LANDSCAPE)
		{
			int x = (int) (origin.x + e.getAmount() - fontMetrics.getHeight() / 4);
			int y = (int) (origin.y - tickLength);
			bounds = new Rectangle(x, y, fontMetrics.getHeight() / 2, fontMetrics.getHeight() / 2);
		}
		else
		{
			float top = origin.y + e.getAmount() - 3;
			int left = (int) (origin.x - tickLength + fontMetrics.stringWidth(weekFormat.format(e.getDate())) + 4);
			bounds = new Rectangle(left, (int) top, (int) (fontMetrics.getHeight() * .5), (int) (fontMetrics.getHeight() * .5));
		}
		return bounds;
	}

	private EventHitbox findHitbox(TimelineEvent e)
	{
		EventHitbox hitbox = new EventHitbox(e);
		if (hitboxes.contains(hitbox)) return hitboxes.get(hitboxes.indexOf(hitbox));
		hitboxes.add(hitbox);
		return hitbox;
	}

	private void drawEventLabel(Point origin, TimelineEvent e, FontMetrics fontMetrics)
	{
		float y = origin.y + e.getAmount();
		float top = y + fontMetrics.getHeight() / 3;
		canvas.addColor(false, grayColor);
		canvas.addString(false, weekFormat.format(e.getDate()), origin.x - tickLength + 4, top);
		canvas.addColor(false, Color.black);
		canvas.addLine(false, origin.x, y, origin.x + 20, y);
		canvas.addString(false, e.getLabel(), origin.x + 22, top);
	}

	private void drawEventLabelRotated(Point origin, TimelineEvent e, Font font, FontMetrics fontMetrics)
	{
		float x = origin.x + e.getAmount();
		canvas.addColor(false, grayColor);
		canvas.addText(false, weekFormat.format(e.getDate()), x + fontMetrics.getHeight() / 4, origin.y - 5, verticalAngle, font, Double.valueOf(x + fontMetrics.getHeight() / 4), Double.valueOf(origin.y - 5));
		canvas.addColor(false, Color.black);
		float y = origin.y + 20;
		canvas.addLine(false, (int) x, origin.y, (int) x, y);
		canvas.addText(false, e.getLabel(), x - fontMetrics.stringWidth(e.getLabel()), y, diagonalAngle, font, Double.valueOf((double) x + fontMetrics.getHeight() / 2), Double.valueOf((double) y + fontMetrics.getHeight() / 4));
	}

	public Point getOrigin()
	{
		Point start = new Point();
		if (orientation == Orientation.LANDSCAPE)
		{
			start.setLocation(2 * getPadding(), topOffset + getPadding() / 2);
			if (!TimelinePage.enabled) return start;
		}
		start.setLocation(getPadding() * 10 / 3, topOffset + getPadding() / 2);
		return start;
	}

	private boolean isInRange(Date calendar)
	{
		if ((startDate == null) || (endDate == null)) return false;
		Calendar instance = Calendar.getInstance();
		instance.setTime(calendar);
		clearTime(instance);
		Date time = instance.getTime();
		instance.setTime(startDate);
		clearTime(instance);
		Date startCal = instance.getTime();
		instance.setTime(endDate);
		clearTime(instance);
		Date endCal = instance.getTime();
		return (startCal.before(time) || startCal.equals(time)) && (endCal.after(time) || endCal.equals(time));
	}

	private void clearTime(Calendar calendar)
	{
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	private void drawTicks(Point origin, int labelHeight, FontMetrics fontMetrics)
	{
		boolean enabled = TimelinePage.enabled;
		canvas.addColor(false, blackColor);
		if (ticks != null)
		{
			if (orientation == Orientation.LANDSCAPE)
			{
				for (TickMark tick : ticks)
				{
					float x = origin.x + tick.getOffset();
					canvas.addLine(false, x, origin.y, x, origin.y - labelHeight + 4);
					canvas.addString(false, tick.getFormat().format(tick.getDate()), x + 4, origin.y - 2);
					if (enabled) return;
					if (enabled) break;
				}
				if (!enabled) return;
			}
			for (TickMark tick2 : ticks)
			{
				float y = origin.y + tick2.getOffset();
				String text = tick2.getFormat().format(tick2.getDate());
				int textWidth = fontMetrics.stringWidth(text);
				canvas.addLine(false, origin.x - textWidth - 4, y, origin.x + 4, y);
				canvas.addString(false, text, origin.x - textWidth - 4, y - 2);
				if (enabled) return;
			}
		}
	}

	private void chooseTickUnit()
	{
		boolean enabled = TimelinePage.enabled;
		if ((endDate == null) || (startDate == null)) return;
		long span = (endDate.getTime() - startDate.getTime()) / 86400000L;
		float padding = getPadding();
		float timelineLength = usableWidth - 2 * padding;
		float scale = span / timelineLength;
		int labels = (int) (timelineLength / getLabelWidth());
		double days = scale * getLabelWidth();
		double months = Math.round(days / 30);
		if (months < 1)
		{
			double weeks = Math.round(days / 7);
			if (weeks >= 1)
			{
				layoutWeekTicks(labels, padding, weeks);
				if (enabled) layoutDayTicks(labels, padding, days);
			}
			else layoutDayTicks(labels, padding, days);
			if (!enabled) return;
		}
		layoutMonthTicks(labels, span, padding, months);
	}

	public void refresh()
	{
		Font f = getFont();
		labelWidth = getFontMetrics(new Font(f.getFontName(), Font.BOLD, f.getSize())).stringWidth(labels[0]);
		hitboxes = new Vector<>();
		updateWidths();
		chooseTickUnit();
		buildEvents(TimelinePage.getInstance().getItems());
		repaintPending = true;
		repaintTarget.repaint();
	}

	private int getTimelineWidth()
	{
		return timelineWidth;
	}

	private int getTimelineHeight()
	{
		return timelineHeight;
	}

	public void setTimelineWidth(int width)
	{
		timelineWidth = width;
	}

	public void setTimelineHeight(int height)
	{
		timelineHeight = height;
	}

	public void setRepaintPending(boolean val)
	{
		this.repaintPending = val;
	}

	@Override
	public Dimension getPreferredSize()
	{
		return new Dimension(getTimelineWidth(), getTimelineHeight());
	}

	@Override
	public Dimension getMaximumSize()
	{
		return new Dimension(getTimelineWidth(), getTimelineHeight());
	}

	@Override
	public Rectangle getBounds()
	{
		return new Rectangle(getOrigin().x, getOrigin().y, getTimelineWidth(), getTimelineHeight());
	}

	@Override
	public void setDateRange(Date calendar0, Date calendar1)
	{
		startDate = calendar0;
		endDate = calendar1;
		refresh();
	}

	private void layoutDayTicks(int labels, float padding, double days)
	{
		boolean enabled = TimelinePage.enabled;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		ticks = new Vector<>(labels);
		tickFormat = dayFormat;
		ticks.add(new TickMark(calendar.getTime(), tickFormat, padding));
		float scale = getDayScale();
		float last = -1;
		int index = 1;
		while (true)
		{
			if (index < labels)
			{
				calendar.set(Calendar.DAY_OF_YEAR, (int) (calendar.get(Calendar.DAY_OF_YEAR) + days));
				last = padding + scaleBetween(scale, startDate, calendar.getTime());
				ticks.add(new TickMark(calendar.getTime(), tickFormat, last));
				index++;
				if (enabled) break;
				continue;
			}
			calendar.setTime(endDate);
			break;
		}
		float endOffset = padding + scaleBetween(scale, startDate, calendar.getTime());
		if (last + getLabelWidth() > endOffset) ticks.remove(ticks.size() - 1);
		ticks.add(new TickMark(calendar.getTime(), tickFormat, endOffset));
	}

	private void layoutWeekTicks(int labels, float padding, double weeks)
	{
		boolean enabled = TimelinePage.enabled;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		ticks = new Vector<>(labels);
		tickFormat = weekFormat;
		float scale = getDayScale();
		ticks.add(new TickMark(calendar.getTime(), tickFormat, padding + scaleBetween(scale, startDate, calendar.getTime())));
		float last = -1;
		int index = 0;
		while (true)
		{
			if (index < labels)
			{
				calendar.set(Calendar.WEEK_OF_YEAR, (int) (calendar.get(Calendar.WEEK_OF_YEAR) + weeks));
				last = padding + scaleBetween(scale, startDate, calendar.getTime());
				ticks.add(new TickMark(calendar.getTime(), tickFormat, last));
				index++;
				if (enabled) break;
				continue;
			}
			calendar.setTime(endDate);
			break;
		}
		float endOffset = padding + scaleBetween(scale, startDate, calendar.getTime());
		if (last + getLabelWidth() > endOffset) ticks.remove(ticks.size() - 1);
		ticks.add(new TickMark(calendar.getTime(), tickFormat, endOffset));
	}

	private void layoutMonthTicks(int labels, long span, float padding, double months)
	{
		boolean enabled = TimelinePage.enabled;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		ticks = new Vector<>(labels);
		tickFormat = (span > 365L) ? yearFormat : monthFormat;
		// Starts in the following month when the range begins in the second half of a month
		int add = (dayOfMonth > 15) ? 1 : 0;
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + add);
		ticks.add(new TickMark(calendar.getTime(), tickFormat, padding));
		float scale = getDayScale();
		float last = -1;
		int index = 1;
		while (true)
		{
			if (index < labels)
			{
				calendar.set(Calendar.MONTH, (int) (calendar.get(Calendar.MONTH) + months));
				Date time = calendar.getTime();
				if (enabled) break;
				if (!time.after(endDate))
				{
					last = padding + scaleBetween(scale, startDate, time);
					ticks.add(new TickMark(time, tickFormat, last));
					index++;
					continue;
				}
			}
			calendar.setTime(endDate);
			calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
			break;
		}
		float endOffset = padding + scaleBetween(scale, startDate, calendar.getTime());
		if (last + getLabelWidth() > endOffset) ticks.remove(ticks.size() - 1);
		ticks.add(new TickMark(calendar.getTime(), tickFormat, endOffset));
	}

	private float getLabelWidth()
	{
		return labelWidth;
	}

	@Override
	public void setOrientation(Orientation orientation)
	{
		this.orientation = orientation;
		refresh();
		repaintPending = true;
		repaintTarget.repaint();
	}

	@Override
	public void setMarkersVisible(boolean visible)
	{
		markersVisible = visible;
		repaintPending = true;
		repaintTarget.repaint();
	}

	@Override
	public void onDataChanged(Vector<TaskRow> data)
	{
		refresh();
		repaintPending = true;
		repaintTarget.repaint();
	}

	private void buildEvents(Vector<TaskRow> data)
	{
		boolean enabled = TimelinePage.enabled;
		if ((endDate == null) || (startDate == null)) return;
		float scale = getDayScale();
		float padding = getPadding();
		fill:
		{
			if (data != null)
			{
				events = new TimelineEvent[data.size()];
				int i = 0;
				while (i < data.size())
				{
					TaskRow item = data.get(i);
					Date eventDate = (Date) item.getField(3);
					if (enabled) break fill;
					if (eventDate != null)
					{
						String label = item.getField(1).toString();
						float offset = padding + scaleBetween(scale, startDate, eventDate);
						events[i] = new TimelineEvent(eventDate, label, offset, item.getUniqueId());
					}
					i++;
					if (enabled) break;
				}
				if (!enabled) break fill;
			}
			if (events != null)
			{
				events = new TimelineEvent[0];
			}
		}
		if ((events != null) && (events.length > 1))
		{
			Arrays.sort(events, Comparator.nullsLast(Comparator.naturalOrder()));
		}
	}

	private float getPadding()
	{
		return 30.0F;
	}

	private float scaleBetween(float scale, Date start, Date end)
	{
		return scale * ((end.getTime() - start.getTime()) / 86400000L);
	}

	public void clearData()
	{
		startDate = null;
		endDate = null;
		ticks = null;
		events = null;
	}

	@Override
	public String getToolTipText(MouseEvent e)
	{
		boolean enabled = TimelinePage.enabled;
		String s = null;
		for (EventHitbox hitbox : hitboxes)
		{
			if (hitbox.getBounds().contains(e.getPoint()))
			{
				StringBuffer htmlTip = new StringBuffer();
				htmlTip.append(labels[8]).append(Localizer.getLocalizedText(labels[11])).append(labels[9]);
				Iterator iterator = hitbox.getReadings().iterator();
				while (true)
				{
					if (iterator.hasNext())
					{
						TimelineEvent reading = (TimelineEvent) iterator.next();
						htmlTip.append(labels[10]).append(reading.getLabel()).append("")
								.append(weekFormat.format(reading.getDate()))
								.append(labels[12]);
						if (enabled) break;
						continue;
					}
					htmlTip.append(labels[7]);
					break;
				}

				s = htmlTip.toString();
			}
			if (enabled) break;
		}
		return s;
	}

	@Override
	public void onSettingsChanged(Object key, String oldValue, String newValue)
	{
		updateFormats();
		repaintPending = true;
		repaint();
	}

	private float getDayScale()
	{
		long span = (endDate.getTime() - startDate.getTime()) / 86400000L;
		float padding = getPadding();
		float timelineLength = usableWidth - 2 * padding;
		return timelineLength / Math.max(1, span);
	}

	private void updateWidths()
	{
		if (orientation == Orientation.LANDSCAPE)
		{
			usableWidth = getTimelineWidth() - 2 * getOrigin().x;
			if (TimelinePage.enabled) usableWidth = getTimelineHeight() - getPadding();
		}
		else usableWidth = getTimelineHeight() - getPadding();
		tickLength = getFontMetrics(font).stringWidth(labels[6]);
	}

	// First stage of the string table decoding: flips the first char of very short strings
	private static char[] decodeChars(String val)
	{
		char[] chars = val.toCharArray();
		int length;
		do
		{
			length = chars.length;
			if (length >= 2 || length == 0)
			{
				return chars;
			}
		}
		while (length == 0);
		chars[0] ^= 0x45;
		return chars;
	}

	// Second stage of the string table decoding: XORs every char with a five-value key
	private static String decodeString(char[] chars)
	{
		int length = chars.length;
		int i = 0;
		while (i < length)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 21;
					break;
				case 1:
					key = 117;
					break;
				case 2:
					key = 101;
					break;
				case 3:
					key = 85;
					break;
				default:
					key = 69;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}
}
