package com.brabeza.ui;

import java.util.Date;

import com.brabeza.ColumnRegistry;
import com.brabeza.Item;

public class CellActions {
  private final static String strings = decode("");

  /**
   * Clicking a grid row toggles a selected flag.
   */
  public static boolean toggleRow(ItemTableModel model, RecordTable table, int row, int column) {
      int modelRow = model.toggleSelected(row);
      int modelColumn = table.convertColumnIndexToModel(column);
      if (1 != modelColumn) { // ignore unsupported columns
          return false;
      }

      Item item = model.getItem(modelRow);
      if (item.getField(7).equals(Localizer.getLocalizedText(strings)))
          return false;

      if (item.isLocked() && !AppContext.containsFile(item)) {
          AppContext.instance.openFile(item);
          model.setFlag(item.getId(), true);
          boolean debugMode = TableReportSource.reportMode;
          if (debugMode)
              model.toggleSelected(item.getId());
      } else model.toggleSelected(item.getId());
    Registry.getInstance().register(item);
      return true;
  }

  /**
   * Click action depends on the configuration of a column.
   */
  public static void handleCellAction(ItemTableModel model, int row, int column, ItemActions actions,
                                      String title) {
      boolean printingMode = TableReportSource.reportMode;
      Item item = model.getItem(row);

      switch (CellActionMap.values[ColumnRegistry.getColumn(column).getAction().ordinal()]) {
        case 1:
          actions.perform(item);
          if (!printingMode)
              return;
          // intentional fall through
        case 2:
          if (((String)item.getField(6)).length() <= 0)
              return;
          AppContext.openPage(2, item);
          if (!printingMode)
              return;
          // intentional fall through
        case 3:
          Date date = (Date)model.getCellValue(row, column);
          if (null == date)
              return;
          AppContext.openPage(6,
              new DetailRequest(date, DateUnit.DAY));
          if (!printingMode)
              return;
          // intentional fall through
        case 4:
          String label = (String)item.getField(186);
          String abbrev = (String)item.getField(187);
          if (abbrev != null && abbrev.length() > 0)
              label += "" + abbrev;

          Colors.validateOrReport(label, title);
          break;
        default:
          return;
      }
  }

  /* Strings are stored XOR-scrambled and restored once when the class loads. */
  private static String decode(String s) {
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
