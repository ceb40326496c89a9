package com.brabeza;

public final class HiddenCriteriaFactory 
{
	public static FilterCriterion create()
	{
		return new FilterCriterion(FIELDID, FilterOperator.EQUALS, Boolean.FALSE, null, ALLOWUSERI);
	}

	private static final int FIELDID = 227;
	private static final boolean ALLOWUSERI = true;
	
}
