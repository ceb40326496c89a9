package com.brabeza.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

public class DateRangeDialog extends JDialog implements ActionListener {

    private static final String[] strings;

    static {
        String[] obfStr = {
        "".intern(),
        "".intern(),
        "".intern(),
        "".intern(),
        "'\u0018\u001c\u000eZ".intern(),
        "7\u0012\u0007\u000eW\u0006".intern(),
        "".intern(),
        "".intern(),
        "".intern(),
        };
        String[] uStr = new String[obfStr.length];

        int curIndex = 0;
        int state = -1;
        decoding:
        while (true) {
            String sDe = decode(obfStr[curIndex]);
            switch(state) {
                case 0:
                    uStr[curIndex] = sDe;
                    curIndex = 2;
                    state = 1;
                    break;
                case 1:
                    uStr[curIndex] = sDe;
                    curIndex = 3;
                    state = 2;
                    break;
                case 2:
                    uStr[curIndex] = sDe;
                    curIndex = 4;
                    state = 3;
                    break;
                case 3:
                    uStr[curIndex] = sDe;
                    curIndex = 5;
                    state = 4;
                    break;
                case 4:
                    uStr[curIndex] = sDe;
                    curIndex = 6;
                    state = 5;
                    break;
                case 5:
                    uStr[curIndex] = sDe;
                    curIndex = 7;
                    state = 6;
                    break;
                case 6:
                    uStr[curIndex] = sDe;
                    curIndex = 8;
                    state = 7;
                    break;
                case 7:
                    uStr[curIndex] = sDe;
                    break decoding;
                default:
                    uStr[curIndex] = sDe;
                    curIndex = 1;
                    state = 0;
            }
        }
        strings = uStr;
        instance = null;
    }

    private static DateRangeDialog instance;

    private static final String cancelText = Localizer.getLocalizedText(
            decode("7\u0016\u0007\u0019W\u0018"));
    private static final String okText = Localizer.getLocalizedText(
            decode(";<"));
    private static final String wrongDateMessage = Localizer.getLocalizedText(
            decode(""));
    private static final String rangeErrorMessage = Localizer.getLocalizedText(
            decode(""));

    private static JTextField startField;
    private static JTextField endField;

    private static SimpleDateFormat dateFormat;

    private static int result = JOptionPane.CANCEL_OPTION;

    public DateRangeDialog(Frame owner) {
        super(owner, Localizer.getLocalizedText(strings[0]), true);
        buildLayout();
    }

    public static void show(final Component owner) {
        Frame frame = JOptionPane.getFrameForComponent(owner);
        if (instance == null) {
            instance = new DateRangeDialog(frame);
        }
        result = JOptionPane.CANCEL_OPTION;
        instance.setLocationRelativeTo(frame);
        instance.setModal(true);
        instance.setVisible(true);
    }

    public void buildLayout() {
        boolean flag = FilterToolBar.abortFlag;
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(
                new BoxLayout(buttonPanel, BoxLayout.LINE_AXIS));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 20));
        buttonPanel.add(Box.createHorizontalGlue());

        JButton ok = createButton(okText);
        JButton cancel = createButton(cancelText);

        buttonPanel.add(ok);
        buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonPanel.add(cancel);

        dateFormat = DateFormats.dateFormatter();
        String localizedDateFormat = dateFormat.toPattern().toUpperCase();

        JLabel fromLabel = new JLabel(Localizer.getLocalizedText(
                strings[3]) + strings[2] + localizedDateFormat + strings[1]);
        JLabel toLabel = new JLabel(Localizer.getLocalizedText(
                strings[6]) + strings[2] + localizedDateFormat + strings[1]);

        Font newFont = new Font(fromLabel.getFont().getName(), Font.PLAIN,
                fromLabel.getFont().getSize() + 2);
        fromLabel.setFont(newFont);
        toLabel.setFont(newFont);

        FormPanel fPanel = new FormPanel(new Dimension(235, 60), 1, 5);
        FormPanel panelA = new FormPanel(new Dimension(210, 20), 0);
        FormPanel panelB = new FormPanel(new Dimension(210, 20), 0);
        startField = new JTextField(10);
        startField.setMaximumSize(new Dimension(60, 18));
        endField = new JTextField(10);
        endField.setMaximumSize(new Dimension(60, 18));

        panelA.add(fromLabel);
        panelA.addComponent(Box.createHorizontalGlue());
        panelA.add(startField);

        panelB.add(toLabel);
        panelB.addComponent(Box.createHorizontalGlue());
        panelB.add(endField);

        fPanel.addComponent(panelA);
        fPanel.addComponent(Box.createRigidArea(new Dimension(0, 10)));
        fPanel.addComponent(panelB);

        getContentPane().add(fPanel, strings[5]);
        getContentPane().add(buttonPanel, strings[4]);

        setSize(240, 140);
        setResizable(false);
        getRootPane().setDefaultButton(ok);
        if (AppFlags.showDialogs) {
            FilterToolBar.abortFlag = !flag;
        }
    }

    private JButton createButton(String caption) {
        JButton button = new JButton(caption);
        button.setActionCommand(caption);
        button.addActionListener(this);
        return button;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String e1 = e.getActionCommand();

        if (e1.equals(cancelText)) {
            result = JOptionPane.CANCEL_OPTION;
            setVisible(false);
            if (!FilterToolBar.abortFlag)
                return;
        }

        if (e1.equals(okText)) {
            if (isValidDate(startField.getText())
                    && isValidDate(endField.getText())
                    && isRangeValid(startField.getText(), endField.getText())) {
                result = 1;
                setVisible(false);
            }
        }
    }

    private boolean isValidDate(final String dateString) {
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(dateString);
        } catch (final ParseException pe) {
            MessageBox.showWarning(wrongDateMessage);
            endField.setText("");
            startField.setText("");
            return false;
        }
        return true;
    }

    public boolean isRangeValid(String startDateString, String endDateString) {
        try {
            Date startDate = dateFormat.parse(startDateString);
            Date endDate = dateFormat.parse(endDateString);
            if (startDate.compareTo(endDate) <= 0)
                return true;

            MessageBox.showWarning(rangeErrorMessage);
            endField.setText("");
            startField.setText("");
            return false;
        } catch (Exception ex) {}

        return true;
    }

    public static Date getEndDate() {
        Date endDate = null;
        try {
            endDate = dateFormat.parse(endField.getText());
        } catch (ParseException ex) {
            ex.printStackTrace();
            MessageBox.showError(strings[8]);
        }
        return endDate;
    }

    public static Date getStartDate() {
        Date startDate = null;
        try {
            startDate = dateFormat.parse(startField.getText());
        } catch (ParseException ex) {
            ex.printStackTrace();
            MessageBox.showError(strings[7]);
        }
        return startDate;
    }

    public static int getResult() {
        return result;
    }

    private static String decode(String text) {
        char[] de = text.toCharArray();
        // single-character strings get an extra mask on their only character
        if (de.length == 1) {
            de[0] ^= 0x32;
        }
        for (int i = 0; i < de.length; ++i) {
            switch (i % 5) {
                case 0:
                    de[i] ^= 0x74;
                    break;
                case 1:
                    de[i] ^= 0x77;
                    break;
                case 2:
                    de[i] ^= 0x69;
                    break;
                case 3:
                    de[i] ^= 0x7a;
                    break;
                default:
                    de[i] ^= 0x32;
            }
        }
        return new String(de).intern();
    }
}
