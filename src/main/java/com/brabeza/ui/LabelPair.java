package com.brabeza.ui;

public class LabelPair {
  private String first = "";
  private String second = "";
  private int count = 0;
  private final static String[] strings = {decode(prepare("dy\u0016")), decode(prepare("mp\u0016"))};
  private final static String displayName = decode(prepare("YM"))
      + Localizer.getLocalizedText(decode(prepare("")))
      + decode(prepare("\u000fy\u0002k"))
      + Localizer.getLocalizedText(decode(prepare("")))
      + decode(prepare("DP"));

  LabelPair(String first, String second, int count) {
      this.first = first;
      this.second = second;
      this.count = count;
  }

  int getId() {
      return count;
  }

  String get(String displayLevel) {
      if (displayLevel.equals(strings[0]))
          return first;
      else if (displayLevel.equals(strings[1]))
          return second;
      return displayName;
  }

  /* Strings are stored XOR-scrambled and restored once when the class loads. */
  private static char[] prepare(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1)
          chars[0] ^= 0x2b;
      return chars;
  }

  private static String decode(char[] chars) {
      for (int i = 0; i < chars.length; i++) {
          int key;
          switch (i % 5) {
            case 0:
              key = 32;
              break;
            case 1:
              key = 52;
              break;
            case 2:
              key = 79;
              break;
            case 3:
              key = 68;
              break;
            default:
              key = 43;
              break;
          }
          chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
  }
}
