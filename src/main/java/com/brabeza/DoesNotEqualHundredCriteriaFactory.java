/*
 * Builds a criterion requiring field 129 to differ from 100.0, with the ALLOWUSERI flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class DoesNotEqualHundredCriteriaFactory 
{
	public static FilterCriterion create()
	{
		return new FilterCriterion(FIELDID, TestOperator.DOES_NOT_EQUAL, 100.0, null, ALLOWUSERI);
	}

	private static final int FIELDID = 129;
	private static final boolean ALLOWUSERI = true;
	
}
