package com.brabeza.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Form of the search page: the search text, what to search, and the recent searches.
 */
public class SearchForm extends JPanel {
    private static final String[] modeNames = {"All", "Task text", "Resources", "Notes", "Dates"};

    private SearchPage owner = null;
    private JTextField textField = null;
    private JRadioButton[] modeButtons = null;
    private JButton searchButton = null;
    private JPanel recentPanel = null;

    public SearchForm(SearchPage owner) {
        this.owner = owner;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        JPanel textRow = new JPanel();
        textRow.setLayout(new BoxLayout(textRow, BoxLayout.X_AXIS));
        textField = new JTextField(30);
        textField.setMaximumSize(new Dimension(400, 24));
        // Enter in the field and the button both pass null, which searches the current field text.
        textField.addActionListener(new SearchListener(this, null));
        searchButton = new JButton("Search");
        searchButton.addActionListener(new SearchListener(this, null));
        textRow.add(textField);
        textRow.add(Box.createHorizontalStrut(5));
        textRow.add(searchButton);
        textRow.add(Box.createHorizontalGlue());
        textRow.setAlignmentX(Component.LEFT_ALIGNMENT);

        JPanel modeRow = new JPanel();
        modeRow.setLayout(new BoxLayout(modeRow, BoxLayout.X_AXIS));
        ButtonGroup group = new ButtonGroup();
        modeButtons = new JRadioButton[modeNames.length];
        for (int i = 0; i < modeNames.length; i++) {
            modeButtons[i] = new JRadioButton(modeNames[i]);
            group.add(modeButtons[i]);
            modeRow.add(modeButtons[i]);
        }
        // The first mode is selected from the start, so getMode normally finds a selection. The 0
        // returned after the loop covers the case where none is found.
        modeButtons[0].setSelected(true);
        modeRow.add(Box.createHorizontalGlue());
        modeRow.setAlignmentX(Component.LEFT_ALIGNMENT);

        recentPanel = new JPanel();
        recentPanel.setLayout(new BoxLayout(recentPanel, BoxLayout.Y_AXIS));
        recentPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

        // Heights are capped at the preferred size, so BoxLayout gives the spare vertical space to
        // the glue instead of stretching these rows.
        textRow.setMaximumSize(new Dimension(Integer.MAX_VALUE, textRow.getPreferredSize().height));
        modeRow.setMaximumSize(new Dimension(Integer.MAX_VALUE, modeRow.getPreferredSize().height));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(textRow);
        add(modeRow);
        add(Box.createVerticalStrut(10));
        add(recentPanel);
        add(Box.createVerticalGlue());
    }

    void setMode(int mode) {
        // An out-of-range mode is ignored and the previous selection stays.
        if (mode >= 0 && mode < modeButtons.length) {
            modeButtons[mode].setSelected(true);
        }
    }

    int getMode() {
        for (int i = 0; i < modeButtons.length; i++) {
            if (modeButtons[i].isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Run the search of the given text, or of the text field when null
     *
     * @param text search text or null
     */
    void search(String text) {
        // A given text is written into the field, so the form shows what was searched.
        if (null != text) {
            textField.setText(text);
        }
        owner.search(textField.getText(), getMode());
    }

    /**
     * Clear the search text
     */
    public void reset() {
        textField.setText("");
    }

    /**
     * List the recent searches, each as a button that runs it again
     */
    public void refresh() {
        // Old buttons are removed before refilling. Without an open scope or a recent list, the
        // panel stays empty.
        recentPanel.removeAll();
        if (null != MainFrame.getCurrentScope()) {
            LinkedList<String> recent = MainFrame.getCurrentScope().getRecentSearches();
            if (null != recent) {
                for (String text : recent) {
                    JButton button = new JButton(text);
                    // Without border or fill, each recent search shows as plain clickable text.
                    button.setBorderPainted(false);
                    button.setContentAreaFilled(false);
                    button.addActionListener(new SearchListener(this, text));
                    recentPanel.add(button);
                }
            }
        }
        // Revalidation is needed after changing children, otherwise the new buttons are not laid
        // out.
        recentPanel.revalidate();
        recentPanel.repaint();
    }

    /**
     * Enable the form and put the cursor into the search text
     *
     * @param active true to enable
     */
    public void setActive(boolean active) {
        textField.setEnabled(active);
        searchButton.setEnabled(active);
        for (JRadioButton button : modeButtons) {
            button.setEnabled(active);
        }
        if (active) {
            // Focus only moves once the window itself has focus.
            textField.requestFocusInWindow();
        }
    }
}
