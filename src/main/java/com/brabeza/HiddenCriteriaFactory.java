/*
 * Builds a criterion testing field 227 against false, the opposite value to the base criterion,
 * with the ALLOWUSERI flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public final class HiddenCriteriaFactory 
{
	public static FilterCriterion create()
	{
		return new FilterCriterion(FIELDID, TestOperator.EQUALS, Boolean.FALSE, null, ALLOWUSERI);
	}

	private static final int FIELDID = 227;
	private static final boolean ALLOWUSERI = true;
	
}
