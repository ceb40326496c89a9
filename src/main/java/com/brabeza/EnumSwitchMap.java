/*
 * Maps Alignment and ValueType ordinals to case numbers, filled once at class load; unlisted
 * constants keep zero.
 */
package com.brabeza;

//register with the enums that require a switch statement
public class EnumSwitchMap 
{
	public static final int[] alignmentMap = new int[Alignment.values().length];
	/**
	 * Sized to the number of ValueType constants when the static block below runs.
	 */
	static final int[] valueTypeMap;
 
	/**
	 * TASK, DATE, RESOURCE_NAMES and HYPERLINK get 1 to 4 (the four types
	 * ColumnDef.isSupportedType accepts), and LEFT, CENTER, RIGHT get 1 to 3; a NoSuchFieldError
	 * skips only that one slot.
	 */
	static 
	{
		valueTypeMap = new int[ValueType.values().length];
		
		try 
		{
			valueTypeMap[ValueType.TASK.ordinal()] = 1;
		} catch (NoSuchFieldError ex) 
		{ }
		
		try 
		{
			EnumSwitchMap.valueTypeMap[ValueType.DATE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) 
		{ }
		try 
		{
			valueTypeMap[ValueType.RESOURCE_NAMES.ordinal()] = 3;
		} catch (NoSuchFieldError ex) 
		{ }
		
		try 
		{
			EnumSwitchMap.valueTypeMap[ValueType.HYPERLINK.ordinal()] = 4;
		} catch (NoSuchFieldError ex) 
		{ }

		try 
		{
			EnumSwitchMap.alignmentMap[Alignment.LEFT.ordinal()] = 1;
		} catch (NoSuchFieldError ex) 
		{ }
		try 
		{
			EnumSwitchMap.alignmentMap[Alignment.CENTER.ordinal()] = 2;
		} catch (NoSuchFieldError ex) 
		{ }
		try 
		{
			EnumSwitchMap.alignmentMap[Alignment.RIGHT.ordinal()] = 3;
		} catch (NoSuchFieldError ex) 
		{ }
		
	}
	
}
