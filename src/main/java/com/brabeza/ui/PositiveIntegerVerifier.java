/*
 * Accepts a text field only when its trimmed text is a whole number of at least 1. On empty text,
 * text that does not parse or a value below 1, it shows an error dialog and returns false, which
 * keeps focus in the field. Only after valid input does it call
 * PrintSetupPanel.runApplyCustomScale for the owning panel.
 */
package com.brabeza.ui;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class PositiveIntegerVerifier extends InputVerifier
   {
   final PrintSetupPanel owner;
   JComponent component;
   private static final String[] strings;

   static
      {
      strings= new String[] {decode(""), decode(""), decode(""), decode("")};
      }

   public PositiveIntegerVerifier(PrintSetupPanel owner)
      {
      this.owner= owner;
      }

   private void showError(String message)
      {
      // The verifier is detached while the modal dialog is open, so the focus change the dialog
      // causes does not call verify again, and is then reattached.
      component.setInputVerifier(null);
      JOptionPane.showMessageDialog(null, message, strings[0], JOptionPane.ERROR_MESSAGE);
      component.setInputVerifier(this);
      }

   @Override
   public boolean verify(JComponent input)
      {
      component= input;
      // The component must be a JTextField, or the cast throws ClassCastException.
      String text= ((JTextField)input).getText().trim();
      if (text.equals(""))
         {
         showError(strings[1]);
         return false;
         }
      try
         {
         // "0" parses but fails the check below. "abc", or a number beyond the int range such as
         // "99999999999", throws NumberFormatException instead.
         int i= Integer.parseInt(text);
         if (i < 1)
            {
            showError(strings[3]);
            return false;
            }
         }
      catch (NumberFormatException ignored)
         {
         showError(strings[2]);
         return false;
         }
      PrintSetupPanel.runApplyCustomScale(owner);
      return true;
      }

   private static String decode(String encoded)
      {
      char[] chars= encoded.toCharArray();
      for (int i= 0; i < chars.length; i++)
         {
         int mask;
         switch (i % 5)
            {
            case 0:
               mask= 9;
               break;
            case 1:
               mask= 124;
               break;
            case 2:
               mask= 100;
               break;
            case 3:
               mask= 93;
               break;
            default:
               mask= 61;
               break;
            }
         chars[i]^= mask;
         }
      return new String(chars).intern();
      }
   }
