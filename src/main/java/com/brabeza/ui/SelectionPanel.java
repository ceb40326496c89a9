package com.brabeza.ui;

import java.awt.Dimension;
import java.util.Set;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import com.brabeza.ProjectContext;

/**
 * Head of the resource page: picks the resource group whose rows the page shows.
 * Inactive while the resource list is shown under another page.
 */
public class SelectionPanel extends JPanel {
    private JComboBox groupCombo = null;

    public SelectionPanel(ResourceUsagePage owner) {
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        groupCombo = new JComboBox();
        groupCombo.setMaximumSize(new Dimension(250, 24));
        groupCombo.addActionListener(new GroupComboListener(owner, groupCombo));
        add(Box.createHorizontalStrut(5));
        add(groupCombo);
        add(Box.createHorizontalGlue());
    }

    /**
     * Fill the group choices: all resources first, then the project's resource groups
     *
     * @param plan opened project
     */
    public void reload(ProjectContext plan) {
        groupCombo.removeAllItems();
        // "*" is always the first choice and stands for all resources.
        groupCombo.addItem("*");
        // The plan must not be null; a null set of names leaves only "*".
        Set<String> names = plan.getGroupNames();
        if (null != names) {
            for (String name : names) {
                // Null and empty group names are skipped.
                if (null != name && name.length() > 0) {
                    groupCombo.addItem(name);
                }
            }
        }
    }

    public void setActive(boolean active) {
        groupCombo.setEnabled(active);
        // The combo is disabled and the whole panel is hidden together.
        setVisible(active);
    }
}
