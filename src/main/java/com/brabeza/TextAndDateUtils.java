package com.brabeza;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

// Text matching and day comparisons used by the searches.
class TextAndDateUtils {

    // Splits a search text into phrases: quoted parts stay whole, the rest is split at blanks.
    // Returns null when the text holds no phrase.
    static Vector tokenize(String text) {
        // Quoted phrases may contain blanks; an opening quote with no closing one takes the rest
        // of the text as its phrase.
        Vector<String> phrases = new Vector<String>();
        int pos = 0;
        int length = text.length();
        while (pos < length) {
            char c = text.charAt(pos);
            if (Character.isWhitespace(c)) {
                pos++;
            } else if (c == '"') {
                int end = text.indexOf('"', pos + 1);
                // Unclosed quote: the phrase runs to the end, and end + 1 then stops the loop.
                if (end == -1) {
                    end = length;
                }
                String phrase = text.substring(pos + 1, end).trim();
                // Empty or blank-only quotes add no phrase.
                if (phrase.length() > 0) {
                    phrases.add(phrase);
                }
                pos = end + 1;
            } else {
                int end = pos;
                while (end < length && !Character.isWhitespace(text.charAt(end))) {
                    end++;
                }
                phrases.add(text.substring(pos, end));
                pos = end;
            }
        }
        // Null rather than an empty vector, so containsAll rejects a search with no phrases.
        return phrases.size() > 0 ? phrases : null;
    }

    // True when the text contains every phrase, ignoring case.
    static boolean containsAll(Vector phrases, String text) {
        // Null phrases or text never match.
        if (null == phrases || null == text) {
            return false;
        }
        String lower = text.toLowerCase();
        for (Object phrase : phrases) {
            if (lower.indexOf(phrase.toString().toLowerCase()) == -1) {
                return false;
            }
        }
        return true;
    }

    // True when the day of d lies between the days of start and end, both included.
    static boolean isBetweenDays(Date d, Date start, Date end) {
        if (null == d || null == start || null == end) {
            return false;
        }
        // Only the calendar day counts, so d at 23:59 on the end day still lies inside.
        long day = dayStart(d);
        return day >= dayStart(start) && day <= dayStart(end);
    }

    // True when both dates fall on the same day.
    static boolean isWithinOneDay(Date d, Date other) {
        if (null == d || null == other) {
            return false;
        }
        return dayStart(d) == dayStart(other);
    }

    /**
     * Midnight of the date's day in the default time zone; 14:30 and 09:00 on one day give the
     * same value.
     */
    private static long dayStart(Date date) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
