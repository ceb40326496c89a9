/*
 * Builds a criterion that tests field 227 for equality with true, with the ALLOWUSERI flag set;
 * several list factories put it first.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public final class BaseCriteriaFactory 
{
	public static FilterCriterion create()
	{
		return new FilterCriterion(FIELDID, TestOperator.EQUALS, Boolean.TRUE, null, ALLOWUSERI);
	}

	private static final int FIELDID = 227;
	private static final boolean ALLOWUSERI = true;
	
	public static int count = 0;
}
