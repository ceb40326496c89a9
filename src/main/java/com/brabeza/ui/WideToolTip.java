package com.brabeza.ui;

import javax.swing.JToolTip;
import javax.swing.ToolTipManager;

/**
 * Tool tip of the task table that can stay up longer.
 */
public class WideToolTip extends JToolTip {

    /**
     * @param delay milliseconds before the tool tip is shown
     */
    public void setDelay(int delay) {
        // The shared manager's delay applies to every tool tip, not just this one.
        ToolTipManager.sharedInstance().setInitialDelay(delay);
    }
}
