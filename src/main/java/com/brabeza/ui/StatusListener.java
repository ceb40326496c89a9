/*
 * Turns the selected index of the filter tool bar's status combo into a list of filter criteria
 * and hands it, with the index, to FilterToolBar.setFilterOf under the STATUS field. Indexes 1 to
 * 7 each pick one criteria list. Any other index resets to 0 with no filter.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.JComboBox;

import com.brabeza.FilterCriterion;
import com.brabeza.WorkOverbudgetFilterList;
import com.brabeza.CostOverbudgetFilterList;

/**
 * Status combo of the filter tool bar: complete, incomplete, in progress, not started, slipping,
 * cost over budget, work over budget.
 */
public class StatusListener implements ActionListener {

    private final FilterToolBar toolbar;
    private final String allText;

    public StatusListener(FilterToolBar toolbar, String allText){
        this.toolbar = toolbar;
        this.allText = allText;
    }

    @Override
    public void actionPerformed(ActionEvent e){
        // Events fired while the tool bar is refreshing or blocked are dropped, so no filter is
        // set at those times.
        if(FilterToolBar.isRefreshing(toolbar) || FilterToolBar.checkBlocked(toolbar)){
            return;
        }
        // The combo that fired the event is read directly, so this listener must only be added to
        // a JComboBox.
        int index = ((JComboBox) e.getSource()).getSelectedIndex();
        LinkedList<FilterCriterion> filter;
        switch(index){
            case 1:
                filter = FilterCriterion.completedTasks();
                break;
            case 2:
                filter = FilterCriterion.incompleteTasks();
                break;
            case 3:
                filter = FilterCriterion.inProgressTasks();
                break;
            case 4:
                filter = FilterCriterion.unstartedTasks();
                break;
            case 5:
                filter = FilterCriterion.slippingTasks();
                break;
            case 6:
                filter = CostOverbudgetFilterList.create();
                break;
            case 7:
                filter = WorkOverbudgetFilterList.create();
                break;
            // Index 0, and anything else such as the -1 of an empty selection, becomes index 0
            // with a null filter, which clears the status filter.
            default:
                index = 0;
                filter = null;
                break;
        }
        FilterToolBar.setFilterOf(toolbar, FilterField.STATUS, filter, index);
    }
}
