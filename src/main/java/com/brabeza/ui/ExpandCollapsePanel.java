package com.brabeza.ui;

import java.awt.BorderLayout;

import javax.swing.JList;

/**
 * Popup list of the ribbon's Nav group (LabelListModel): the first entry expands every summary row of the task
 * page, the others collapse them.
 */
class ExpandCollapsePanel extends ActionPanelBase {

    final JList list;

    ExpandCollapsePanel() {
        setLayout(new BorderLayout());
        list = new JList(new LabelListModel(this));
        list.addMouseListener(new ExpandCollapseClick(this));
        add(list, BorderLayout.CENTER);
    }

    /**
     * Index 0 expands every row and any other index collapses them; a negative index does nothing.
     */
    void choose(int index) {
        if (index < 0) {
            return;
        }
        OutlineExpander.setAllExpanded(index == 0);
        if (getFocusListener() != null) {
            // The listener is called with a null event, so it must accept null.
            getFocusListener().focusLost(null);
        }
    }
}
