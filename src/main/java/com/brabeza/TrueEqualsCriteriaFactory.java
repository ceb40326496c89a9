/*
 * Builds a criterion that tests field 11 for equality with true, with the ALLOWUSERI flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class TrueEqualsCriteriaFactory 
{
	public static FilterCriterion create()
	{
		return new FilterCriterion(FIELDID, TestOperator.EQUALS, Boolean.TRUE, null, ALLOWUSERI);
	}

	private static final int FIELDID = 11;
	private static final boolean ALLOWUSERI = true;
	
}
