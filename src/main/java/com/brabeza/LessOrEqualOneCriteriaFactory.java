/*
 * Builds a criterion requiring field 8 to be at most 1, with the ALLOWUSERI flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class LessOrEqualOneCriteriaFactory 
{
	public static FilterCriterion create()
	{
		return new FilterCriterion(FIELDID, TestOperator.IS_LESS_THAN_OR_EQUAL_TO, Integer.valueOf(1), null, ALLOWUSERI);
	}

	private static final int FIELDID = 8;
	private static final boolean ALLOWUSERI = true;
	
}
