/*
 * Builds a table during class initialization that maps integer format ids, read from DateFormatter
 * constants, to LabelPair objects holding a pattern and an alternate pattern. Multi-part patterns
 * are made by unmasking each part and joining the parts with a delimiter read from Settings, so
 * Settings must be usable when this class loads. The format method looks up the entry for
 * defaultId, which is the ddMmYy id, and returns what that LabelPair gives for the string passed
 * in.
 */
package com.brabeza.ui;

import java.util.HashMap;

import com.brabeza.DateFormatter;

public
class DateFormatCatalog {

    /**
     * Keyed by the values DateFormatter returns. A put with an id already present replaces the
     * earlier entry, so if two DateFormatter constants share a value, only the pair registered
     * last stays in the map.
     */
    private static HashMap<Integer, LabelPair> formats = new HashMap<Integer, LabelPair>();

    /**
     * Always uses the defaultId entry, whatever the argument. The argument goes unchanged to
     * LabelPair.get. The map is complete before this method can run, because the static block
     * finishes during class initialization.
     */
    static String format(String currentPath) {
		return formats.get(defaultId).get(currentPath);
	}

	/**
	 * Pattern fields are public and not final, so other code can reassign them. The LabelPair
	 * objects already in formats keep the String references they were given, so such a
	 * reassignment does not change what format returns.
	 */
	public static String ddMmYyHhMmPattern;
    public static String ddMmYyHhMmAltPattern;
    /**
     * Id fields are blank finals, each assigned exactly once in the static block from a
     * DateFormatter constant's getValue, so their numbers depend entirely on DateFormatter.
     */
    public final static int ddMmYyHhMmId, ddMmYyId;
    public static String ddMmYyPattern;
    public static String ddMmYyAltPattern;
    /**
     * Assigned near the end of the static block from ddMmYyId. Every call to format reads the map
     * with this id.
     */
    private static final int defaultId;
    public final static int ddMmmmmYyyyyHhMmId, ddMmmmmYyyyyId;
    public static String ddMmmmmYyyyyHhMmPattern;
    public static String ddMmmmmYyyyyHhMmAltPattern;
    public static String ddMmmmmYyyyyPattern;
    public static String ddMmmmmYyyyyAltPattern;
    public final static int ddMmmHhMmId;
    public static String ddMmmHhMmPattern;
    public final static int ddMmmYyId;
	public static String ddMmmYyAltPattern;
	public static String ddMmmHhMmAltPattern;
	public final static int ddMmmmmId;
	public final static int ddMmmId;
	public static String ddMmmPattern;
    public static String ddMmmmmPattern;
	public static String ddMmmAltPattern;
	public static String ddMmmmmAltPattern;
	public final static int  eeeDdMmYyHhMmId;
    public static String eeeDdMmYyHhMmPattern;
    public static String eeeDdMmYyHhMmAltPattern;
    public final static int eeeDdMmYyId;
    public static String eeeDdMmYyPattern;
    public static String eeeDdMmYyAltPattern;
    public static String ddMmmYyPattern;
    public final static int eeeDdMmmYyId;
    public static String eeeDdMmmYyPattern;
    public static String eeeDdMmmYyAltPattern;
    public final static int eeeHhMmId;
    public static String eeeHhMmPattern;
    public final static int ddMmId;
    public static String ddMmPattern;
    public static String ddMmAltPattern;
    public final static int ddId;
    public static String ddPattern;
    public final static int hhMmId;
    public static String hhMmPattern;
    public final static int eeeDdMmmId;
    public static String eeeDdMmmAltPattern;
    public static String eeeDdMmmPattern;
    public final static int eeeDdMmId;
    public static String eeeDdMmPattern;
    public static String eeeDdMmAltPattern;
    public final static int eeeDdId;
    public static String eeeDdPattern;
    public static final int ddMmYyyyId;
    public static String ddMmYyyyPattern;
    /**
     * Read from Settings before any pattern is built, because every multi-part pattern below puts
     * it between its parts.
     */
    private static String delimiter;
    public static String ddMmYyyyAltPattern;
    public static String yyyyMmDdAltPattern;
    public static final int yyyyMmDdId;

    // Pattern parts are stored XOR-masked and joined with the delimiter during class initialization.
    static {
        // This must stay the first step. If the joins below ran while delimiter was still
        // unassigned, they would read null, and StringBuilder.append would write the four letters
        // null into the pattern.
        delimiter = Settings.getValue(fromXorChars(xorChars("")));
        ddMmYyHhMmId = DateFormatter.DD_MM_YY_HH_MM.getValue();
        // Each three-part pattern is part1 + delimiter + part2 + delimiter + part3. For example,
        // with delimiter '/' and parts a, b and c, the result is a/b/c. The last part is appended
        // without a trailing delimiter.
        StringBuilder builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        ddMmYyHhMmPattern = builder.append(fromXorChars(xorChars(""))).toString();
        // A fresh builder is needed for each pattern. Reusing the previous one would leave the
        // earlier pattern's text at the front of the new one.
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        ddMmYyHhMmAltPattern = builder.append(fromXorChars(xorChars(""))).toString();
        // Id assignment and pattern construction are interleaved, but the map is filled only after
        // all of them, so the order of these blocks does not change the stored entries.
        ddMmYyId = DateFormatter.DD_MM_YY.getValue();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        ddMmYyPattern = builder.append(fromXorChars(xorChars(""))).toString();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        ddMmYyAltPattern = builder.append(fromXorChars(xorChars(""))).toString();
        ddMmmmmYyyyyHhMmId = DateFormatter.DD_MMMMM_YYYY_HH_MM.getValue();
        // Single-part patterns are unmasked directly and never contain the delimiter.
        ddMmmmmYyyyyHhMmPattern = fromXorChars(xorChars(""));
        ddMmmmmYyyyyHhMmAltPattern = fromXorChars(xorChars(""));
        ddMmmmmYyyyyId = DateFormatter.DD_MMMMM_YYYY.getValue();
        ddMmmmmYyyyyPattern = fromXorChars(xorChars(""));
        ddMmmmmYyyyyAltPattern = fromXorChars(xorChars(""));
        ddMmmHhMmId = DateFormatter.DD_MMM_HH_MM.getValue();
        ddMmmHhMmPattern = fromXorChars(xorChars(""));
        ddMmmHhMmAltPattern = fromXorChars(xorChars(""));
        ddMmmYyId = DateFormatter.DD_MMM_YY.getValue();
        ddMmmYyPattern = fromXorChars(xorChars(""));
        ddMmmYyAltPattern = fromXorChars(xorChars(""));
        ddMmmmmId = DateFormatter.DD_MMMMM.getValue();
        ddMmmmmPattern = fromXorChars(xorChars(""));
        ddMmmmmAltPattern = fromXorChars(xorChars(""));
        ddMmmId = DateFormatter.DD_MMM.getValue();
        ddMmmPattern = fromXorChars(xorChars(""));
        ddMmmAltPattern = fromXorChars(xorChars(""));
        eeeDdMmYyHhMmId = DateFormatter.EEE_DD_MM_YY_HH_MM.getValue();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        eeeDdMmYyHhMmPattern = builder.append(fromXorChars(xorChars(""))).toString();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        eeeDdMmYyHhMmAltPattern = builder.append(fromXorChars(xorChars(""))).toString();
        eeeDdMmYyId = DateFormatter.EEE_DD_MM_YY.getValue();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        eeeDdMmYyPattern = builder.append(fromXorChars(xorChars(""))).toString();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        eeeDdMmYyAltPattern = builder.append(fromXorChars(xorChars(""))).toString();
        eeeDdMmmYyId = DateFormatter.EEE_DD_MMM_YY.getValue();
        eeeDdMmmYyPattern = fromXorChars(xorChars(""));
        eeeDdMmmYyAltPattern = fromXorChars(xorChars(""));
        eeeHhMmId = DateFormatter.EEE_HH_MM.getValue();
        eeeHhMmPattern = fromXorChars(xorChars(""));
        ddMmId = DateFormatter.DD_MM.getValue();
        // Two-part patterns use one delimiter: parts a and b give a + delimiter + b.
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        ddMmPattern = builder.append(fromXorChars(xorChars(""))).toString();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        ddMmAltPattern = builder.append(fromXorChars(xorChars(""))).toString();
        ddId = DateFormatter.DD.getValue();
        ddPattern = fromXorChars(xorChars(""));
        hhMmId = DateFormatter.HH_MM.getValue();
        hhMmPattern = fromXorChars(xorChars(""));
        eeeDdMmmId = DateFormatter.EEE_DD_MMM.getValue();
        eeeDdMmmPattern = fromXorChars(xorChars(""));
        eeeDdMmmAltPattern = fromXorChars(xorChars(""));
        eeeDdMmId = DateFormatter.EEE_DD_MM.getValue();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        eeeDdMmPattern = builder.append(fromXorChars(xorChars(""))).toString();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        eeeDdMmAltPattern = builder.append(fromXorChars(xorChars(""))).toString();
        eeeDdId = DateFormatter.EEE_DD.getValue();
        eeeDdPattern = fromXorChars(xorChars(""));
        ddMmYyyyId = DateFormatter.DD_MM_YYYY.getValue();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        ddMmYyyyPattern = builder.append(fromXorChars(xorChars(""))).toString();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        ddMmYyyyAltPattern = builder.append(fromXorChars(xorChars(""))).toString();
        yyyyMmDdId = DateFormatter.YYYY_MM_DD.getValue();
        builder = new StringBuilder();
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        builder = builder.append(fromXorChars(xorChars(""))).append(delimiter);
        yyyyMmDdAltPattern = builder.append(fromXorChars(xorChars(""))).toString();
        // A blank final must be assigned exactly once in this block. It reuses ddMmYyId, so format
        // always resolves through the ddMmYy pair registered below.
        defaultId = ddMmYyId;

        // Each put stores a pattern, its alternate, and the same id again inside the LabelPair, so
        // the pair can report which format it belongs to.
        formats.put(ddMmYyHhMmId, new LabelPair(ddMmYyHhMmPattern, ddMmYyHhMmAltPattern , ddMmYyHhMmId));
        formats.put(ddMmYyId, new LabelPair(ddMmYyPattern, ddMmYyAltPattern, ddMmYyId));
        formats.put(ddMmmmmYyyyyHhMmId, new LabelPair(ddMmmmmYyyyyHhMmPattern, ddMmmmmYyyyyHhMmAltPattern , ddMmmmmYyyyyHhMmId));
        formats.put(ddMmmmmYyyyyId, new LabelPair(ddMmmmmYyyyyPattern, ddMmmmmYyyyyAltPattern , ddMmmmmYyyyyId));
        formats.put(ddMmmHhMmId, new LabelPair(ddMmmHhMmPattern, ddMmmHhMmAltPattern , ddMmmHhMmId));
        formats.put(ddMmmYyId, new LabelPair(ddMmmYyPattern, ddMmmYyAltPattern , ddMmmYyId));
        formats.put(ddMmmmmId, new LabelPair(ddMmmmmPattern, ddMmmmmAltPattern , ddMmmmmId));
        formats.put(ddMmmId, new LabelPair(ddMmmPattern, ddMmmAltPattern , ddMmmId));
        formats.put(eeeDdMmYyHhMmId, new LabelPair(eeeDdMmYyHhMmPattern, eeeDdMmYyHhMmAltPattern , eeeDdMmYyHhMmId));
        formats.put(eeeDdMmYyId, new LabelPair(eeeDdMmYyPattern, eeeDdMmYyAltPattern, eeeDdMmYyId));
        formats.put(eeeDdMmmYyId, new LabelPair(eeeDdMmmYyPattern, eeeDdMmmYyAltPattern, eeeDdMmmYyId));
        // For the eeeHhMm, dd, hhMm and eeeDd formats, the same pattern fills both slots, so the
        // pattern and the alternate give identical text.
        formats.put(eeeHhMmId, new LabelPair(eeeHhMmPattern, eeeHhMmPattern, eeeHhMmId));
        formats.put(ddMmId, new LabelPair(ddMmPattern, ddMmAltPattern, ddMmId));
        formats.put(ddId, new LabelPair(ddPattern, ddPattern, ddId));
        formats.put(hhMmId, new LabelPair(hhMmPattern, hhMmPattern, hhMmId));
        formats.put(eeeDdMmmId, new LabelPair(eeeDdMmmPattern, eeeDdMmmAltPattern, eeeDdMmmId));
        formats.put(eeeDdMmId, new LabelPair(eeeDdMmPattern, eeeDdMmAltPattern, eeeDdMmId));
        formats.put(eeeDdId, new LabelPair(eeeDdPattern, eeeDdPattern, eeeDdId));
        formats.put(ddMmYyyyId, new LabelPair(ddMmYyyyPattern, ddMmYyyyAltPattern, ddMmYyyyId));
        formats.put(yyyyMmDdId, new LabelPair(ddMmYyyyPattern, ddMmYyyyAltPattern, ddMmYyyyId));
    }

    /**
     * The array from toCharArray is newly allocated, so changing it does not affect the literal.
     * The loop body runs exactly once. An empty array is returned from inside the loop, and arrays
     * of two or more chars are returned unchanged. Only a one-char array reaches the XOR with
     * 0x3F.
     */
    private static char[] xorChars(String content) {
        char[] src = content.toCharArray();
        int length;
        do {
            length = src.length;
            if (length >= 2 || length == 0) {
                return src;
            }
        } while (length == 0);
        src[0] ^= 0x3F;
        return src;
    }

    /**
     * Changes source in place. Char x is XORed with one of five keys chosen by x % 5; for example,
     * index 7 uses the key for 7 % 5 = 2. The length check keeps the do-while from touching index
     * 0 of an empty array. A one-char input has already had its first char XORed with 0x3F in
     * xorChars, so that char ends up XORed with both 0x3F and 0x7C.
     */
    private static String fromXorChars(char[] source) {
        int x = 0;
        if (source.length > 0) do {
            source[x] ^= x % 5 == 0 ? 0x7C :
                    x % 5 == 1 ? 0x9 :
                            x % 5 == 2 ? 0x23 :
                                    x % 5 == 3 ? 0x69 :
                                            0x3F;
            x++;
        } while (x < source.length);
        return new String(source).intern();
    }
}
