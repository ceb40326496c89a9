/*
 * Describes one display column: the task field it shows, its title, width and alignment. Columns
 * can be built from a numeric field id, from an MPXJ TaskField with explicit layout, or from a
 * TaskField plus a Column read from a project file, whose title, width and alignment code are
 * converted.
 */
package com.brabeza;

import net.sf.mpxj.Column;
import net.sf.mpxj.TaskField;

public class ColumnDef 
{
	private TaskFieldMap fieldKey;
	String title = null;
	private int width = 10;
	private Alignment alignment;
	

    public ColumnDef(int fieldId, Alignment alignment, int width)
    {
        this.fieldKey = TaskFieldMap.getInstance(fieldId);
        // An id with no mapping leaves fieldKey null and the title empty, and getTitle then
        // returns that empty title.
        this.title = (null == fieldKey) ? "" : fieldKey.getName();
        this.width = width;
        this.alignment = alignment;
    }

	ColumnDef(TaskField taskField, Alignment alignment, int width)
	{
        this.fieldKey = TaskFieldMap.forTaskField(taskField.getValue());
        this.title = fieldKey.getName();
    	this.width = width;
    	this.alignment = alignment;
	}
	

	ColumnDef(TaskField taskField, Column defColumn) throws IllegalArgumentException
	{
        this.fieldKey = TaskFieldMap.forTaskField(taskField.getValue());
        // Rejecting an unmapped field here means every column built this way can answer
        // getFieldId.
        if(this.fieldKey == null)
        	throw new IllegalArgumentException(invalidFieldMessage);
    	this.title = defColumn.getTitle();
    	// The file width is scaled by 6.1 and truncated, e.g. 10 becomes 61.
    	this.width = (int)(defColumn.getWidth() * 6.1);
    	// Code 2 means center and 3 means right; every other code, including unexpected ones,
    	// falls back to left.
    	switch (defColumn.getAlignData()) 
    	{
    	case 2:
    		this.alignment = Alignment.CENTER;
			break;
		case 3:
    		this.alignment = Alignment.RIGHT;
			break;
    	default:
    		this.alignment = Alignment.LEFT;
    	}
	}

	private static final String invalidFieldMessage = strings();

	public int getFieldId()
	{
		return this.fieldKey.getId();
	}
	
	public String getTitle()
	{
		// Because && binds before ||, a non-empty stored title wins, and so does any title when no
		// key exists; otherwise the field's own name is used, e.g. an empty title with a key
		// yields the key's name.
		if(null != title && title.length() >= 1 || null == fieldKey)
			return this.title;
		else
			return this.fieldKey.getName();
	}
	
	public Alignment getAlignment()
	{
		return this.alignment;
	}
	
	public int getWidth()
	{
		return this.width;
	}
	
	public void setWidth(int width)
	{
		this.width = width;
	}
	

	/**
	 * Exactly four value types are accepted: task, date, resource names and hyperlink.
	 */
	public static boolean isSupportedType(ValueType valueType)
	{
		switch(valueType)
    	{
		case TASK:
		case DATE:
		case RESOURCE_NAMES:
		case HYPERLINK:
			return true;
		default:
			return false;
    	}
	}

	// decodes the message by xor-ing each character with a repeating five-value key
	private static String strings()
	{
		// Runs once, when the class loads, to fill invalidFieldMessage; the key for index i is
		// chosen by i % 5, so index 6 uses key 13.
		char[] chars = "".toCharArray();
		for (int index = 0; index < chars.length; index++)
		{
			int key;
			switch (index % 5)
			{
			case 0:
				key = 54;
				break;
			case 1:
				key = 13;
				break;
			case 2:
				key = 26;
				break;
			case 3:
				key = 53;
				break;
			default:
				key = 109;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
