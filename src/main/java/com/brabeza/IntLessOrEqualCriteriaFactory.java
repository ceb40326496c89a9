/*
 * Builds a criterion requiring field 8 to be at most the given value, boxed as an Integer, with
 * the ALLOWUSERI flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class IntLessOrEqualCriteriaFactory 
{
	public static FilterCriterion create(int value)
	{
		return new FilterCriterion(FIELDID, TestOperator.IS_LESS_THAN_OR_EQUAL_TO, Integer.valueOf(value), null, ALLOWUSERI);
	}

	private static final int FIELDID = 8;
	private static final boolean ALLOWUSERI = true;
	
}
