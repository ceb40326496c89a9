/*
 * Handles the date combo of the filter tool bar: the first entry, or no selection, clears the date
 * filter, and any other entry applies one.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Date combo of the filter tool bar: the chosen text picks the date filter.
 */
public class DateListener implements ActionListener {

    private final FilterToolBar toolbar;
    private final String allText;

    public DateListener(FilterToolBar toolbar, String allText){
        this.toolbar = toolbar;
        this.allText = allText;
    }

    @Override
    public void actionPerformed(ActionEvent e){
        // Events arriving while the tool bar refreshes or is blocked are ignored.
        if(FilterToolBar.isRefreshing(toolbar) || FilterToolBar.checkBlocked(toolbar)){
            return;
        }
        if(((JComboBox) e.getSource()).getSelectedIndex() <= 0){
            FilterToolBar.setFilterOf(toolbar, FilterField.DATE, null, 0);
            return;
        }
        toolbar.applyDateFilter("", null);
    }
}
