/*
 * Holds a numeric duration with its time unit and an optional label, built from an MPXJ Duration,
 * a DateRange or raw values. Conversion delegates to MPXJ's unit conversion, using working-day
 * lengths from the attached ProjectContext when one is present. Text output comes from one
 * formatter shared by all instances.
 */
package com.brabeza;

import java.util.Locale;

import net.sf.mpxj.DateRange;
import net.sf.mpxj.Duration;
import net.sf.mpxj.TimeUnit;

public class DurationValue {

	private String label = null;
	private double value = 0.0;
	private TimeUnit unit = null;
	/**
	 * Used as the default context by the one-argument convertTo and passed on to the converted
	 * value.
	 */
	ProjectContext context;

	private static final String formatPattern;

	private static final NumberFormatter numberFormat;

	// Decodes the number pattern
	static {
		String str = "";
		char[] chars = str.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int n;
			switch (index % 5) {
				case 0:
					n = 110;
					break;

				case 1:
					n = 52;
					break;

				case 2:
					n = 67;
					break;

				case 3:
					n = 42;
					break;

				default:
					n = 108;
					break;
			}
			chars[index] = (char) (chars[index] ^ n);
		}

		String codedStr = new String(chars).intern();
		formatPattern = codedStr;
		// Created once when the class loads and shared by every instance through toString.
		numberFormat = new NumberFormatter(formatPattern, '.', ',');
	}

	/**
	 * A null duration becomes zero hours rather than failing.
	 */
	public DurationValue(Duration duration, ProjectContext ctx) {
		if (duration != null) {
			this.value = duration.getDuration();
			this.unit = (
					duration.getUnits());
		} else {
			this.value = 0.0;
			this.unit = TimeUnit.HOURS;
		}
		context = ctx;
	}

	/**
	 * Takes the millisecond gap between end and start and divides by 3,600,000, so a 90-minute
	 * range (5,400,000 ms) gives 1.5 hours; a null range gives zero hours.
	 */
	public DurationValue(DateRange dateRange, ProjectContext ctx) {
		if (dateRange != null) {
			double time = dateRange.getEnd().getTime() - dateRange.getStart().getTime();
			this.value = time / 3600000d;
			this.unit = TimeUnit.HOURS;
		} else {
			this.value = 0.0;
			this.unit = TimeUnit.HOURS;
		}
		context = ctx;
	}

	public DurationValue(double duration, TimeUnit timeUnit, ProjectContext ctx) {
		this.value = duration;
		this.unit = timeUnit;
		context = ctx;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public double getValue() {
		return value;
	}

	public TimeUnit getUnit() {
		return unit;
	}
	
	/**
	 * Adds to the value in its current unit; no conversion is applied.
	 */
	void addValue(double diff) {
		this.value += diff;
	}

	/**
	 * Converts with the stored context and working-day rules.
	 */
	public DurationValue convertTo(TimeUnit targetUnit) {
		return convertTo(targetUnit, context, true);
	}

	/**
	 * isDaily picks the day and week lengths: 480 and 2,400 minutes when true, unless ctx supplies
	 * its own, and 1,440 and 10,080 minutes when false; for example 2 days with isDaily and no ctx
	 * become 960 minutes, that is 16 hours.
	 */
	public DurationValue convertTo(TimeUnit targetUnit, ProjectContext ctx,
			boolean isDaily) {

		double minutesPerDay = 60 * (isDaily ? 8 : 24);
		double minutesPerWeek = minutesPerDay * (isDaily ? 5 : 7);
		if (null != ctx && isDaily) {
			minutesPerDay = ctx.getMinutesPerDay();
			minutesPerWeek = ctx.getMinutesPerWeek();
		}

		// The final argument is the days per month used by MPXJ; the result carries ctx, and the
		// label is not copied.
		Duration newValue = net.sf.mpxj.Duration.convertUnits(
				value, net.sf.mpxj.TimeUnit.getInstance(unit.getValue()),
				net.sf.mpxj.TimeUnit.getInstance(targetUnit.getValue()),
				minutesPerDay, minutesPerWeek, 30);
		DurationValue convertedDuration = new DurationValue(newValue, ctx);
		return convertedDuration;
	}

	public String toString() {
		return format(numberFormat, Locale.getDefault());
	}

	/**
	 * Appends the unit name straight after the formatted number, with no space between them.
	 */
	String format(NumberFormatter fmt, Locale locale) {
		return fmt.format(value) + unit.getName();
	}
	
	public ProjectContext getContext() {
		return context;
	}
}
