package com.brabeza;

public class NullEqualsCriteriaFactory 
{
	public static FilterCriterion create()
	{
		return new FilterCriterion(FIELDID, FilterOperator.EQUALS, null, null, ALLOWUSERI);
	}

	private static final int FIELDID = 14;
	private static final boolean ALLOWUSERI = true;
	
}
