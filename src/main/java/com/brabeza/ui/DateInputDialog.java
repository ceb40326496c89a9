/*
 * A modal Swing prompt that asks for either a date or an amount, chosen by the InputMode given to
 * showDialog, using one shared dialog instance and static state. showDialog creates the dialog on
 * first use, resets the result to cancelled and calls buildContent. buildContent rebuilds every
 * component and then blocks in setVisible(true) until a button hides the dialog. actionPerformed,
 * registered on both buttons, stores the typed text, a parsed Date in DATE mode and the result
 * code, which callers read afterwards through the static getters.
 */
package com.brabeza.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DateInputDialog extends JDialog implements ActionListener {
    /**
     * Result codes returned by getResult; showDialog resets to cancelled, so closing the window
     * without pressing a button leaves cancelled.
     */
    private static final int accepted = 1;
    private static final int cancelled = 2;

    /**
     * Created on the first showDialog call and reused after that; because all fields here are
     * static, values from one showing stay readable until the next showing overwrites them.
     */
    private static DateInputDialog dialog = null;
    private static InputMode mode = InputMode.DATE;
    private static JTextField inputField;
    /**
     * Set only when OK is pressed, so after a cancel it still holds the text from the last
     * accepted input.
     */
    private static String enteredText = "";
    private static SimpleDateFormat dateFormat;
    /**
     * Reset to null by buildContent; it stays null after a cancel, in MONEY mode, or when the text
     * does not parse.
     */
    private static Date parsedDate = null;

    private static final String cancelLabel;
    private static final String okLabel;
    private static int result = cancelled;

    public static int getResult() {
        return result;
    }

    public static String getEnteredText() {
        return enteredText;
    }

    public static Date getParsedDate() {
        return parsedDate;
    }

    public DateInputDialog(Frame parent) {
        super(parent, "", true);
    }

    /**
     * Returns only after the dialog is hidden, because buildContent shows a modal dialog.
     */
    public static void showDialog(Component parent, InputMode setMode) {
        Frame frame = JOptionPane.getFrameForComponent(parent);

        // The frame becomes the owner only on first creation; later calls keep that owner and just
        // reposition relative to the new frame.
        if (null == dialog) {
            dialog = new DateInputDialog(frame);
        }
        mode = setMode;
        result = cancelled;
        dialog.setLocationRelativeTo(frame);

        DateInputDialog.buildContent();
    }

    public static void buildContent() {
        // Components are rebuilt on every showing, so the old ones must be removed first or the
        // content pane would stack them.
        dialog.getContentPane().removeAll();
        dialog.setModal(true);

        // build Cancel and OK buttons
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.LINE_AXIS));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 20));

        buttonPanel.add(Box.createHorizontalGlue());
        // createButton registers the shared dialog as listener, so dialog must already exist; call
        // this through showDialog.
        JButton okButton = createButton(okLabel);
        JButton cancelButton = createButton(cancelLabel);

        buttonPanel.add(okButton);
        buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonPanel.add(cancelButton);

        // build the input panel
        inputField = new JTextField(10);
        inputField.setMaximumSize(new Dimension(60, 18));
        parsedDate = null;
        JLabel typeLabel = new JLabel();
        String dateFormatString = "";

        switch (mode) {
            case DATE:
                dialog.setTitle(Localizer.getLocalizedText(strings[1]));
                dateFormat = DateFormats.dateFormatter();
                // The pattern is uppercased for display only, e.g. "dd/MM/yyyy" is shown as
                // "DD/MM/YYYY"; parsing still uses dateFormat itself.
                dateFormatString = dateFormat.toPattern().toUpperCase();
                typeLabel.setText(Localizer.getLocalizedText(strings[3])
                                + strings[0] + dateFormatString + strings[5]);
                if (!FilterToolBar.abortFlag) break;

            case MONEY:
                dialog.setTitle(Localizer.getLocalizedText(strings[7]));
                // The input verifier is attached only in MONEY mode.
                inputField.setInputVerifier(new PositiveNumberVerifier());
                NumberFormat fmt = MainFrame.getDocument().getNumberFormat();
                String currencyChar = "";
                // Without a number format the label gets no currency character.
                if (null != fmt) {
                    // The first character of the formatted value 1.0 is used, e.g. "$1.00" gives
                    // "$".
                    String amount = fmt.format(1.0);
                    currencyChar = amount.substring(0, 1);
                }
                typeLabel.setText(Localizer.getLocalizedText(strings[6])
                                + strings[0] + currencyChar + strings[5]);
                break;
        }

        typeLabel.setFont(new Font(typeLabel.getFont().getName(), Font.PLAIN,
                typeLabel.getFont().getSize() + 2));
        FormPanel inputPanel = new FormPanel(new Dimension(190, 30), 0, 5);
        inputPanel.add(typeLabel);
        inputPanel.addSpacer(Box.createHorizontalGlue());
        inputPanel.add(inputField);

        // assemble the dialog's content
        dialog.getContentPane().add(Box.createRigidArea(new Dimension(0, 30)));
        dialog.getContentPane().add(inputPanel, strings[2]);
        dialog.getContentPane().add(buttonPanel, strings[4]);

        dialog.setSize(200, 100);
        dialog.setResizable(false);
        // Pressing Enter in the field triggers OK.
        dialog.getRootPane().setDefaultButton(okButton);
        // Blocks here until actionPerformed hides the modal dialog.
        dialog.setVisible(true);
    }

    private static JButton createButton(String text) {
        JButton button = new JButton(text);
        // The label doubles as the action command, which actionPerformed compares against okLabel
        // and cancelLabel.
        button.setActionCommand(text);
        button.addActionListener(dialog);
        return button;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        boolean flag = FilterToolBar.abortFlag;
        String command = event.getActionCommand();

        if (command.equals(cancelLabel)) {
            result = cancelled;
            this.setVisible(false);
            if (!flag) return;
        }

        if (command.equals(okLabel)) {
            enteredText = inputField.getText();
            switch (mode) {
                case DATE:
                    // A null from parseDate still counts as accepted, so callers must check
                    // getParsedDate for null.
                    parsedDate = parseDate(enteredText);
                    result = accepted;
                    this.setVisible(false);
                    if (!flag) return;

                case MONEY:
                    result = accepted;
                    this.setVisible(false);
                    break;
            }
        }
    }

    /**
     * DateFormat.parse(String) reads from the start of the text and may ignore trailing
     * characters; a ParseException for text with no date at its start becomes null.
     */
    private static Date parseDate(String text) {
        try {
            Date date = dateFormat.parse(text);
            return date;
        } catch (java.text.ParseException ex) {
            return null;
        }
    }

    private static final String[] strings;

    static {
        strings = new String[] {
                decode(""),
                decode(""),
                decode("%\u001fxgh\u0014"),
                decode(""),
                decode("5\u0015cge"),
                decode(""),
                decode(""),
                decode(""),
        };

        // The button labels are localized once, when the class is initialised.
        cancelLabel = Localizer.getLocalizedText(decode("%\u001bxph\n"));
        okLabel = Localizer.getLocalizedText(decode(")1"));
    }

    /**
     * The string is decoded in place on its char array and then interned.
     */
    private static String decode(String encoded) {
        return (new String( decodeChars( encoded.toCharArray() ))).intern();
    }

    private static char decodeChar(int position, char obfuscatedChar) {
        // The mask cycles every five positions, so positions 0, 5, 10 share one value.
        int ch = obfuscatedChar ^ switch (position % 5) {
            case 0 -> 0x66;
            case 1 -> 0x7a;
            case 2 -> 0x16;
            case 3 -> 0x13;
            default -> 0xd;
        };
        return (char) ch;
    }

    private static char[] decodeChars(char[] obfuscatedChars) {
        // a single character gets an extra mask before the positional one
        if (obfuscatedChars.length == 1) {
            obfuscatedChars[0] ^= 0xd;
        }
        for (int idx = 0; idx < obfuscatedChars.length; idx++) {
            obfuscatedChars[idx] = decodeChar(idx, obfuscatedChars[idx]);
        }
        return obfuscatedChars;
    }

}
