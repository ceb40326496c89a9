/*
 * Opens a read-only text window, 980 by 700 pixels, placed 25 pixels right of and below the main
 * frame. It fills the window with the description of the item model on the first schedule page. If
 * getting that model throws, it shows a fallback line instead. The constructor does all of this
 * and makes the window visible.
 */
package com.brabeza.ui;

import java.awt.HeadlessException;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TextFrame extends JFrame
   {
   JTextArea textArea;
   private static final String[] strings;

   static
      {
      strings= new String[] {decode(""), decode(""), decode(""), decode("")};
      }

   public TextFrame() throws HeadlessException
      {
      super(strings[2]);
      // Reads MainFrame.instance, so the main frame must already exist.
      placeWindow();

      textArea= new JTextArea(strings[1]);
      JScrollPane scrollPane= new JScrollPane(textArea);
      textArea.setEditable(false);
      // strings[0] is passed as the layout constraint for the scroll pane.
      getContentPane().add(scrollPane, strings[0]);
      // The content is loaded before setVisible, so the window first appears already filled.
      loadContent();
      setVisible(true);
      }

   private void placeWindow()
      {
      final double xOffset= 25;
      final double yOffset= 25;
      Point mainWindowLocation= MainFrame.instance.getLocation();
      setLocation((int)(mainWindowLocation.getX() + xOffset), (int)(mainWindowLocation.getY() + yOffset));
      int w= 980;
      int h= 700;
      setSize(w, h);
      }

   public void appendLine(String s)
      {
      textArea.append(s + "\n");
      }

   public void loadContent()
      {
      ScheduleView page= MainFrame.getFirstPage();
      ItemTableModel model;
      // Any exception here, including a NullPointerException from a null page or null content,
      // ends the load with the fallback line.
      try
         {
         model= page.getContent().getItemModel();
         }
      catch (Exception e)
         {
         appendLine(strings[3]);
         return;
         }

      // This call is outside the try block, so exceptions from describe reach the constructor.
      appendLine(model.describe());
      }

   /**
    * XORs each character with a mask picked by its index modulo 5 and interns the result.
    */
   private static String decode(String encoded)
      {
      char[] chars= encoded.toCharArray();
      for (int i= 0; i < chars.length; i++)
         {
         int mask;
         switch (i % 5)
            {
            case 0:
               mask= 2;
               break;
            case 1:
               mask= 65;
               break;
            case 2:
               mask= 83;
               break;
            case 3:
               mask= 85;
               break;
            default:
               mask= 116;
               break;
            }
         chars[i]^= mask;
         }
      return new String(chars).intern();
      }
   }
