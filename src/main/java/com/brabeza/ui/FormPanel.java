/*
 * Builds a fixed-size panel that lays its children out in a single line with a BoxLayout: across
 * for axis 0 and down for any other axis value. Each add method creates a control, sets it up,
 * appends it after the earlier ones and usually returns it so the caller can attach listeners.
 * Children appear in call order, so callers build the form by the order of their calls.
 */
package com.brabeza.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * A row (axis 0) or column (axis 1) of form controls of a given size.
 */
public class FormPanel extends JPanel {

    private final int axis;

    public FormPanel(Dimension size, int axis) {
        this(size, axis, 0);
    }

    public FormPanel(Dimension size, int axis, int gap) {
        this.axis = axis;
        // Any axis other than 0, not just 1, gives a column.
        setLayout(new BoxLayout(this, axis == 0 ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
        setPreferredSize(size);
        // The maximum size equals the preferred size, so a BoxLayout parent cannot stretch the
        // panel past the requested size.
        setMaximumSize(size);
        // Left alignment lines this panel up with its siblings when they are stacked in a vertical
        // BoxLayout parent.
        setAlignmentX(Component.LEFT_ALIGNMENT);
        // A gap of 0 or less adds no border; a gap of 5 leaves 5 empty pixels on every side.
        if (gap > 0) {
            setBorder(BorderFactory.createEmptyBorder(gap, gap, gap, gap));
        }
    }

    /**
     * A radio button whose action command is its text.
     */
    public JRadioButton addRadioButton(String text, boolean selected) {
        JRadioButton button = new JRadioButton(text, selected);
        // With the text as the command, one listener shared by several buttons can tell them apart
        // by getActionCommand.
        button.setActionCommand(text);
        add(button);
        return button;
    }

    public JCheckBox addCheckBox(String text, boolean selected) {
        JCheckBox box = new JCheckBox(text, selected);
        box.setActionCommand(text);
        add(box);
        return box;
    }

    public JComboBox addComboBox(Vector<String> items, String selected) {
        JComboBox<String> box = new JComboBox<String>(items);
        // On a non-editable combo, a selected value that is not among the items leaves the current
        // selection as it is.
        box.setSelectedItem(selected);
        // Capping the size at the preferred size stops BoxLayout from stretching the combo to fill
        // the line.
        box.setMaximumSize(box.getPreferredSize());
        add(box);
        return box;
    }

    /**
     * A whole-number field that accepts values from min to max.
     */
    public AmountField addAmountField(String text, int min, int max, int columns) {
        AmountField field = new AmountField(text, columns);
        // Swing consults the verifier when focus tries to leave the field.
        field.setInputVerifier(new IntRangeVerifier(min, max));
        field.setMaximumSize(field.getPreferredSize());
        add(field);
        return field;
    }

    public JLabel addIconLabel(String text, ImageIcon icon) {
        JLabel label = new JLabel(text, icon, SwingConstants.LEFT);
        add(label);
        return label;
    }

    public JLabel addLabel(String text) {
        JLabel label = new JLabel(text);
        add(label);
        return label;
    }

    public void addText(String text) {
        JLabel label = new JLabel(text);
        // Derives a bold copy of the label's own default font, so only the weight changes.
        label.setFont(label.getFont().deriveFont(Font.BOLD));
        add(label);
    }

    public void addTitle(TitledLabel title) {
        add(title);
    }

    public void addSeparator() {
        // The separator runs across the axis: a vertical line in a row and a horizontal line in a
        // column.
        add(new JSeparator(axis == 0 ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL));
    }

    public void addSpacer(Component spacer) {
        add(spacer);
    }

    public void addComponent(Component component) {
        add(component);
    }

    public void addComponents(Component[] components) {
        for (Component component : components) {
            add(component);
        }
    }
}
