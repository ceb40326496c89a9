package com.brabeza.ui;

public class MarkupText {

   /**
    * Format a label between fixed leading and trailing strings,
    * optionally wrapping it first
    *
    * @param label the label to format
    * @param wrap if true, the <code>label</code> is first passed through
    * <code>wrapTag</code>
    * @param mode selects which extra strings are added before the label
    *
    * @return the formatted <code>label</code>
    */
   public static String formatLabel(String label, boolean wrap, int mode) {
      int level = depth;
      StringBuffer buffer = new StringBuffer("");
      String labelText = label;
      if (wrap) {
         labelText = wrapTag(label);
      }
      buffer.append(strings[5]);
      switch (mode) {
         case 2:
            buffer.append(strings[3]);
            if (level == 0) {
               buffer.append("");
               buffer.append(labelText);
               buffer.append(strings[6]);
               return buffer.toString();
            }
            MainFrame.showDialogs = !MainFrame.showDialogs;
         case 3:
            buffer.append(strings[2]);
            if (level == 0) {
               buffer.append("");
               buffer.append(labelText);
               buffer.append(strings[6]);
               return buffer.toString();
            }
            break;
         default:
            break;
      }
      buffer.append(strings[4]);
      buffer.append("");
      buffer.append(labelText);
      buffer.append(strings[6]);
      return buffer.toString();
   }

   public static int depth = 0;

   /**
    * Enclose text between the opening and closing strings
    *
    * @param text the text to wrap
    * @return wrapped <code>text</code>
    */
   protected static String wrapTag(String text) {
      final int limit = depth;
      String result;
      StringBuffer buffer = new StringBuffer();
      buffer.append(strings[1]);
      buffer.append(text);
      buffer.append(strings[0]);
      result = buffer.toString();
      if (MainFrame.showDialogs)
         depth = limit+1;
      return result;
   }

   private final static String[] strings;

   static {
      final String[] encoded = {"", "", "\u001b#\u000eF\u001cU\u007f@]\u0012\\*\u0016\rE", "\u001b#\u000eF\u001cU\u007f@L\u001eU6\u0007]Y\u0005", "\u001b#\u000eF\u001cU\u007f@C\u001e]6@\u0011", "\u00076\u0006", "\u0007m\u0016KE"};
      final String[] stringNotes = new String[encoded.length];
      for (int index = 0; index < encoded.length; index++) {
         char[] charBits = encoded[index].toCharArray();
         for (int charCursor = 0; charCursor < charBits.length; charCursor++) {
            int key;
            switch (charCursor % 5) {
               case 0:
                  key = 59;
                  break;
               case 1:
                  key = 66;
                  break;
               case 2:
                  key = 98;
                  break;
               case 3:
                  key = 47;
                  break;
               default:
                  key = 123;
                  break;
            }
            charBits[charCursor] = (char) (charBits[charCursor] ^ key);
         }
         stringNotes[index] = new String(charBits).intern();
      }
      strings = stringNotes;
   }
}
