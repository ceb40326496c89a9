/*
 * Builds a view with a white bar of two buttons above a borderless, scrolling PlanTable, stacked
 * in a vertical Box that getComponent returns. The delete button gets a DeleteItemsListener and
 * the copy button a CopyToClipboardListener, each given this panel. buildLayout must run first,
 * because the table, scroll pane and box stay null until it assigns them. After that, loadData and
 * reload hand a ProjectContext to the table, and refresh asks the table to redraw.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.brabeza.ViewInfo;
import com.brabeza.TaskRow;
import com.brabeza.ProjectContext;

public class ContentPanel implements ReportSource, StateListener
// CLASS ******   Pane containing a button bar above a scrolling table   ******
   {
   PlanTable table= null;
   JScrollPane scrollPane= null;
   Box verticalBox= null;

   /**
    * Filled once when the class loads: each of the 12 slots is passed through decode and then
    * TextDecoder.decode.
    */
   public static String[] sharedStrings;
   private static final String[] strings;

   static
      {
      // Index 0 labels the copy button and index 1 labels the delete button.
      strings= new String[] {decode(""), decode("")};
      sharedStrings= new String[12];
      for (int i= 0; i < sharedStrings.length; i++)
         sharedStrings[i]= TextDecoder.decode(decode(""));
      }

   public void buildLayout()
      {
      verticalBox= Box.createVerticalBox();
      
      table= new PlanTable();
      // The table is initialized before it is wrapped, so the scroll pane receives a ready
      // component.
      table.initialize();

      scrollPane= new JScrollPane(table);
      // BoxLayout aligns children by alignmentX, so the button panel is also set to LEFT_ALIGNMENT
      // to keep both children flush left.
      scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
      JPanel buttonPanel= createButtonPanel();
      verticalBox.add(buttonPanel);
      scrollPane.setBorder(BorderFactory.createEmptyBorder());
      verticalBox.add(scrollPane);
      }

   private JPanel createButtonPanel()
      {
      JPanel buttonPanel= new ButtonBarPanel(this);
      buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
      buttonPanel.setOpaque(true);
      buttonPanel.setBackground(Color.white);
      Box buttonBox= Box.createHorizontalBox();
      // Struts of 15 pixels come before each button, and the trailing glue takes the spare width
      // so the buttons stay at the left.
      buttonBox.add(Box.createHorizontalStrut(15));
      JButton deleteItemsButton= new JButton(strings[1]);
      deleteItemsButton.addActionListener(new DeleteItemsListener(this));
      buttonBox.add(deleteItemsButton);
      buttonBox.add(Box.createHorizontalStrut(15));
      JButton copyToClipboardButton= new JButton(strings[0]);
      copyToClipboardButton.addActionListener(new CopyToClipboardListener(this));
      buttonBox.add(copyToClipboardButton);
      buttonBox.add(Box.createHorizontalGlue());
      buttonPanel.add(buttonBox);
      buttonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
      return buttonPanel;
      }

   public void refresh()
      {
      // Throws NullPointerException if buildLayout has not run, because table is still null.
      table.refreshTable();
      }

   public void loadData(ProjectContext plan)
      {
      table.loadPlan(plan);
      }

   @Override
   public JComponent getComponent()
      {
      return verticalBox;
      }

   @Override
   public int getKind()
      {
      return 4;
      }

   public PlanTable getTable()
      {
      return table;
      }

   @Override
   public ViewInfo getConfig()
      {
      return null;
      }

   @Override
   public void reload(ProjectContext newData) throws OutOfMemoryError, Exception
      {
      loadData(newData);
      }

   @Override
   public void onEvent(TaskRow item)
      {
      }

   /**
    * Each character is XORed with one of five masks chosen by its index modulo 5, so the key
    * repeats every five characters, and the result is interned.
    */
   private static String decode(String encoded)
      {
      char[] chars= encoded.toCharArray();
      // single characters carry an extra mask
      if (chars.length == 1)
         chars[0]^= 0x74;
      for (int i= 0; i < chars.length; i++)
         {
         int mask;
         switch (i % 5)
            {
            case 0:
               mask= 52;
               break;
            case 1:
               mask= 68;
               break;
            case 2:
               mask= 110;
               break;
            case 3:
               mask= 119;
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
