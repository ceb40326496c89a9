/*
 * Turns the outline level combo's selection into a LEVEL filter for the filter tool bar and passes
 * it on together with the index.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.util.LinkedList;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;

import com.brabeza.FilterCriterion;
import com.brabeza.LessOrEqualOneCriteriaFactory;

/**
 * Outline level combo of the filter tool bar: all, the top level, or levels up to n.
 */
public class LevelListener extends AbstractAction {

    private final FilterToolBar toolbar;

    public LevelListener(FilterToolBar toolbar){
        this.toolbar = toolbar;
    }

    @Override
    public void actionPerformed(ActionEvent e){
        // Changes made while the tool bar is refreshing or blocked are ignored, so setting the
        // combo from code does not apply a filter again.
        if(FilterToolBar.isRefreshing(toolbar) || FilterToolBar.checkBlocked(toolbar)){
            return;
        }
        JComboBox combo = (JComboBox) e.getSource();
        int index = combo.getSelectedIndex();
        LinkedList<FilterCriterion> filter = null;
        // Entry 1 gives a one-criterion list from LessOrEqualOneCriteriaFactory.
        if(index == 1){
            filter = new LinkedList<FilterCriterion>();
            filter.add(LessOrEqualOneCriteriaFactory.create());
        }else if(index > 1){
            // Later entries are read as numbers from their text; for example, "3" gives
            // outlineLevelAtMost(3).
            filter = FilterCriterion.outlineLevelAtMost(Integer.parseInt((String) combo.getSelectedItem()));
        }else{
            // Entry 0, or no selection (-1), sends a null filter with index 0.
            index = 0;
        }
        FilterToolBar.setFilterOf(toolbar, FilterField.LEVEL, filter, index);
    }
}
