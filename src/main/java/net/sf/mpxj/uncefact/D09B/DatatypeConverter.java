package net.sf.mpxj.uncefact.D09B;

import net.sf.mpxj.Duration;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.uncefact.D09B.schema.DurationMeasureType;

/**
 * Converts UN/CEFACT D09B duration measures into MPXJ durations.
 */
final class DatatypeConverter
{
   /**
    * Maps a UN/ECE Recommendation 20 unit code to a time unit.
    *
    * @param unitCode unit code (MIN, HUR, DAY, WEE, MON, ANN)
    * @return time unit, hours for any other code
    */
   static TimeUnit parseDurationTimeUnits(String unitCode)
   {
      // Hours is the default, so a null code, HUR and any unknown code all give hours.
      TimeUnit result = TimeUnit.HOURS;

      if ("MIN".equals(unitCode))
      {
         result = TimeUnit.MINUTES;
      }
      else if ("DAY".equals(unitCode))
      {
         result = TimeUnit.DAYS;
      }
      else if ("WEE".equals(unitCode))
      {
         result = TimeUnit.WEEKS;
      }
      else if ("MON".equals(unitCode))
      {
         result = TimeUnit.MONTHS;
      }
      else if ("ANN".equals(unitCode))
      {
         result = TimeUnit.YEARS;
      }

      return (result);
   }

   /**
    * Converts a duration measure; with no units given, the measure's own unit code is used.
    *
    * @param file parent project
    * @param units duration units
    * @param measure duration measure
    * @return duration
    */
   static Duration parseDuration(ProjectFile file, TimeUnit units, DurationMeasureType measure)
   {
      // Units passed in override the measure's unit code. The measure's value must not be null.
      if (units == null)
      {
         units = parseDurationTimeUnits(measure.getUnitCode());
      }
      // The value passes through unconverted, so 90 with MIN gives a 90-minute duration, not 1.5
      // hours.
      return (parseDuration(file, units, measure.getValue().doubleValue()));
   }

   /**
    * Converts a number of units into a duration.
    *
    * @param file parent project
    * @param units duration units
    * @param value duration value
    * @return duration
    */
   static Duration parseDuration(ProjectFile file, TimeUnit units, double value)
   {
      return (Duration.getInstance(value, units));
   }
}
