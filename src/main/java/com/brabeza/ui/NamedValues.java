package com.brabeza.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Holds a name together with either a text value, a pair of item and index
 * lists, or a list of offsets.
 */
public class NamedValues {
  private String name;
  private String value;
  private ArrayList<String> items;
  private ArrayList<Integer> indices;
  /**
   * Only one of value, the item and index lists, or offsets holds data; the setters clear the
   * others.
   */
  private LinkedList<Integer> offsets = null;
  private boolean expanded;
  private boolean enabled;

  /**
   * Constructor
   * 
   * @param name The name of the item
   * @param value The value text
   */
  public NamedValues(String name, String value) {
    this.name = name;
    this.value = value;
    items = null;
    indices = null;
    offsets = null;
    expanded = false;
    enabled = true;
  }

  /**
   * Create a new object holding copies of the given lists
   * 
   * @param name_ The name of the item
   * @param items_ The item texts
   * @param indices_ The indices belonging to the items
   * @param expanded_ Whether this object is expanded
   * @param enabled_ stored but never read
   */
  public NamedValues(String name_, ArrayList<String> items_, ArrayList<Integer> indices_, boolean expanded_, boolean enabled_) {
    this.name = name_;
    // Copies, so later changes to the caller's lists do not reach this object; a null list throws
    // NullPointerException.
    this.items = new ArrayList<String>(items_);
    this.indices = new ArrayList<Integer>(indices_);
    this.value = "";
    this.offsets = null;
    expanded = expanded_;
    enabled = enabled_;
  }

  /**
   * Create a new object holding a list of offsets
   * 
   * @param name_ The name of the item
   * @param offsets_ The offsets, kept without copying
   */
  public NamedValues(String name_, LinkedList<Integer> offsets_) {
    this.name = name_;
    this.items = null;
    this.indices = null;
    this.value = "";
    this.offsets = offsets_;
    expanded = false;
    enabled = true;
  }

  public boolean isExpanded() { return expanded; }
  public String getName() { return this.name; }
  public String getValue() { return this.value; }

  /**
   * Switching to a text value drops the lists and offsets, so hasNoItems becomes true and
   * hasOffsets false.
   */
  public void setValue(String newValue) {
    value = newValue;
    items = null;
    indices = null;
    offsets = null; 
  }

  /**
   * Returns the stored list itself, not a copy; it is null unless the object was built or set with
   * lists.
   */
  public ArrayList<String> getItems() { return items; }
  public ArrayList<Integer> getIndices() { return indices; }
  /**
   * Copies both lists and drops any text or offsets; the two lists are not checked for equal
   * length.
   */
  public void setLists(ArrayList<String> newItems, ArrayList<Integer> newIndices) {
    this.items = new ArrayList<String>(newItems);
    this.indices = new ArrayList<Integer>(newIndices);
    this.value = "";
    this.offsets = null;
  }

  public LinkedList<Integer> getOffsets() { return offsets; }
  public boolean hasNoItems() { return items == null ? true : false; }
  public boolean hasOffsets() { return offsets == null ? false : true; }

  @Override
  public String toString() {
    boolean flipped = ScheduleView.flipped;
    StringBuffer sb = new StringBuffer();
    String item;
    // strings[0] follows the name and strings[1] follows each item; both are filled by the static
    // block below.
    sb.append(name).append(strings[0]);

    if ( items != null ) {
      for (Iterator<String> it = items.iterator(); it.hasNext(); ) {
        //get the item
        item = it.next();
        sb.append(item);
        sb.append(strings[1]);
        // With ScheduleView.flipped set, output stops after the first item, without the trailing
        // newline.
        if (flipped)
            return sb.toString();
      }
    }

    sb.append("\n");

    return sb.toString();
  }

  private static final String[] strings;

  static {
    // Filled once at class load: each char is XORed with a key that cycles through five values by
    // position.
    String[] decoded = new String[2];
    int cipherIndex = -1;
    String string = "";

  l:
    do {
      char[] chars = string.toCharArray();
      int i = 0;
      while (i < chars.length) {
        int key;
        switch (i % 5) {
        case 0:
          key = 21;
          break;
        case 1:
          key = 94;
          break;
        case 2:
          key = 34;
          break;
        case 3:
          key = 115;
          break;
        default:
          key = 12;
          break;
        }
        chars[i] = (char) (chars[i] ^ key);
        i++;
      }

      final String cipherString = new String(chars).intern();
      // The first pass (index -1) fills entry 0 and sets the index to 0; the second fills entry 1
      // and leaves the loop.
      switch (cipherIndex) {
      case 0:
        decoded[1] = cipherString;
        break l;
      default:
        decoded[0] = cipherString;
        cipherIndex = 0;
        string = "";
        break;
      }
    } while (true);
    strings = decoded;
  }
}
