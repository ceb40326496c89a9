package com.brabeza;

import java.util.LinkedList;

public class ConfigurableFilterList {

    public static LinkedList<FilterCriterion> configurableFilters() {
        boolean flag = FlagFilterList.enabled;
        LinkedList<FilterCriterion> filters = new LinkedList<>();

        FilterCriterion unselectedFilter = UnselectedFilter.create();
        unselectedFilter.negated = false;

        filters.add(BaseFilter.create());
        filters.add(unselectedFilter);
        filters.add(BlankFilters.notEqualsNullFilter());

        if (Settings.flipped) {
            FlagFilterList.enabled = !flag;
        }

        return filters;
    }

}
