/*
 * Turns a choice in the group combo into the rows shown on the resource page. It reads the open
 * document through MainFrame.getDocument and passes the resulting id list to the page.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;

import com.brabeza.ProjectContext;
import com.brabeza.ResourceWrapper;

/**
 * Shows the resources of the chosen group on the resource page; the first choice shows all.
 */
class GroupComboListener implements ActionListener {
    final ResourceUsagePage owner;
    final JComboBox combo;

    GroupComboListener(ResourceUsagePage owner, JComboBox combo) {
        this.owner = owner;
        this.combo = combo;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ProjectContext plan = MainFrame.getDocument();
        int index = combo.getSelectedIndex();
        // With no open document or no selection (index -1), nothing happens.
        if (null == plan || index < 0) {
            return;
        }
        // The first entry calls clearRows instead of building a list.
        if (index == 0) {
            owner.clearRows();
            return;
        }
        Vector<Integer> ids = new Vector<Integer>();
        // The selected entry's text is used as the group name; ids keep the order in which the
        // document returns the resources.
        for (ResourceWrapper resource : plan.getResourcesInGroup((String) combo.getSelectedItem())) {
            ids.add(resource.getId());
        }
        owner.showRows(ids);
    }
}
