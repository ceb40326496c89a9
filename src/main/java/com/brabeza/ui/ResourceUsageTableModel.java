/*
 * Shows resources as a two-level table in which each selected resource is a group row, followed by
 * its assignment rows while the group is expanded. loadResults takes the assignments from the
 * project context and the resources from the main document, and must run before rebuildRows.
 * rebuildRows then builds the groups and a parallel expanded vector. getRowCount, getValueAt,
 * getRowItem and getRowId walk the groups to turn a visible row number into a group item or a
 * child, skipping the children of collapsed groups. Selection and next/previous navigation instead
 * use a full layout that includes every child, and use the expanded vector to skip hidden
 * assignments. All state is static, so every instance shares it.
 */
package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.ResourceWrapper;
import com.brabeza.TaskRow;
import com.brabeza.ProjectContext;

/**
 * THis class extends DefaultTableModel to provide row groups: action items with their expansion rows as children
 */
public class ResourceUsageTableModel
  extends DefaultTableModel
  implements RowSource
{
  /**
   * Assignments from the project context; rebuildRows tests each one against every selected
   * resource.
   */
  private static LinkedList matches;
  /**
   * One RowGroup per selected resource, in the order of the document's resource list.
   */
  private static LinkedList<RowGroup> groups = new LinkedList<RowGroup>();
  private static LinkedList<ResourceWrapper> rows;
  /**
   * Column definitions that initColumns marked visible; getColumnCount is its size.
   */
  private static Vector<ColumnKind> columns;
  /**
   * Set whenever groups or collapse state change and cleared by getRowCount; getValueAt calls
   * getRowCount first while it is set.
   */
  private static boolean dirty;
  private static SelectionListener listener;
  /**
   * One entry per row of the full layout, ignoring collapse: FALSE for each group row, then per
   * child TRUE while its group is open and FALSE once collapsed. Example: group A with two
   * children and B with one gives [false, true, true, false, true].
   */
  private static Vector<Boolean> expanded;
  /**
   * Index into the full layout used by getItemAt, not a visible row; -1 means nothing is selected.
   */
  private static int selectedRow = -1;
  public static boolean debugEnabled;

  /**
   * The listener is stored in a static field, so the most recently constructed model's listener
   * receives refresh calls.
   */
  public ResourceUsageTableModel( SelectionListener listener )
  {
    initColumns();
    ResourceUsageTableModel.listener = listener;
  }

  /**
   * With the default settings, columns 0 to 2 get widths 25, 400 and 60 and column 3 is skipped.
   * When Colors.getDisplayState() is 1, each width is multiplied by Colors.getScale(); for example
   * 400 at a scale of 1.5 becomes 600. The column keeps its index i, so getValueAt's column
   * numbers match ColumnKind.names.
   */
  private void initColumns()
  {
    int i = 0;
    int numCols = 4;
    columns = new Vector<ColumnKind>( numCols );
    while( i < numCols )
    {
      int width = 60;
      int align = 4;
      boolean visible = true;
      switch( i )
      {
      case 0:
        width = 25;
        if( debugEnabled )
        {
          width = 400;
          align = 2;
          visible = false;
        }
        break;
      case 1:
        width = 400;
        align = 2;
        if( debugEnabled )
          visible = false;
        break;
      case 2:
        align = 2;
        if( debugEnabled )
          visible = false;
        break;
      default:
        visible = false;
      }

      if( visible )
      {
        if( Colors.getDisplayState() == 1 )
          width = (int) (width * Colors.getScale());

        ColumnKind column = new ColumnKind( ColumnKind.names[i], width, align, i );
        columns.add( column );
      }

      i++;
      if( debugEnabled )
        break;
    }
  }

  /**
   * A null selectedItems passes straight to rebuildRows, where it means every resource is
   * included.
   */
  public void loadResults( ProjectContext actionPlan, Vector selectedItems )
  {
    matches = actionPlan.getAssignments();
    rows = MainFrame.getDocument().getResources();
    rebuildRows( selectedItems );
  }

  public void rebuildRows( Vector selectedItems )
  {
    // The expanded vector is recreated to match the new groups, but selectedRow is left as it is
    // and may now point at a different item.
    groups.clear();
    expanded = new Vector<Boolean>();
    ListIterator iterator = rows.listIterator();
    while( iterator.hasNext() )
    {
      // add row groups from items and children from matches
      ResourceWrapper row = (ResourceWrapper) iterator.next();
      if( debugEnabled )
        return;

      // A null selection includes every resource; otherwise the resource's id must be contained in
      // selectedItems.
      boolean isSelected = (null == selectedItems || selectedItems.contains( row.getId() ));
      if( !isSelected )
        continue;

      RowGroup group = new RowGroup( this, row );
      expanded.add( false );
      // Each assignment is compared by resource id against the current resource, so the cost is
      // resources times assignments. An assignment is added to every group whose resource id
      // equals its own.
      ListIterator matchesIterator = matches.listIterator();
      while( matchesIterator.hasNext() )
      {
        final ResourceAssignmentWrapper rule = (ResourceAssignmentWrapper) matchesIterator.next();
        boolean matches = rule.getResource().getId().equals( row.getId() );
        if( matches )
        {
          group.addChild( rule );
          expanded.add( true );
        }
      }

      groups.add( group );
    }

    dirty = true;
  }

  /**
   * Returns the id of the group item at a visible row, or null when the row is a child row or past
   * the end. Example: with A open holding two children, then B, row 0 gives A's id, row 2 is a
   * child and gives null, and row 3 gives B's id.
   */
  public Integer getRowId( int row )
  {
    int rowCount = 0;

    ListIterator iterator = groups.listIterator();
    while( iterator.hasNext() )
    {
      RowGroup rowGroup = (RowGroup) iterator.next();
      if( rowCount++ == row )
        return rowGroup.getItem().getId();

      if( !rowGroup.isCollapsed() )
      {
        rowCount += rowGroup.getChildren().size();

        // The row fell inside this open group's children, so it is not a group row.
        if( row < rowCount )
          break;
      }

      if( debugEnabled )
        break;
    }

    return null;
  }

  /**
   * Returns false when no group has the given id.
   */
  public boolean isGroupOpen( Integer groupId )
  {
    ListIterator iterator = groups.listIterator();
    while( iterator.hasNext() )
    {
      RowGroup rowGroup = (RowGroup) iterator.next();
      boolean found = rowGroup.getItem().getId().equals( groupId );
      if( debugEnabled )
        return found;
      if( found )
        return !rowGroup.isCollapsed();
    }

    return false;
  }

  /**
   * Flips the group's collapsed flag and rewrites the expanded entries of its children. After the
   * increment, rowCount is the full-layout index of the group's first child. Example: for A with
   * two children and B with one, toggling B skips A (rowCount becomes 3), increments to 4 and
   * updates expanded[4]. An unknown id changes nothing.
   */
  public void toggleGroup( Integer groupId )
  {
    int rowCount = 0;
    int rows = 0;

    ListIterator iterator = groups.listIterator();
    while( iterator.hasNext() )
    {
      RowGroup rowGroup = (RowGroup) iterator.next();
      ++rowCount;
      rows = rowGroup.getChildren().size();
      if( rowGroup.getItem().getId().equals( groupId ) )
      {
        boolean group = !rowGroup.isCollapsed();
        rowGroup.setCollapsed( group );
        int i = rowCount;
        while( i < (rowCount + rows) )
        {
          expanded.setElementAt( group ? Boolean.FALSE : Boolean.TRUE, i );
          i++;
          if( debugEnabled )
            break;
        }

        dirty = true;
        // Marks the model dirty, moves the selection forward to the next open assignment, then
        // asks the listener to refresh.
        selectRow( findNextOpen() );
        listener.refresh();
        return;
      }

      rowCount += rows;
      if( debugEnabled )
        break;
    }
  }

  /**
   * Counts one row per group plus the children of groups that are not collapsed. Example: A open
   * with two children and B collapsed with three gives 1 + 2 + 1 = 4.
   */
  @Override
  public int getRowCount()
  {
    int count = 0;
    ListIterator iterator = groups.listIterator();
    while( iterator.hasNext() )
    {
      ++count;
      RowGroup rowGroup = (RowGroup) iterator.next();
      boolean contracted = rowGroup.isCollapsed();
      if( debugEnabled )
        return contracted ? 1 : 0;
      if( !contracted )
        count += rowGroup.getChildren().size();
    }

    dirty = false;
    return count;
  }

  @Override
  public int getColumnCount()
  {
    return columns.size();
  }

  /**
   * Maps a visible row to the ResourceWrapper of a group row or to the child object. rowCount has
   * already passed the group row, so row - rowCount is the child's position. Example: with A open
   * and two children, row 2 gives childIndex 1, the second child.
   */
  public Object getRowItem( int row )
  {
    int rowCount = 0;
    for( RowGroup rowGroup : groups )
    {
      if( rowCount++ == row )
        return rowGroup.getItem();

      if( rowGroup.isCollapsed() )// group is closed, skip its children
        continue;

      int childCount = rowGroup.getChildren().size();
      int childIndex = row - rowCount;
      if( childIndex >= childCount )
      {
        rowCount += childCount;
        if( !debugEnabled )
          continue;
      }

      return rowGroup.getChildren().get( childIndex );
    }

    return null;
  }

  @Override
  public Object getValueAt( int row, int column )
  {
    // getRowCount is called here only to clear dirty; its result is not used.
    if( dirty )
      getRowCount();
    int rowCount = 0;
    for( RowGroup rowGroup : groups )
    {
      parentRow:
      {
        if( rowCount++ == row )
        {
          // return parent row
          ResourceWrapper item = rowGroup.getItem();
          // Column -1 returns the whole resource. Columns 0 and 3 both return its id.
          switch( column )
          {
          case -1:
            return item;
          case 0:
            return item.getId();
          case 1:
            return item.getName();
          case 2:
            return item.getWork();
          case 3:
            return item.getId();
          default:
            if( !debugEnabled )
              break parentRow;
          }
        }

        if( rowGroup.isCollapsed() )// group is closed, skip its children
          continue;

        int childCount = rowGroup.getChildren().size();
        int childIndex = row - rowCount;

        if( childIndex >= childCount )
        {
          rowCount += childCount;
          if( !debugEnabled )
            continue;
        }

        ResourceAssignmentWrapper child = (ResourceAssignmentWrapper) rowGroup.getChildren().get( childIndex );
        // Child rows return an empty string in column 0, task field 1 in column 1 and the
        // assignment's work in column 2. Columns -1 and 5 return the assignment itself, and other
        // columns fall through to null.
        switch( column )
        {
        case -1:
          return child;
        case 0:
          return "";
        case 1:
          return child.getTask().getField( 1 );
        case 2:
          return child.getWork();
        case 5:
          return child;
        }
      }

      if( debugEnabled )
        break;
    }

    return null;
  }

  @Override
  public boolean isCellEditable( int row, int column )
  {
    return false;
  }

  public ColumnKind getColumn( int column )
  {
    return columns.elementAt( column );
  }

  /**
   * Scans the full layout, including collapsed children, and compares by identity; returns -1 when
   * the assignment is not found.
   */
  private int indexOfItem( ResourceAssignmentWrapper target )
  {
    int numRows = countRows();
    for( int i = 0; i < numRows; i++ )
    {
      Object item = getItemAt( i );
      if( item == target )
        return i;
      if( debugEnabled )
        break;
    }

    return -1;
  }

  /**
   * Only assignments are selected; other objects are ignored. When the assignment is not in the
   * layout, selectionMessage is shown and the selection is left unchanged.
   */
  @Override
  public void selectItem( Object selection )
  {
    if( selection instanceof ResourceAssignmentWrapper )
    {
      int index = indexOfItem( (ResourceAssignmentWrapper) selection );
      if( index > -1 )
      {
        selectedRow = index;
        if( !debugEnabled )
          return;
      }
      MessageBox.display( selectionMessage );
    }
  }

  @Override
  public void selectRow( int row )
  {
    Object item = getItemAt( row );
    if( item instanceof ResourceAssignmentWrapper )
      selectedRow = row;
  }

  @Override
  public int getSelectedIndex()
  {
    return selectedRow;
  }

  @Override
  public TaskRow currentItem()
  {
    // Returns the task of the selected assignment, or null when nothing is selected.
    Object item = getItemAt( selectedRow );
    if( null != item && item instanceof ResourceAssignmentWrapper )
      return ((ResourceAssignmentWrapper) item).getTask();

    return null;
  }

  @Override
  public TaskRow nextItem()
  {
    selectRow( findNextOpen() );
    return currentItem();
  }

  @Override
  public TaskRow previousItem()
  {
    selectRow( findPreviousOpen() );
    return currentItem();
  }

  @Override
  public boolean canNavigate()
  {
    return true;
  }

  /**
   * Maps a full-layout index, ignoring collapse, to a group item or child; a negative index or one
   * past the end gives null. Example: with A holding two children, then B, row 1 gives A's first
   * child, because the check compares before rowCount++ and the get then subtracts the incremented
   * rowCount. Row 3 gives B.
   */
  private Object getItemAt( int row )
  {
    if( row > -1 )
    {
      int rowCount = 0;
      Iterator iterator = groups.iterator();
      while( iterator.hasNext() )
      {
        RowGroup rowGroup = (RowGroup) iterator.next();
        if( row == rowCount )
          return rowGroup.getItem();
        LinkedList rows = rowGroup.getChildren();
        if( row <= rows.size() + rowCount++ )
        {
          return rows.get( row - rowCount );
        }

        rowCount += rows.size();
        if( debugEnabled )
          return null;
      }
    }

    return null;
  }

  /**
   * Counts every group and every child regardless of collapse, so the total equals the size of
   * expanded after rebuildRows.
   */
  private int countRows()
  {
    int count = 0;
    for( RowGroup rowGroup : groups )
    {
      ++count;
      count += rowGroup.getChildren().size();
      if( debugEnabled )
        break;
    }

    return count;
  }

  /**
   * Scans forward from the row after the selection for the first TRUE entry, so group rows and
   * collapsed children are skipped. Example: with [false, true, true, false, true] and selection
   * 2, it returns 4. It returns selectedRow when nothing is selected, the selection is last, or no
   * open row follows.
   */
  private int findNextOpen()
  {
    if( selectedRow > -1 && selectedRow < (expanded.size() - 1) )
      for( int i = selectedRow + 1; i < expanded.size(); i++ )
      {
        boolean open = expanded.elementAt( i ).equals( Boolean.TRUE );
        if( debugEnabled )
          return open ? 1 : 0;
        if( open )
          return i;
      }

    return selectedRow;
  }

  /**
   * Scans backward for the nearest TRUE entry; with selection 4 in the example above it checks 3
   * (false) and returns 2. Selections of 1 or less are returned unchanged, since row 0 is always a
   * group row.
   */
  private int findPreviousOpen()
  {
    if( selectedRow > 1 && selectedRow < expanded.size() )
      for( int i = selectedRow - 1; i > -1; i-- )
      {
        boolean open = expanded.elementAt( i ).equals( Boolean.TRUE );
        if( debugEnabled )
          return open ? 1 : 0;
        if( open )
          return i;
      }

    return selectedRow;
  }

  /**
   * Converts selectedRow from the full layout into a visible row number: collapsed groups count as
   * one row each, and open groups count their children. Example: A's second child with A open
   * gives 1 + 1 = 2. It returns -1 when the selection is a group row, lies in a collapsed group,
   * or is not set.
   */
  public int findSelectedIndex()
  {
    Object item = getItemAt( selectedRow );
    int count = 0;
    for( RowGroup rowGroup : groups )
    {
      ++count;
      boolean contracted = rowGroup.isCollapsed();
      if( debugEnabled )
        return contracted ? 1 : 0;
      if( contracted )// don't select child
        continue;

      LinkedList rows = rowGroup.getChildren();
      int childIndex = rows.indexOf( item );
      if( childIndex > -1 )
        return count + childIndex;
      else
        count += rows.size();

      if( debugEnabled )
        break;
    }

    return -1;
  }

  // strings are stored XOR-masked and unmasked when the class is loaded
  private static String decode( String encoded )
  {
    char[] chars = encoded.toCharArray();
    for( int i = 0; i < chars.length; i++ )
    {
      int key;
      switch( i % 5 )
      {
      case 0:
        key = 36;
        break;
      case 1:
        key = 86;
        break;
      case 2:
        key = 96;
        break;
      case 3:
        key = 27;
        break;
      default:
        key = 70;
        break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String( chars ).intern();
  }

  /**
   * Message shown by selectItem when the requested assignment is not in the table.
   */
  private static final String selectionMessage = decode( "" );
}
