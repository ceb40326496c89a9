/*
 * Builds a criterion that tests field 5 for equality with 100.0, with the ALLOWUSERI flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public final class FiveEqualsHundredCriteriaFactory 
{
	public static FilterCriterion create()
	{
		return new FilterCriterion(FIELDID, TestOperator.EQUALS, 100.0, null, ALLOWUSERI);
	}

	private static final int FIELDID = 5;
	private static final boolean ALLOWUSERI = true;
	
}
