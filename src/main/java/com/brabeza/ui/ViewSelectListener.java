package com.brabeza.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ViewSelectListener implements ItemListener {

   final SettingsDialog owner;

   ViewSelectListener(SettingsDialog dlg) {
      owner=dlg;
   }

   @Override
   public void itemStateChanged(ItemEvent itemEvent) {
      if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
         String item = (String) itemEvent.getItem();
         if (item.equals(Localizer.getLocalizedText(label))) {
            SettingsDialog.getRangeField().setText(Integer.toString(SettingsDialog.getSecondaryAmount()));
            if (!RuntimeFlags.enabled) {
               return;
            }
         }
         SettingsDialog.getRangeField().setText(Integer.toString(SettingsDialog.getPrimaryAmount()));
      }
   }

   private final static String label;

   static {
      char[] charBits = "\u000f`\u00119<".toCharArray();
      for (int charCursor = 0; charCursor < charBits.length; charCursor++) {
         int key;
         switch (charCursor % 5) {
            case 0:
               key = 88;
               break;
            case 1:
               key = 5;
               break;
            case 2:
               key = 116;
               break;
            case 3:
               key = 82;
               break;
            default:
               key = 79;
               break;
         }
         charBits[charCursor] = (char) (charBits[charCursor] ^ key);
      }
      label = new String(charBits).intern();
   }
}
