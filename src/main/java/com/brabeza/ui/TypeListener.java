/*
 * Turns the selected index of the type combo into a list of filter criteria and passes that list,
 * with the index, to the tool bar's type filter.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.JComboBox;

import com.brabeza.FilterCriterion;
import com.brabeza.InactiveTaskFilterList;
import com.brabeza.SummaryTaskFilterList;

/**
 * Type combo of the filter tool bar: summary tasks, milestones, critical tasks, estimated
 * durations and (when offered) inactive tasks.
 */
public class TypeListener implements ActionListener {

    private final FilterToolBar toolbar;
    private final String allText;

    public TypeListener(FilterToolBar toolbar, String allText){
        this.toolbar = toolbar;
        this.allText = allText;
    }

    @Override
    public void actionPerformed(ActionEvent e){
        // Nothing is applied while the tool bar is refreshing or blocked, so combo changes made in
        // those states leave the filter as it was.
        if(FilterToolBar.isRefreshing(toolbar) || FilterToolBar.checkBlocked(toolbar)){
            return;
        }
        int index = ((JComboBox) e.getSource()).getSelectedIndex();
        // The filter stays null only in the default case; cases 1 to 5 each build their own list.
        LinkedList<FilterCriterion> filter;
        switch(index){
            case 1:
                filter = SummaryTaskFilterList.create();
                break;
            case 2:
                filter = FilterCriterion.equalsTrueFilters(11);
                break;
            case 3:
                filter = FilterCriterion.equalsTrueFilters(189);
                break;
            case 4:
                filter = FilterCriterion.tasksWithEstimatedDurations();
                break;
            case 5:
                filter = InactiveTaskFilterList.create();
                break;
            // Any other index, such as 0 or the -1 that JComboBox reports when nothing is
            // selected, is sent as index 0 with a null filter.
            default:
                index = 0;
                filter = null;
                break;
        }
        FilterToolBar.setFilterOf(toolbar, FilterField.TYPE, filter, index);
    }
}
