package com.brabeza.ui;

import java.awt.event.FocusListener;

import javax.swing.JPanel;

/**
 * A ribbon group or menu panel that a DropdownButton can show in its popup window (the dropdown shows the panel
 * attached to it).
 */
public class ActionPanelBase extends JPanel {

    public static boolean altFlow = false;
    public static boolean compactWidth = false;
    public static boolean flag = false;
    public static boolean modeFlag = false;
    /**
     * When true, ActionButtonPanel.addButton checks only the first existing entry for a duplicate
     * text.
     */
    public static boolean strictMode = false;

    public ActionPanelBase dropdown;
    ActionPanelBase content;
    private FocusListener focusListener;
    private boolean active = false;

    public void setDropdown(DropdownButton dropdown) {
        this.dropdown = dropdown;
        attach(dropdown);
    }

    /**
     * Makes this panel the content of the given dropdown.
     */
    public void attach(ActionPanelBase dropdown) {
        // Sets only the dropdown's content link; setDropdown also stores the link back.
        dropdown.content = this;
    }

    public ActionPanelBase createContent() {
        return content;
    }

    public void setActive(boolean active) {
        this.active = active;
        // Active and visible are kept together: an inactive panel is hidden.
        setVisible(active);
    }

    public boolean isActive() {
        return active;
    }

    public void setListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public FocusListener getFocusListener() {
        return focusListener;
    }

    /**
     * Returns the same listener as getFocusListener.
     */
    public FocusListener getFocusHandler() {
        return focusListener;
    }
}
