/*
 * Lets a component hand over its tool bars as an array.
 */
package com.brabeza.ui;

import javax.swing.JToolBar;

public interface ToolBarHost {

    JToolBar[] getToolBars();
}
