package com.brabeza.ui;

import com.brabeza.spv.Colors;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InputDialog extends JDialog implements ActionListener {
    private static final String cancelText = Localizer.getLocalizedText(cancelString());
    private static final String okText = Localizer.getLocalizedText(okString());
    private static final String pasteText = Localizer.getLocalizedText(pasteString());
    private static final String helpText = Localizer.getLocalizedText(helpString());
    private static final String supportText = Localizer.getLocalizedText(supportString());
    private static InputDialog instance = null;

    private static JPanel fieldsPanel = null;
    private static JTextField inputField = null;
    private static JLabel warningLabel = null;
    private static String enteredValue = "";
    // 1 after OK, 2 after cancel
    public static int result = 2;
    private static boolean showWarning = false;
    private static boolean required = false;

    private InputDialog(Frame parent) {
        super(parent);
        buildLayout();
        pack();
        setDefaultCloseOperation(HIDE_ON_CLOSE);
    }

    /**
     * Shows the modal input dialog
     */
    public static void show(Component component, boolean showWarning, boolean required) {
        int temp = StorageLocation.counter;

        Frame parent = JOptionPane.getFrameForComponent(component);
        InputDialog.showWarning = showWarning;
        InputDialog.required = required;
        if (null == instance) {
            instance = new InputDialog(parent);
        }

        if (null != warningLabel) {
            if (!showWarning) {
                fieldsPanel.remove(warningLabel);
                warningLabel = null;
                instance.pack();
            }
        }

        instance.setLocationRelativeTo(parent);
        instance.setVisible(true);

        if (MainFrame.showDialogs) {
        temp++;
        StorageLocation.counter = temp;
        }
    }

    public static String getEnteredValue() {
        return enteredValue;
    }

    private void buildLayout() {
        setModal(true);
        setResizable(false);
        JButton cancelButton = createButton(cancelText);
        JButton okButton = createButton(okText);
        JButton pasteButton = createButton(pasteText);
        JButton supportButton = createButton(supportText);
        JButton helpButton = createButton(helpText);

        inputField = new JTextField();
        JLabel inputLabel = new JLabel(Localizer.getLocalizedText(s(10)));

        fieldsPanel = new JPanel();
        fieldsPanel.setLayout(new BoxLayout(fieldsPanel, BoxLayout.Y_AXIS));
        fieldsPanel.setAlignmentX(LEFT_ALIGNMENT);
        fieldsPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        if (showWarning) {
            warningLabel = new JLabel(Localizer.getLocalizedText(s(11)));

            fieldsPanel.add(warningLabel);
        }
        fieldsPanel.add(inputLabel);
        fieldsPanel.add(inputField);

        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.LINE_AXIS));
        buttonsPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        buttonsPanel.add(Box.createHorizontalGlue());
        buttonsPanel.add(pasteButton);
        buttonsPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonsPanel.add(supportButton);
        buttonsPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonsPanel.add(helpButton);
        buttonsPanel.add(Box.createRigidArea(new Dimension(10, 0)));

        buttonsPanel.add(okButton);
        buttonsPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonsPanel.add(cancelButton);

        Container c = getContentPane();
        c.add(fieldsPanel, s(9));
        c.add(buttonsPanel, s(8));

        getRootPane().setDefaultButton(okButton);
        getContentPane().add(fieldsPanel, s(9));
        setTitle(Localizer.getLocalizedText(s(7)));

    }

    private JButton createButton(String txt) {
        JButton button = new JButton(txt);
        button.setActionCommand(txt);
        button.addActionListener(this);
        return button;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        int temp;
        temp = StorageLocation.counter;

        String command = e.getActionCommand();
        if (command.equals(cancelText)) {
            if (!required) {
                MessageBox.log(20, s(5));
            }
            result = 2;
            setVisible(false);
            if (temp == 0) {
                return;
            }
        }
        if (command.equals(okText)) {
            enteredValue = inputField.getText().trim();
            result = 1;
            setVisible(false);
            if (temp == 0) {
                return;
            }
        }
        if (command.equals(supportText)) {
            Colors.validateWith(Localizer.getLocalizedText(s(6)));
            if (temp == 0) {
                return;
            }
        }
        if (command.equals(helpText)) {
            Colors.validateWith(Localizer.getLocalizedText(s(4)));
            if (temp == 0) {
                return;
            }
        }
        if (command.equals(pasteText)) {
            pasteFromClipboard();
        }
    }

    private void pasteFromClipboard() {
        try {
            Toolkit tk = Toolkit.getDefaultToolkit();
            Clipboard cp = tk.getSystemClipboard();
            Transferable tr = cp.getContents(this);

            String clipboardContents =  (String) tr.getTransferData(DataFlavor.stringFlavor);
            if (null != clipboardContents) {
                inputField.setText(clipboardContents.trim());
                MessageBox.info(s(3) + clipboardContents);
            }
        } catch (UnsupportedFlavorException e1) {
            MessageBox.log(20, s(0));
        } catch (IOException e2) {
            MessageBox.error(s(2) + e2.getMessage());
        } catch ( Exception e2) {
            MessageBox.error(s(1) + e2.getMessage());
        }
    }
       
    
    /**
     * First step of the string decoding: a single character is XORed with 0x7a
     */
    private static char[] xorToChars(String encoded) {
        char[] buffer = encoded.toCharArray();
        if(buffer.length<2) {
            if (buffer.length!=0) {
                buffer[0]^=(char)0x7a;
            }
        } //if
        
        return buffer;
    }

    /**
     * Second step of the string decoding: every character is XORed with a rotating key
     */
    private static String decodeString(char[] chars) {
        char buffer[] = chars;
        for(int tempCharIndex=0;;tempCharIndex++) {
            if(buffer.length>tempCharIndex) {
                char c = buffer[tempCharIndex];
                int offsetConst = tempCharIndex%5;
                switch(offsetConst) {
                case 0:
                    c^=(char)0x14;
                    break;
                case 1:
                    c^=(char)0x78;
                    break;
                case 2:
                    c^=(char)0x2b;
                    break;
                case 3:
                    c^=(char)0x2d;
                    break;
                default:
                    c^=(char)0x7a;
                    break;
                } //switch
               
                buffer[tempCharIndex]=c;
            }//if
            else
                break;
                   
        } //for

        return new String(buffer).intern();
    }

    private static String cancelString() {
        String s = "W\u0019EN\u001fx";
        return decodeString(xorToChars(s));
    }

    private static String okString() {
        String s = "[3";
        return decodeString(xorToChars(s));
    }

    private static String pasteString() {
        String s = "D\u0019XY\u001f";
        return decodeString(xorToChars(s));
    }

    private static String helpString() {
        String s = "\\\u001dG]";
        return decodeString(xorToChars(s));
    }

    private static String supportString() {
        String s = "G\r[]\u0015f\u000c";
        return decodeString(xorToChars(s));
    }
    
    
    /* DECODED STRINGS */
    private static final String[] strings = new String[12];

    static {
        strings[0] = decodeString(xorToChars(""));
        strings[1] = decodeString(xorToChars(""));
        strings[2] = decodeString(xorToChars(""));
        strings[3] = decodeString(xorToChars(""));
        strings[4] = decodeString(xorToChars(""));
        strings[5] = decodeString(xorToChars(""));
        strings[6] = decodeString(xorToChars(""));
        strings[7] = decodeString(xorToChars(""));
        strings[8] = decodeString(xorToChars("G\u0017^Y\u0012"));
        strings[9] = decodeString(xorToChars("W\u001dEY\u001ff"));
        strings[10] = decodeString(xorToChars(""));
        strings[11] = decodeString(xorToChars(""));
    }

    private static final String s(int index) { return strings[index]; }
}
