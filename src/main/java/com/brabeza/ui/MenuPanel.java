/*
 * Renders a panel of six stacked, borderless, left-aligned ribbon buttons with separators at fixed
 * positions, and forwards each click to an item held by MainFrame.getMenuBuilder(). The panel
 * holds no action logic of its own: each button's listener is built with this panel, the static
 * fire* methods route to a private handler, and that handler invokes the matching menu-builder
 * item. The constructor runs three steps in order: initComponents creates the buttons with
 * placeholder texts, updateLabels replaces those texts with a prefix plus localized text, and
 * updateFont picks the final font size. All button texts, keys and the font family come from the
 * static labels table, decoded once when the class loads.
 */
package com.brabeza.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JSeparator;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;
import com.brabeza.spv.Colors;

public class MenuPanel extends ActionPanelBase {
    private JButton hideDetailsButton;
    private JButton forwardButton;
    /**
     * Left public, unlike topButton, forwardButton and hideDetailsButton; it is still built,
     * labelled and sized by the same private methods as the others.
     */
    public JButton helpButton;
    public JButton thirdButton;
    private JButton topButton;
    public JButton backButton;
    private JSeparator lowerSeparator;
    private JSeparator upperSeparator;
    private JSeparator middleSeparator;

    /**
     * Decoded once at class initialization, in declaration order; the code reads index 0 and 1 for
     * the font check, 2–4 and 6–8 as localization keys, 5 as the common text prefix, 9–13 and 15
     * as placeholder texts and 14 as the font family.
     */
    private static final String[] labels = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
    };

    // Reverses the XOR masking of the embedded label strings
    private static String decode(String encoded) {
        // Each character is XORed with one of five masks picked by its position mod 5, so the
        // masks repeat every five characters; for example index 7 gives 7 % 5 = 2 and uses the
        // third mask. XOR is its own inverse, so masking the result again with the same cycle
        // gives back the input.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 92;
                    break;
                case 1:
                    mask = 60;
                    break;
                case 2:
                    mask = 114;
                    break;
                case 3:
                    mask = 93;
                    break;
                default:
                    mask = 77;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        // Interning makes equal decoded strings share a single instance.
        return new String(chars).intern();
    }

    public MenuPanel() {
        // Must run first, because updateLabels and updateFont dereference the buttons it creates
        // and would fail on null fields otherwise.
        this.initComponents();
        this.updateLabels();
        this.updateFont();
    }

    private void updateLabels() {
        // Each text is the shared labels[5] prefix followed by the localized text for that
        // button's key, overwriting the placeholder set in initComponents.
        this.topButton.setText(labels[5] + Localizer.getLocalizedText(labels[7]));
        this.helpButton.setText(labels[5] + Localizer.getLocalizedText(labels[8]));
        this.thirdButton.setText(labels[5] + Localizer.getLocalizedText(labels[4]));
        this.backButton.setText(labels[5] + Localizer.getLocalizedText(labels[3]));
        this.forwardButton.setText(labels[5] + Localizer.getLocalizedText(labels[2]));
        this.hideDetailsButton.setText(labels[5] + Localizer.getLocalizedText(labels[6]));
    }

    private void updateFont() {
        // Worked cases: target platform with altFlow off gives 12; otherwise display state 1 gives
        // 16 with altFlow on and 12 with it off; any other state gives 16. For example, a
        // non-target platform in state 2 gets 16 unless the check below applies.
        boolean altFlow = ActionPanelBase.altFlow;
        int fontSize;

        if (Colors.isTargetPlatform() && !altFlow) {
            fontSize = 12;
        } else if (Colors.getDisplayState() == 1) {
            fontSize = altFlow ? 16 : 12;
        } else {
            fontSize = 16;
        }

        // Whenever the localized text for labels[0] differs from labels[1], the size is forced to
        // 12, overriding every branch above.
        if (!Localizer.getLocalizedText(labels[0]).equals(labels[1])) {
            fontSize = 12;
        }

        JFrameRibbonTest.applyFontSize(this, fontSize);
    }

    public void refresh() {
    }

    /**
     * Every button gets the same setup: a plain 14-point font from labels[14], no border, fill or
     * focus painting, left alignment and zero margins. The buttons are stacked 30 pixels apart (y
     * = -2, 30, 60, 90, 120, 150), each 930 wide and 30 tall.
     */
    private void initComponents() {

        this.topButton = new RibbonButton();
        this.upperSeparator = new JSeparator();
        this.helpButton = new RibbonButton();
        this.thirdButton = new RibbonButton();
        this.backButton = new RibbonButton();
        this.lowerSeparator = new JSeparator();
        this.forwardButton = new RibbonButton();
        this.hideDetailsButton = new RibbonButton();
        this.middleSeparator = new JSeparator();

        this.setMaximumSize(new Dimension(57, 26));
        this.setMinimumSize(new Dimension(57, 26));
        this.setOpaque(false);
        this.setPreferredSize(new Dimension(250, 180));
        this.setLayout(new AbsoluteLayout());

        // Style 0 is Font.PLAIN; the size 14 set here is later changed by updateFont to either 12
        // or 16.
        this.topButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.topButton.setText(labels[9]);
        this.topButton.setBorderPainted(false);
        this.topButton.setContentAreaFilled(false);
        this.topButton.setFocusPainted(false);
        this.topButton.setFocusable(false);
        // Alignment 2 is SwingConstants.LEFT, so the text starts at the button's left edge.
        this.topButton.setHorizontalAlignment(2);
        this.topButton.setMargin(new Insets(0, 0, 0, 0));
        // The listener is given this panel, and the static fire* methods below take a MenuPanel
        // and an event, so another class can reach the private handlers.
        this.topButton.addActionListener(new FirstButtonListener(this));
        this.add(this.topButton, new AbsoluteConstraints(0, -2, 930, 30));
        this.add(this.upperSeparator, new AbsoluteConstraints(0, 60, 930, 10));

        this.helpButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.helpButton.setText(labels[12]);
        this.helpButton.setBorderPainted(false);
        this.helpButton.setContentAreaFilled(false);
        this.helpButton.setFocusPainted(false);
        this.helpButton.setFocusable(false);
        this.helpButton.setHorizontalAlignment(2);
        this.helpButton.setMargin(new Insets(0, 0, 0, 0));
        this.helpButton.setMaximumSize(new Dimension(57, 26));
        this.helpButton.setMinimumSize(new Dimension(57, 26));
        this.helpButton.setPreferredSize(new Dimension(57, 26));
        this.helpButton.addActionListener(new DropMenuHelpListener(this));
        this.add(this.helpButton, new AbsoluteConstraints(0, 30, 930, 30));

        this.thirdButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.thirdButton.setText(labels[15]);
        this.thirdButton.setBorderPainted(false);
        this.thirdButton.setContentAreaFilled(false);
        this.thirdButton.setFocusPainted(false);
        this.thirdButton.setFocusable(false);
        this.thirdButton.setHorizontalAlignment(2);
        this.thirdButton.setMargin(new Insets(0, 0, 0, 0));
        this.thirdButton.setMaximumSize(new Dimension(57, 26));
        this.thirdButton.setMinimumSize(new Dimension(57, 26));
        this.thirdButton.setPreferredSize(new Dimension(57, 26));
        this.thirdButton.addActionListener(new ThirdButtonListener(this));
        this.add(this.thirdButton, new AbsoluteConstraints(0, 60, 930, 30));

        this.backButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.backButton.setText(labels[11]);
        this.backButton.setActionCommand("");
        this.backButton.setBorderPainted(false);
        this.backButton.setContentAreaFilled(false);
        this.backButton.setFocusPainted(false);
        this.backButton.setFocusable(false);
        this.backButton.setHorizontalAlignment(2);
        this.backButton.setMargin(new Insets(0, 0, 0, 0));
        this.backButton.setMaximumSize(new Dimension(57, 26));
        this.backButton.setMinimumSize(new Dimension(57, 26));
        this.backButton.setPreferredSize(new Dimension(57, 26));
        this.backButton.addActionListener(new DropMenuBackListener(this));
        this.add(this.backButton, new AbsoluteConstraints(0, 90, 930, 30));
        this.add(this.lowerSeparator, new AbsoluteConstraints(0, 150, 930, -1));

        this.forwardButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.forwardButton.setText(labels[10]);
        this.forwardButton.setActionCommand("");
        this.forwardButton.setBorderPainted(false);
        this.forwardButton.setContentAreaFilled(false);
        this.forwardButton.setFocusPainted(false);
        this.forwardButton.setFocusable(false);
        this.forwardButton.setHorizontalAlignment(2);
        this.forwardButton.setMargin(new Insets(0, 0, 0, 0));
        this.forwardButton.setMaximumSize(new Dimension(57, 26));
        this.forwardButton.setMinimumSize(new Dimension(57, 26));
        this.forwardButton.setPreferredSize(new Dimension(57, 26));
        this.forwardButton.addActionListener(new DropMenuForwardListener(this));
        this.add(this.forwardButton, new AbsoluteConstraints(0, 120, 930, 30));

        this.hideDetailsButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.hideDetailsButton.setText(labels[13]);
        this.hideDetailsButton.setActionCommand("");
        this.hideDetailsButton.setBorderPainted(false);
        this.hideDetailsButton.setContentAreaFilled(false);
        this.hideDetailsButton.setFocusPainted(false);
        this.hideDetailsButton.setFocusable(false);
        this.hideDetailsButton.setHorizontalAlignment(2);
        this.hideDetailsButton.setMargin(new Insets(0, 0, 0, 0));
        this.hideDetailsButton.setMaximumSize(new Dimension(57, 26));
        this.hideDetailsButton.setMinimumSize(new Dimension(57, 26));
        this.hideDetailsButton.setPreferredSize(new Dimension(57, 26));
        this.hideDetailsButton.addActionListener(new DropMenuHideDetailsListener(this));
        this.add(this.hideDetailsButton, new AbsoluteConstraints(0, 150, 930, 30));
        this.add(this.middleSeparator, new AbsoluteConstraints(0, 60, 930, 10));
    }

    private void handleFirst(ActionEvent evt) {

        // Does nothing when no button is selected. Otherwise it replays the event on the selected
        // button's first action listener, so that button must have at least one listener.
        if (MainFrame.getMenuBuilder().selectedButton != null) {
            MainFrame.getMenuBuilder().selectedButton.getActionListeners()[0].actionPerformed(evt);
        }
    }

    private void handleHelp(ActionEvent evt) {
        if (MainFrame.getMenuBuilder().dropMenuHelpItem != null) {
            MainFrame.getMenuBuilder().dropMenuHelpItem.getActionListeners()[0].actionPerformed(evt);
        }
    }

    private void handleThird(ActionEvent evt) {
        // This handler and the ones after it call the item's Action rather than its listener list;
        // a null item skips the call.
        if (MainFrame.getMenuBuilder().openAction != null) {
            MainFrame.getMenuBuilder().openAction.getAction().actionPerformed(evt);
        }
    }

    private void handleBack(ActionEvent evt) {
        // Dereferenced without a check, so dropMenuBackItem must already be set whenever this
        // handler runs.
        MainFrame.getMenuBuilder().dropMenuBackItem.getAction().actionPerformed(evt);
    }

    private void handleForward(ActionEvent evt) {
        if (MainFrame.getMenuBuilder().dropMenuForwardItem != null) {
            MainFrame.getMenuBuilder().dropMenuForwardItem.getAction().actionPerformed(evt);
        }
    }

    private void handleHideDetails(ActionEvent evt) {
        if (MainFrame.getMenuBuilder().dropMenuHideDetailsItem != null) {
            MainFrame.getMenuBuilder().dropMenuHideDetailsItem.getAction().actionPerformed(evt);
        }
    }

    // Entry points used by the button listener classes
    static void fireBack(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleBack(evt);
    }

    static void fireHelp(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleHelp(evt);
    }

    static void fireFirst(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleFirst(evt);
    }

    static void fireThird(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleThird(evt);
    }

    static void fireForward(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleForward(evt);
    }

    static void fireHideDetails(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleHideDetails(evt);
    }
}
