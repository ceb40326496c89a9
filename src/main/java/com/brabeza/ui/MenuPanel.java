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
    private JButton bottomButton;
    private JButton fifthButton;
    public JButton secondButton;
    public JButton thirdButton;
    private JButton topButton;
    public JButton fourthButton;
    private JSeparator lowerSeparator;
    private JSeparator upperSeparator;
    private JSeparator middleSeparator;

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
        return new String(chars).intern();
    }

    public MenuPanel() {
        this.initComponents();
        this.updateLabels();
        this.updateFont();
    }

    private void updateLabels() {
        this.topButton.setText(labels[5] + Localizer.getLocalizedText(labels[7]));
        this.secondButton.setText(labels[5] + Localizer.getLocalizedText(labels[8]));
        this.thirdButton.setText(labels[5] + Localizer.getLocalizedText(labels[4]));
        this.fourthButton.setText(labels[5] + Localizer.getLocalizedText(labels[3]));
        this.fifthButton.setText(labels[5] + Localizer.getLocalizedText(labels[2]));
        this.bottomButton.setText(labels[5] + Localizer.getLocalizedText(labels[6]));
    }

    private void updateFont() {
        boolean altFlow = ActionPanelBase.altFlow;
        int fontSize;

        if (Colors.isTargetPlatform() && !altFlow) {
            fontSize = 12;
        } else if (Colors.getDisplayState() == 1) {
            fontSize = altFlow ? 16 : 12;
        } else {
            fontSize = 16;
        }

        if (!Localizer.getLocalizedText(labels[0]).equals(labels[1])) {
            fontSize = 12;
        }

        JFrameRibbonTest.applyFontSize(this, fontSize);
    }

    public void refresh() {
    }

    private void initComponents() {

        this.topButton = new RibbonButton();
        this.upperSeparator = new JSeparator();
        this.secondButton = new RibbonButton();
        this.thirdButton = new RibbonButton();
        this.fourthButton = new RibbonButton();
        this.lowerSeparator = new JSeparator();
        this.fifthButton = new RibbonButton();
        this.bottomButton = new RibbonButton();
        this.middleSeparator = new JSeparator();

        this.setMaximumSize(new Dimension(57, 26));
        this.setMinimumSize(new Dimension(57, 26));
        this.setOpaque(false);
        this.setPreferredSize(new Dimension(250, 180));
        this.setLayout(new AbsoluteLayout());

        this.topButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.topButton.setText(labels[9]);
        this.topButton.setBorderPainted(false);
        this.topButton.setContentAreaFilled(false);
        this.topButton.setFocusPainted(false);
        this.topButton.setFocusable(false);
        this.topButton.setHorizontalAlignment(2);
        this.topButton.setMargin(new Insets(0, 0, 0, 0));
        this.topButton.addActionListener(new FirstButtonListener(this));
        this.add(this.topButton, new AbsoluteConstraints(0, -2, 930, 30));
        this.add(this.upperSeparator, new AbsoluteConstraints(0, 60, 930, 10));

        this.secondButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.secondButton.setText(labels[12]);
        this.secondButton.setBorderPainted(false);
        this.secondButton.setContentAreaFilled(false);
        this.secondButton.setFocusPainted(false);
        this.secondButton.setFocusable(false);
        this.secondButton.setHorizontalAlignment(2);
        this.secondButton.setMargin(new Insets(0, 0, 0, 0));
        this.secondButton.setMaximumSize(new Dimension(57, 26));
        this.secondButton.setMinimumSize(new Dimension(57, 26));
        this.secondButton.setPreferredSize(new Dimension(57, 26));
        this.secondButton.addActionListener(new SecondButtonListener(this));
        this.add(this.secondButton, new AbsoluteConstraints(0, 30, 930, 30));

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

        this.fourthButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.fourthButton.setText(labels[11]);
        this.fourthButton.setActionCommand("");
        this.fourthButton.setBorderPainted(false);
        this.fourthButton.setContentAreaFilled(false);
        this.fourthButton.setFocusPainted(false);
        this.fourthButton.setFocusable(false);
        this.fourthButton.setHorizontalAlignment(2);
        this.fourthButton.setMargin(new Insets(0, 0, 0, 0));
        this.fourthButton.setMaximumSize(new Dimension(57, 26));
        this.fourthButton.setMinimumSize(new Dimension(57, 26));
        this.fourthButton.setPreferredSize(new Dimension(57, 26));
        this.fourthButton.addActionListener(new FourthButtonListener(this));
        this.add(this.fourthButton, new AbsoluteConstraints(0, 90, 930, 30));
        this.add(this.lowerSeparator, new AbsoluteConstraints(0, 150, 930, -1));

        this.fifthButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.fifthButton.setText(labels[10]);
        this.fifthButton.setActionCommand("");
        this.fifthButton.setBorderPainted(false);
        this.fifthButton.setContentAreaFilled(false);
        this.fifthButton.setFocusPainted(false);
        this.fifthButton.setFocusable(false);
        this.fifthButton.setHorizontalAlignment(2);
        this.fifthButton.setMargin(new Insets(0, 0, 0, 0));
        this.fifthButton.setMaximumSize(new Dimension(57, 26));
        this.fifthButton.setMinimumSize(new Dimension(57, 26));
        this.fifthButton.setPreferredSize(new Dimension(57, 26));
        this.fifthButton.addActionListener(new FifthButtonListener(this));
        this.add(this.fifthButton, new AbsoluteConstraints(0, 120, 930, 30));

        this.bottomButton.setFont(new Font(labels[14], 0, 14)); // NOI18N
        this.bottomButton.setText(labels[13]);
        this.bottomButton.setActionCommand("");
        this.bottomButton.setBorderPainted(false);
        this.bottomButton.setContentAreaFilled(false);
        this.bottomButton.setFocusPainted(false);
        this.bottomButton.setFocusable(false);
        this.bottomButton.setHorizontalAlignment(2);
        this.bottomButton.setMargin(new Insets(0, 0, 0, 0));
        this.bottomButton.setMaximumSize(new Dimension(57, 26));
        this.bottomButton.setMinimumSize(new Dimension(57, 26));
        this.bottomButton.setPreferredSize(new Dimension(57, 26));
        this.bottomButton.addActionListener(new SixthButtonListener(this));
        this.add(this.bottomButton, new AbsoluteConstraints(0, 150, 930, 30));
        this.add(this.middleSeparator, new AbsoluteConstraints(0, 60, 930, 10));
    }

    private void handleFirst(ActionEvent evt) {

        if (MainFrame.getMenuBuilder().selectedButton != null) {
            MainFrame.getMenuBuilder().selectedButton.getActionListeners()[0].actionPerformed(evt);
        }
    }

    private void handleSecond(ActionEvent evt) {
        if (MainFrame.getMenuBuilder().helpButton != null) {
            MainFrame.getMenuBuilder().helpButton.getActionListeners()[0].actionPerformed(evt);
        }
    }

    private void handleThird(ActionEvent evt) {
        if (MainFrame.getMenuBuilder().openAction != null) {
            MainFrame.getMenuBuilder().openAction.getAction().actionPerformed(evt);
        }
    }

    private void handleFourth(ActionEvent evt) {
        MainFrame.getMenuBuilder().dropMenuBackItem.getAction().actionPerformed(evt);
    }

    private void handleFifth(ActionEvent evt) {
        if (MainFrame.getMenuBuilder().dropMenuForwardItem != null) {
            MainFrame.getMenuBuilder().dropMenuForwardItem.getAction().actionPerformed(evt);
        }
    }

    private void handleSixth(ActionEvent evt) {
        if (MainFrame.getMenuBuilder().dropMenuHideDetailsItem != null) {
            MainFrame.getMenuBuilder().dropMenuHideDetailsItem.getAction().actionPerformed(evt);
        }
    }

    // Entry points used by the button listener classes
    static void fireFourth(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleFourth(evt);
    }

    static void fireSecond(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleSecond(evt);
    }

    static void fireFirst(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleFirst(evt);
    }

    static void fireThird(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleThird(evt);
    }

    static void fireFifth(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleFifth(evt);
    }

    static void fireSixth(MenuPanel menuPanel, ActionEvent evt) {
        menuPanel.handleSixth(evt);
    }
}
