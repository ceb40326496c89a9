/*
 * Holds arrays indexed by enum ordinal that give selected constants a small positive case number;
 * all other constants stay at zero.
 */
package com.brabeza;

import net.sf.mpxj.DateOrder;

//register with the enums that require a switch statement
class EnumOrdinalMap 
{
	static final int[] costValueMap = new int[ValueType.values().length];
	static final int[] projectFormatMap = new int[ProjectFormat.values().length];
	static final int[] dateOrderMap = new int[DateOrder.values().length];
 
	static {

		try 
		{
			costValueMap[ValueType.COST.ordinal()] = 1;
		} catch (NoSuchFieldError ex) { }
		
		try 
		{
			EnumOrdinalMap.projectFormatMap[ProjectFormat.MPP.ordinal()] = 1;
		} catch (NoSuchFieldError ex) { }
		try 
		{
			EnumOrdinalMap.projectFormatMap[ProjectFormat.SPP.ordinal()] = 2;
		} catch (NoSuchFieldError ex) { }

		try 
		{
			dateOrderMap[DateOrder.DMY.ordinal()] = 1;
		} catch (NoSuchFieldError ex) { }
		
		try 
		{
			dateOrderMap[DateOrder.MDY.ordinal()] = 2;
		} catch (NoSuchFieldError ex) { }
		
		try 
		{
			dateOrderMap[DateOrder.YMD.ordinal()] = 3;
		} catch (NoSuchFieldError ex) { }
	}
}
