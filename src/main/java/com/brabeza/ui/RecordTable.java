/*
 * Shows TaskRow items from its own ItemTableModel, with columns added one at a time from ColumnDef
 * entries and every cell drawn by one shared RowRenderer. refreshRowsWithOptions reads the filter
 * toolbar and sets each row's flag and color in the model, trying selection by the filter's
 * offsets first, then the document's filter for the filter's value, then matching each row against
 * the toolbar's values. The toolbar is disabled and the wait state begun for the refresh; an
 * exception re-enables the toolbar through reportError instead. getRowHeight scales the stored
 * height by the page type.
 */
package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.ToolTipManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import com.brabeza.ColumnDef;
import com.brabeza.EnumSwitchMap;
import com.brabeza.TaskRow;
import com.brabeza.ProjectContext;

public class RecordTable extends JTable {
  private ItemTableModel model = null;
  /**
   * One renderer serves every column, and each added column sets its horizontal alignment, so the
   * alignment of the last column added applies to all cells.
   */
  private RowRenderer renderer = null;
  private int headerStyle = 0;
  /**
   * Title of the last added column with field id 1; stays empty if no such column was added.
   */
  private String keyColumn = "";
  /**
   * Message prefixes for reportError: the first for IllegalArgumentException, the second for any
   * other exception.
   */
  private final static String[] strings = {decode(""), decode("")};
  
  public RecordTable() {
      initialize(0);
  }

  /**
   * @param headerStyle style handed to the header renderer factory; 0 or less
   *                    uses the default header renderer.
   */
  public RecordTable(int headerStyle) {
      initialize(headerStyle);
  }
  
  private void initialize(int headerStyle) {
      model = new ItemTableModel();

      // Automatic column creation is turned off before the model is installed, so columns exist
      // only through addTableColumn.
      setAutoCreateColumnsFromModel(false);
      setModel(model);
      setRowHeight(19);
      setGridColor(Colors.LIGHT_GRAY);
      // With resizing off, each column keeps the width from its ColumnDef and the table scrolls
      // horizontally instead.
      setAutoResizeMode(AUTO_RESIZE_OFF);
      renderer = new RowRenderer(model);
      getTableHeader().setReorderingAllowed(false);
      this.headerStyle = headerStyle;
  }

  public ItemTableModel getItemModel() {
      return model;
  }

  public void addTableColumn(ColumnDef column) {
      boolean printingMode = ScheduleView.reportMode;
      // A field that Colors reports as hidden gets no TableColumn at all and cannot become the key
      // column.
      if (!Colors.isItemVisible(column.getFieldId()))
          return;

      RowRenderer r = renderer;
      // The field id serves as the model index, so the model must answer getValueAt for that field
      // id as a column number.
      TableColumn tableColumn = new TableColumn(column.getFieldId(), column.getWidth());
      tableColumn.setCellRenderer(r);
      // Mapped alignment 1 gives left, 2 gives center, anything else right; in reportMode the
      // first two also give right.
      switch (EnumSwitchMap.alignmentMap[column.getAlignment().ordinal()]) {
        case 1:
          r.setHorizontalAlignment(printingMode ? JLabel.RIGHT : JLabel.LEFT);
          break;
        case 2:
          r.setHorizontalAlignment(printingMode ? JLabel.RIGHT : JLabel.CENTER);
          break;
        default:
          r.setHorizontalAlignment(JLabel.RIGHT);
      }

      /*
       * Column 190 replaces the default header renderer of the whole table
       * instead of getting a header renderer of its own.
       */
      boolean isCode = (190 == column.getFieldId());
      if (isCode) {
          // Each column with field 190 installs a new default header renderer, sized by
          // getRowHeight and therefore including the page type factor.
          getTableHeader().setDefaultRenderer(new TableHeaderRenderer(MainFrame.instance, getRowHeight()));
      }

      // Other columns get their own header renderer; a 190 column gets one only in reportMode. A
      // positive headerStyle asks for a styled renderer, which reportMode then replaces with the
      // common one.
      if (!isCode || printingMode) {
          if (headerStyle > 0) {
              tableColumn.setHeaderRenderer(MainFrame.instance.createRenderer(headerStyle));
              if (printingMode)
                  tableColumn.setHeaderRenderer(MainFrame.instance.getTableCellRenderer());
          } else tableColumn.setHeaderRenderer(MainFrame.instance.getTableCellRenderer());
      }
      String colName = column.getTitle();
      // The title is both identifier and header text, so two ColumnDefs with the same title share
      // one identifier.
      tableColumn.setIdentifier(colName);
      if (column.getFieldId() == 1)
          keyColumn = colName;

      tableColumn.setHeaderValue(colName);
      addColumn(tableColumn);
  }

  /**
   * Uses the wide tooltip and keeps tooltips visible for up to 60 seconds.
   */
  @Override
  public JToolTip createToolTip() {
      WideToolTip tip = new WideToolTip();
      // The dismiss delay belongs to the shared ToolTipManager, so every component using it keeps
      // tooltips for 60 seconds once any tooltip here is created.
      tip.setDelay(60);
      ToolTipManager.sharedInstance().setDismissDelay(60000);
      ToolTipManager.sharedInstance().registerComponent(this);
      return tip;
  }

  /**
   * Applies the toolbar's current filter to the rows.
   */
  public void refreshRows(boolean selectAll, FilterToolBar toolbar) {
      refreshRowsWithOptions(selectAll, toolbar, false);
  }

  /**
   * Applies the toolbar's current filter to the rows; with specialCode the
   * field filter is applied even when the item view setting is off.
   */
  public void refreshRowsWithOptions(boolean selectAll, FilterToolBar toolbar, boolean specialCode) {
      boolean printingMode = ScheduleView.reportMode;
      // Only a run that leaves the try normally reaches endWait and the toolbar re-enable at the
      // end.
      MainFrame.beginWait();
      toolbar.setEnabled(false);
      ProjectContext doc = MainFrame.getDocument();
      boolean forcing = toolbar.isForced();
      boolean custom = toolbar.hasCustomFilter();

      // The label lets each filter stage jump past the remaining stages straight to the re-enable
      // lines.
      done:
      try {
          if (selectAll)
              model.selectAll();

          /* Rows whose ids are among the filter's offsets are selected, all others cleared. */
          NamedValues filter = toolbar.getCurrentFilter();
          boolean useItemView = Preferences.selectionOption().getValue();
          // For offsets {3, 5}, rows with ids 3 and 5 get flag true and all others false, and
          // every color is cleared; outside reportMode the later stages are skipped, in reportMode
          // the loop stops after the first row.
          if (filter.hasOffsets() && useItemView) {
              for (int i = 0; i < model.getItemCount(); i++) {
                  TaskRow item = model.getItem(i);
                  int id = item.getUniqueId();
                  boolean select = filter.getOffsets().contains(id);
                  model.setFlag(item.getUniqueId(), select, true);
                  model.setColor(item.getUniqueId(), null);
                  if (printingMode)
                      break done;
              }
              if (!printingMode) {
                  break done;
              }
          }

          /* Otherwise rows are selected by the document's value for the filter's field. */
          if (specialCode || useItemView) {
              // Runs only when the filter has no items and its value names a filter the document
              // knows; each row's flag is then the document's verdict for that key.
              if (filter.hasNoItems()) {
                  String key = filter.getValue();
                  if (key != null && key.length() > 0 && doc.hasFilter(key)) {
                      for (int i = 0; i < model.getItemCount(); i++) {
                          TaskRow rowItem = model.getItem(i);
                          model.setFlag(rowItem.getUniqueId(), MainFrame.getDocument().passesCriteria(rowItem, key),
                                  true);
                          model.setColor(rowItem.getUniqueId(), null);
                          if (printingMode)
                              break done;
                      }
                  }
                  // Outside reportMode, a filter with no items ends the refresh here even when its
                  // value is empty or unknown, leaving earlier flags as they are.
                  if (!printingMode) {
                      break done;
                  }
              }
          }

          /*
           * Otherwise each row is matched against the toolbar's values; when forced,
           * rows stay selected and matches are highlighted.
           */
          ArrayList values = toolbar.getValues();
          // Rows are examined only when the model reports them as not selectable.
          boolean all = FilterToolBar.isRefreshing(toolbar);
          for (int i = 0; i < model.getItemCount(); i++) {
              if (!model.isSelectable(i)) {
                  TaskRow item = model.getItem(i);
                  boolean match = true;
                  Iterator it = values.iterator();
                  // Keys the document does not know leave match unchanged; known keys are tested
                  // in order while they match, and after the first mismatch or the last key the
                  // outcome depends on the refreshing state.
                  while (true) { /* Stop at the first known field that does not match */
                      boolean supported;
                      if (it.hasNext()) {
                          String key = (String) it.next();
                          supported = doc.hasFilter(key);
                          if (!printingMode) {
                              if (supported) {
                                  // All three branches make the same passesFilter call, so forcing
                                  // and custom do not change the test itself.
                                  if (forcing)
                                      match = doc.passesFilter(item, key);
                                  else if (custom)
                                      match = doc.passesFilter(item, key);
                                  else match = doc.passesFilter(item, key);
                              }
                              if (match && !printingMode)
                                  continue;
                              supported = all;
                          }
                      } else supported = all;

                      // Without forcing, or while refreshing, the flag becomes the match result
                      // and the color is cleared. With forcing otherwise the row stays flagged and
                      // a matching row turns yellow, so a row passing every key shows highlighted.
                      if (supported || !forcing) {
                          model.setFlag(item.getUniqueId(), match, custom);
                          model.setColor(item.getUniqueId(), null);
                          if (!printingMode)
                              break;
                      }
                      model.setFlag(item.getUniqueId(), true, true);
                      if (match) {
                          model.setColor(item.getUniqueId(), Color.YELLOW);
                          if (!printingMode)
                              break;
                      }
                      model.setColor(item.getUniqueId(), null);
                      break;
                  }
              }
              if (printingMode) {
                  break;
              }
          }
      } catch (IllegalArgumentException e) {
          reportError(strings[0], e, toolbar);
          return;
      } catch (Exception e) {
          reportError(strings[1], e, toolbar);
          return;
      }
      toolbar.setEnabled(true);
      MainFrame.endWait();
  }

  /**
   * Re-enables the toolbar and shows the error message.
   */
  private void reportError(String message, Exception ex, FilterToolBar toolbar) {
      // The toolbar is enabled again, the wait cursor set, the trace printed and the message shown
      // with the exception's message appended.
      toolbar.setEnabled(true);
      MainFrame.setWaitCursor(true);
      ex.printStackTrace();
      MessageBox.show(message + ex.getMessage());
  }

  /**
   * Removes all columns from the table.
   */
  public void clearColumns() {
      boolean printingMode = ScheduleView.reportMode;
      TableColumnModel model = getColumnModel();
      int count = model.getColumnCount();
      // Column 0 is removed and the count read again until none remain; in reportMode only one
      // column is removed.
      while (count > 0) {
          removeColumn(model.getColumn(0));
          count = model.getColumnCount();
          if (printingMode)
              break;
      }
  }

  @Override
  public TableCellRenderer getCellRenderer(int row, int column) {
      // Row and column are ignored; the same renderer draws every cell.
      return renderer;
  }

  /**
   * The base row height is multiplied by the application's page type factor.
   */
  @Override
  public int getRowHeight() {
      // With the stored height of 19 and a page type of 2, rows are 38 pixels high; setRowHeight
      // stores the unscaled value.
      return super.getRowHeight() * MainFrame.getPageType();
  }

  public String getKeyColumn() {
      return keyColumn;
  }

  /* Strings are stored XOR-scrambled and restored once when the class loads. */
  private static String decode(String s) {
      // Same five-key XOR by index mod 5 as the other decoders, with its own keys; the result is
      // interned.
      char[] chars = s.toCharArray();
      for (int i = 0; i < chars.length; i++) {
          int key;
          switch (i % 5) {
            case 0:
              key = 67;
              break;
            case 1:
              key = 49;
              break;
            case 2:
              key = 74;
              break;
            case 3:
              key = 69;
              break;
            default:
              key = 99;
              break;
          }
          chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
  }
}
