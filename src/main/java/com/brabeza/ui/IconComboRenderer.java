/*
 * A list cell renderer that reuses one label for every combo entry. Each entry gets the icon that
 * ImageChooserDialog.getIcon returns for the entry's text, and the text itself.
 */
package com.brabeza.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Shows the annotation icons in the icon combo of the annotation dialog.
 */
public class IconComboRenderer extends JLabel implements ListCellRenderer<Object> {

    public IconComboRenderer() {
        // Without opacity the label would not paint the background colours set below, and
        // selection would not show.
        setOpaque(true);
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // A null entry is treated as an empty name, both for the icon lookup and the text.
        String name = (value == null) ? "" : value.toString();
        setIcon(ImageChooserDialog.getIcon(name));
        setText(name);
        setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
        setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
        return this;
    }
}
