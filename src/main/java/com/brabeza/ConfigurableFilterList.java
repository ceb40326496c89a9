/*
 * Builds a new three-criterion list: the base criterion, a factory criterion with its and-combine
 * flag cleared, and a not-null test on field 17. When ProjectContext.flag is set, it also rewrites
 * WorkOverbudgetFilterList.enabled to the inverse of the value read on entry.
 */
package com.brabeza;

import java.util.LinkedList;

public class ConfigurableFilterList {

    public static LinkedList<FilterCriterion> configurableFilters() {
        boolean flag = WorkOverbudgetFilterList.enabled;
        LinkedList<FilterCriterion> filters = new LinkedList<>();

        FilterCriterion unselectedFilter = AsSoonAsPossibleFilterFactory.create();
        unselectedFilter.combineWithAnd = false;

        filters.add(BaseCriteriaFactory.create());
        filters.add(unselectedFilter);
        filters.add(BlankFilters.notEqualsNullFilter());

        if (ProjectContext.flag) {
            WorkOverbudgetFilterList.enabled = !flag;
        }

        return filters;
    }

}
