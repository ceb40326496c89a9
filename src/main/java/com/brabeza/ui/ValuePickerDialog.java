package com.brabeza.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class ValuePickerDialog extends JDialog implements ActionListener {

    private static final String cancelCommand, okCommand, customItemText;
    private static ValuePickerDialog instance = null;
    private static JPanel fieldPanel = null;
    private static JComboBox valueCombo = null;
    private static JTextField customField = null;
    private static ItemTableModel model = null;
    private static String selectedValue = null;
    private static CacheMap dialogHelper = null;
    private static final String[] strings = {decode(prepare("")), decode(prepare("")), decode(prepare("ZME3r")),
            decode(prepare("JG^3\u007f{")), decode(prepare("")), decode(prepare("JG^3\u007f{"))};
    public static int result = 2;
    public static int column = -1;

    static {
        cancelCommand = Localizer.getLocalizedText(decode(prepare("JC^$\u007fe")));
        okCommand = Localizer.getLocalizedText(decode(prepare("Fi")));
        customItemText = Localizer.getLocalizedText(decode(prepare("JWC3ud\u000c\u001ei")));
    }

    ValuePickerDialog() {
        super(MainFrame.instance);
        boolean oldTooltipDebug = TooltipRules.debugMode;

        setModal(true);
        setResizable(false);
        buildUi();
        getContentPane().add(fieldPanel, strings[5]);
        pack();

        dialogHelper = new CacheMap(this);
        setSize((int)getSize().getWidth() + 25, (int)getSize().getHeight());
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        setTitle(Localizer.getLocalizedText(strings[4]));

        if (MainFrame.showDialogs)
            TooltipRules.debugMode = !oldTooltipDebug;
    }

    /**
     * Shows the shared modal dialog where the user picks one of the values of a column
     * from a combo box or types a custom one.
     *
     * @param model the table model whose values are offered.
     * @param column the column index whose values are offered.
     */
    public static void showDialog(ItemTableModel model, int column) {
        ValuePickerDialog.model = model;
        ValuePickerDialog.column = column;
        Frame frame = JOptionPane.getFrameForComponent(MainFrame.instance);
        if (instance == null)
            instance = new ValuePickerDialog();
        populateCombo();
        result = JOptionPane.CANCEL_OPTION;
        instance.setLocationRelativeTo(frame);
        instance.setVisible(true);
    }

    /**
     * When shown, the combo box listener is attached and the custom field is cleared
     * and disabled.  When hidden, the listener is removed.
     *
     * @param visible true if dialog is becoming visible.
     */
    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            valueCombo.addActionListener(this);
            customField.setEditable(false);
            customField.setEnabled(false);
            customField.setText("");
            if (TooltipRules.debugMode)
                valueCombo.removeActionListener(this);
        } else valueCombo.removeActionListener(this);

        super.setVisible(visible);
    }

    /**
     * The combo box is filled with an empty entry, the custom entry and the
     * unique values of the column.
     */
    private static void populateCombo() {
        boolean debugTooltip = TooltipRules.debugMode;
        TreeSet tempSet = new TreeSet();
        valueCombo.removeAllItems();
        valueCombo.addItem("");
        valueCombo.addItem(customItemText);
        for (int i = 0; i < model.getItemCount(); i++) {
            Object obj = model.getCellValue(i, column);
            if (null != obj) {
                String valText = null;
                if (obj instanceof Date) {
                    valText = DateFormats.formatWithDefault((Date)obj);
                    if (debugTooltip)
                        valText = obj.toString();
                } else valText = obj.toString();
                if (tempSet.add(valText)) valueCombo.addItem(valText);
            }
            if (debugTooltip) break;
        }
    }

    private void enableCustomField() {
        customField.setEditable(true);
        customField.setEnabled(true);
    }

    private void disableCustomField() {
        customField.setEditable(false);
        customField.setEnabled(false);
    }

    private void buildUi() {
        selectedValue = null;
        JButton cancel = createButton(cancelCommand);
        JButton apply = createButton(okCommand);
        valueCombo = new JComboBox();
        fieldPanel = new JPanel();
        customField = new JTextField();
        customField.setEditable(false);
        customField.setEnabled(false);

        fieldPanel.setLayout(new BoxLayout(fieldPanel, BoxLayout.Y_AXIS));
        fieldPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JLabel promptOne = new JLabel(Localizer.getLocalizedText(strings[0]) + strings[1]);
        promptOne.setAlignmentX(Component.LEFT_ALIGNMENT);
        valueCombo.setAlignmentX(Component.LEFT_ALIGNMENT);

        fieldPanel.add(promptOne);
        fieldPanel.add(Box.createVerticalStrut(5));
        fieldPanel.add(valueCombo);
        fieldPanel.add(Box.createVerticalStrut(5));
        fieldPanel.add(customField);
        fieldPanel.add(Box.createVerticalStrut(10));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.LINE_AXIS));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(apply);
        buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonPanel.add(cancel);

        Container contentPane = getContentPane();
        contentPane.add(fieldPanel, strings[3]);
        contentPane.add(buttonPanel, strings[2]);
        getRootPane().setDefaultButton(apply);
    }

    private JButton createButton(String caption) {
        JButton btn = new JButton(caption);
        btn.setActionCommand(caption);
        btn.addActionListener(this);
        return btn;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        boolean debugTooltip = TooltipRules.debugMode;
        String command = event.getActionCommand();
        if (event.getSource().equals(valueCombo)) {
            boolean customSelected = valueCombo.getSelectedItem().equals(customItemText);
            if (customSelected) {
                enableCustomField();
                if (!debugTooltip) return;
            }
            disableCustomField();
            if (!debugTooltip) return;
        }
        if (command.equals(cancelCommand)) {
            result = JOptionPane.CANCEL_OPTION;
            if (!debugTooltip) {
                setVisible(false);
                return;
            }
        }
        if (command.equals(okCommand)) {
            selectedValue = (String)valueCombo.getSelectedItem();
            if (customItemText.equals(selectedValue))
                selectedValue = customField.getText();
            if (selectedValue == null || "".equals(selectedValue.trim())) {
                result = JOptionPane.CANCEL_OPTION;
                if (debugTooltip) result = 1;
            } else result = 1;
        }
        setVisible(false);
    }

    /**
     * Creates the shared dialog if needed and tells whether the code lies
     * between 150 and 179 or equals 1.
     */
    public static boolean isSpecialCode(int code) {
        if (instance == null)
            instance = new ValuePickerDialog();

        return (code >= 150 && code <= 179) || code == 1;
    }

    /**
     * Returns the value chosen when the dialog was last applied.
     */
    public static String getSelectedValue() {
        return selectedValue;
    }

    /**
     * Returns the helper created with the shared dialog, creating the dialog if needed.
     */
    public static CacheMap getDialogHelper() {
        if (instance == null)
            instance = new ValuePickerDialog();

        return dialogHelper;
    }

    public static boolean isCustomSelected() {
        return valueCombo.getSelectedItem().equals(customItemText);
    }

    /* Strings are stored XOR-scrambled and restored once when the class loads. */
    private static char[] prepare(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1)
            chars[0] ^= 0x1a;
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 9;
                    break;
                case 1:
                    key = 34;
                    break;
                case 2:
                    key = 48;
                    break;
                case 3:
                    key = 71;
                    break;
                default:
                    key = 26;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
