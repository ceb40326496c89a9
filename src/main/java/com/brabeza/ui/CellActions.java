/*
 * Turns clicks on grid cells into actions on the clicked TaskRow. toggleRow flips the row's
 * selected flag in the model, opening a subproject's file first when it is not open yet, and
 * registers the item. handleCellAction picks an action from the value type of the clicked column.
 * When ScheduleView.reportMode is set, each action case falls through into the next one.
 */
package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.util.Date;

import com.brabeza.TaskFieldMap;
import com.brabeza.TaskRow;

public class CellActions {
  /**
   * Decoded once at class load; toggleRow compares field 7 of an item with the localized form of
   * this text.
   */
  private final static String strings = decode("");

  /**
   * Clicking a grid row toggles a selected flag.
   */
  public static boolean toggleRow(ItemTableModel model, RecordTable table, int row, int column) {
      // The row is mapped through the model and the column through the table, so the checks below
      // see model positions.
      int modelRow = model.getRowIndex(row);
      int modelColumn = table.convertColumnIndexToModel(column);
      // Only model column 1 reacts; any other column returns false and leaves every flag
      // unchanged.
      if (1 != modelColumn) { // ignore unsupported columns
          return false;
      }

      TaskRow item = model.getItem(modelRow);
      // Rows whose field 7 equals the localized text are never toggled.
      if (item.getField(7).equals(Localizer.getLocalizedText(strings)))
          return false;

      // A subproject whose file is not open yet is opened and forced to selected; in reportMode it
      // is toggled right after, which leaves it cleared.
      if (item.isSubProject() && !MainFrame.containsFile(item)) {
          MainFrame.instance.openFile(item);
          model.setSelected(item.getUniqueId(), true);
          boolean debugMode = ScheduleView.reportMode;
          if (debugMode)
              model.toggleSelected(item.getUniqueId());
      } else model.toggleSelected(item.getUniqueId());
    // Every path that changed a flag registers the item before true is returned.
    Registry.getInstance().register(item);
      return true;
  }

  /**
   * Click action depends on the configuration of a column.
   */
  public static void handleCellAction(ItemTableModel model, int row, int column, ReportSource actions,
                                      String title) {
      boolean printingMode = ScheduleView.reportMode;
      TaskRow item = model.getItem(row);

      // The column's value type ordinal is mapped through CellActionMap.values to a case number; a
      // type mapped to anything but 1 to 4 does nothing.
      switch (CellActionMap.values[TaskFieldMap.getInstance(column).getValueType().ordinal()]) {
        case 1:
          actions.onEvent(item);
          if (!printingMode)
              return;
          // intentional fall through
        case 2:
          // An item with an empty resources field stops here, so no resource page opens.
          if (((String)item.getField(TaskFieldMap.RESOURCES)).length() <= 0)
              return;
          MainFrame.openPage(2, item);
          if (!printingMode)
              return;
          // intentional fall through
        case 3:
          // The cell is read as a Date; a null date opens no day view.
          Date date = (Date)model.getCellValue(row, column);
          if (null == date)
              return;
          MainFrame.openPage(6,
              new DateViewRequest(date, Period.DAY));
          if (!printingMode)
              return;
          // intentional fall through
        case 4:
          // Fields 186 and 187 are joined with '#' only when 187 is non-empty, so "A" and "B" give
          // "A#B" and "A" with "" stays "A".
          String label = (String)item.getField(186);
          String abbrev = (String)item.getField(187);
          if (abbrev != null && abbrev.length() > 0)
              label += "#" + abbrev;

          Colors.validateOrReport(label, title);
          break;
        default:
          return;
      }
  }

  /* Strings are stored XOR-scrambled and restored once when the class loads. */
  private static String decode(String s) {
      // Each character is XORed with one of five keys chosen by its index mod 5, so index 7 uses
      // the same key as index 2; applying it twice returns the input, and the result is interned.
      char[] chars = s.toCharArray();
      for (int i = 0; i < chars.length; i++) {
          int key;
          switch (i % 5) {
            case 0:
              key = 25;
              break;
            case 1:
              key = 105;
              break;
            case 2:
              key = 62;
              break;
            case 3:
              key = 107;
              break;
            default:
              key = 26;
              break;
          }
          chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
  }

}
