/*
 * Builds a criterion testing field 14 for equality with null, with the ALLOWUSERI flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class NullEqualsCriteriaFactory 
{
	public static FilterCriterion create()
	{
		return new FilterCriterion(FIELDID, TestOperator.EQUALS, null, null, ALLOWUSERI);
	}

	private static final int FIELDID = 14;
	private static final boolean ALLOWUSERI = true;
	
}
