package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;

/**
 * Resource combo of the filter tool bar: a resource name or a resource group.
 */
public class ResourceListener extends AbstractAction {

    private final FilterToolBar toolbar;

    public ResourceListener(FilterToolBar toolbar){
        this.toolbar = toolbar;
    }

    @Override
    public void actionPerformed(ActionEvent e){
        if(FilterToolBar.isRefreshing(toolbar) || FilterToolBar.checkBlocked(toolbar)){
            return;
        }
        JComboBox combo = (JComboBox) e.getSource();
        int index = combo.getSelectedIndex();
        if(index <= 0){
            FilterToolBar.setFilterOf(toolbar, FilterField.RESOURCE, null, 0);
            return;
        }
        FilterToolBar.setFilterOf(toolbar, FilterField.RESOURCE,
                FilterToolBar.parseFilterOf(toolbar, (String) combo.getSelectedItem()), index);
    }
}
