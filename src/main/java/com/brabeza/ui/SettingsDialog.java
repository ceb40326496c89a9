package com.brabeza.ui;

import com.brabeza.spv.Colors;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.brabeza.DateFormatter;
import com.brabeza.ProjectContext;

public class SettingsDialog extends JDialog implements ActionListener, ListSelectionListener {

    private static SettingsDialog sdLocalInstance;
    public static int result;
    private static String cancelCommand;
    private static String okCommand;
    private static String resetCommand;
    private static JList list;
    private static JPanel currentPanel;
    private static String[] strings;
    private static FormPanel panelZero;
    private static FormPanel panelOne;
    private static FormPanel panelTwo;
    private static FormPanel panelThree;
    private static FormPanel leftColumn;
    private static FormPanel rightColumn;
    private static FormPanel contentColumn;
    private static int currentTab;
    private static AmountField countField;
    private static JRadioButton firstRadio;
    private static JRadioButton secondRadio;
    private static AmountField rangeField;
    private static JComboBox rangeUnitBox;
    private static ButtonGroup rangeGroup;
    private static JCheckBox enabledBox;
    private static JComboBox valueBox;
    private static JCheckBox flagBox;
    private static JLabel iconLabel;
    private static String modeTwo;
    private static String modeThree;
    private static String modeFour;
    private static JRadioButton modeOneRadio;
    private static JRadioButton modeTwoRadio;
    private static JRadioButton modeThreeRadio;
    private static JRadioButton modeFourRadio;
    private static ButtonGroup modeGroup;
    private static JComboBox separatorBox;
    private static JComboBox dayBox;
    private static JRadioButton formatRadioA;
    private static JRadioButton formatRadioB;
    private static JRadioButton formatRadioC;
    private static ButtonGroup formatGroup;
    private static JCheckBox autoCheckBox;
    private static JCheckBox secondaryBox;
    private static JCheckBox tertiaryBox;
    private static TextInput userField;
    private static TextInput secondField;
    private static TextInput limitField;
    private static JPasswordField secretField;
    private static JCheckBox showSecretBox;
    private static JLabel secretLabel;
    private static Dimension fieldSize;
    private static String modeCommand;
    private static int amount;
    private static int primaryAmount;
    private static int secondaryAmount;
    private static String valueText;
    private static boolean flagOne;
    private static boolean flagTwo;
    private static String modeChoice;
    private static boolean secondaryFlag;
    private static boolean tertiaryFlag;
    private static String dateFormat;
    private static String formatKind;
    private static String separator;
    private static boolean autoFlag;
    private static String userName;
    private static String secondName;
    private static int limit;
    private static String secret;
    private static boolean validateFlag;
    private static String formatKeyOne;
    private static String formatKeyTwo;
    private static String formatKeyThree;

    private SettingsDialog(Frame parent) {
        super(parent, Localizer.getLocalizedText(strings[19]), true);
        buildUi();
    }

    public static boolean show(Frame parent) {
        return showOnTab(parent, 0);
    }

    public static boolean showOnTab(Frame parent, int tabIndex) {
        if (result == 0) {
            return true;
        }
        if (!loadValues()) {
            result = 2;
            return false;
        }
        result = 0;
        if (null == sdLocalInstance) {
            sdLocalInstance = new SettingsDialog(parent);
            if (AppFlags.altMode) {
                refreshControls();
            }
        } else {
            refreshControls();
        }
        if (tabIndex == 3) {
            validateFlag = true;
        }
        sdLocalInstance.selectTab(tabIndex);
        sdLocalInstance.setLocationRelativeTo(parent);
        sdLocalInstance.setVisible(true);
        if (result == 0) {
            sdLocalInstance.actionPerformed(new ActionEvent(sdLocalInstance, 0, cancelCommand));
        }
        return true;
    }

    private static boolean loadValues() {
        boolean skipLine = AppFlags.altMode;
        modeCommand = Preferences.modeCommand().get();
        amount = Preferences.amount().get();
        primaryAmount = Preferences.primaryAmount().get();
        secondaryAmount = Preferences.secondaryAmount().get();
        valueText = Preferences.valueText().get();
        flagOne = Preferences.flagOne().get();
        flagTwo = Preferences.flagTwo().get();
        modeChoice = Preferences.modeChoice().get();
        secondaryFlag = Preferences.secondaryFlag().get();
        tertiaryFlag = Preferences.tertiaryFlag().get();
        autoFlag = Preferences.autoFlag().get();
        ProjectContext document = MainFrame.getDocument();
        if (!autoFlag || document == null || document.getDateFormatter() == null) {
            dateFormat = Preferences.datePatternSetting().get();
            separator = Preferences.separatorSetting().get();
            formatKind = Preferences.dateOrderSetting().get();
        } else {
            DateFormatter dateFormat1 = document.getDateFormatter();
            String dateFormatKey;
            switch (FormatIndex.ordinalMap[dateFormat1.getFormatFirst().ordinal()]) {
                case 1:
                    dateFormatKey = formatKeyOne;
                    formatKind = SettingsDialog.strings[18];
                    if (!skipLine) {
                        break;
                    }
                case 2:
                    dateFormatKey = formatKeyTwo;
                    formatKind = SettingsDialog.strings[16];
                    if (!skipLine) {
                        break;
                    }
                default:
                    dateFormatKey = formatKeyThree;
                    formatKind = SettingsDialog.strings[17];
                    break;
            }
            dateFormat = DateFormats.patternFor(dateFormat1.getValue(), dateFormatKey);
            separator = dateFormat1.getDateSeparator();
            if (skipLine) {
                dateFormat = Preferences.datePatternSetting().get();
                separator = Preferences.separatorSetting().get();
                formatKind = Preferences.dateOrderSetting().get();
            }
        }
        userName = Preferences.userName().get();
        secondName = Preferences.secondName().get();
        limit = Preferences.limit().get();
        secret = Preferences.secret().get();
        refreshDateList();
        return true;
    }

    private static boolean saveValues() {
        boolean ignoreFlag = AppFlags.altMode;
        userName = userField.getText();
        secondName = secondField.getText();
        try {
            limit = Integer.parseInt(limitField.getText());
        } catch (NumberFormatException notANumber) {
            // the limit loaded with the dialog is kept
        }
        if (validateFlag && (userName.equals(Preferences.userName().getDefault()) || userName.length() < 6 || secondName.length() < 3)) {
            MessageBox.report(20, strings[44]);
            return false;
        }

        if (showSecretBox.isSelected()) {
            secret = new String(secretField.getPassword());
            if (ignoreFlag) {
                secret = Preferences.secret().getDefault();
            }
        } else {
            secret = Preferences.secret().getDefault();
        }

        modeCommand = rangeGroup.getSelection().getActionCommand();
        if (modeCommand.equals(Localizer.getLocalizedText(strings[43]))) {
            String unitText = (String) rangeUnitBox.getSelectedItem();
            String rangeText = rangeField.getText();
            if (unitText.equals(Localizer.getLocalizedText(strings[28]))) {
                primaryAmount = rangeText.length() > 0 ? Integer.parseInt(rangeText) : 1;
                modeCommand = strings[39];
                if (ignoreFlag) {
                    secondaryAmount = rangeText.length() > 0 ? Integer.parseInt(rangeText) : 1;
                    modeCommand = strings[35];
                }
            } else {
                secondaryAmount = rangeText.length() > 0 ? Integer.parseInt(rangeText) : 1;
                modeCommand = strings[35];
            }
        }
        try {
            amount = Integer.parseInt(countField.getText());
        } catch (NumberFormatException notANumber) {
            // the count loaded with the dialog is kept
        }
        valueText = (String) valueBox.getSelectedItem();
        flagOne = flagBox.isSelected();
        flagTwo = enabledBox.isSelected();
        modeChoice = modeGroup.getSelection().getActionCommand();
        secondaryFlag = secondaryBox.isSelected();
        tertiaryFlag = tertiaryBox.isSelected();
        formatKind = formatGroup.getSelection().getActionCommand();

        String formatValue;
        selectFormat:
        {
            if (formatKind.equals(formatKeyOne)) {
                formatValue = strings[18];
                if (!ignoreFlag) {
                    break selectFormat;
                }
            }
            if (formatKind.equals(formatKeyTwo)) {
                formatValue = strings[16];
                if (ignoreFlag) {
                    formatValue = strings[17];
                }
            } else {
                formatValue = strings[17];
            }
        }

        Preferences.dateOrderSetting().set(formatValue);
        dateFormat = DateFormats.patternFor(DateFormats.formatIds().get(dayBox.getSelectedIndex()), formatValue);
        separator = (String) separatorBox.getSelectedItem();
        autoFlag = autoCheckBox.isSelected();
        if (amount < 1) {
            amount = 1;
        }
        if (amount > 100) {
            amount = 100;
        }
        primaryAmount = primaryAmount < 1 ? 1 : primaryAmount;
        secondaryAmount = secondaryAmount < 1 ? 1 : secondaryAmount;

        Preferences.modeCommand().set(modeCommand);
        Preferences.amount().set(amount);
        Preferences.primaryAmount().set(primaryAmount);
        Preferences.secondaryAmount().set(secondaryAmount);
        Preferences.valueText().set(valueText);
        Preferences.flagOne().set(flagOne);
        Preferences.flagTwo().set(flagTwo);
        Preferences.modeChoice().set(modeChoice);
        Preferences.datePatternSetting().set(dateFormat);
        Preferences.separatorSetting().set(separator);
        Preferences.separatorSetting().set(separator);
        Preferences.autoFlag().set(autoFlag);
        Preferences.secondaryFlag().set(secondaryFlag);
        Preferences.tertiaryFlag().set(tertiaryFlag);
        Preferences.userName().set(userName);
        Preferences.secondName().set(secondName);
        Preferences.limit().set(limit);
        Preferences.secret().set(secret);
        return true;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        boolean altFlag = AppFlags.altMode;
        String command = actionEvent.getActionCommand();
        if (command.equals(cancelCommand)) {
            validateFlag = false;
            setVisible(false);
            result = 2;
            if (!altFlag) {
                return;
            }
        }
        if (command.equals(okCommand)) {
            if (!saveValues()) {
                return;
            }
            validateFlag = false;
            setVisible(false);
            result = 1;
            if (!altFlag) {
                return;
            }
        }
        if (command.equals(resetCommand)) {
            validateFlag = false;
            String message = Localizer.getLocalizedText(strings[25]) + Localizer.getLocalizedText(strings[24]);
            String title = Localizer.getLocalizedText(strings[27]);
            switch (JOptionPane.showConfirmDialog(this, message, title, JOptionPane.YES_NO_CANCEL_OPTION)) {
                case 0:
                    resetTab(0);
                    resetTab(1);
                    resetTab(2);
                    resetTab(3);
                    currentPanel.revalidate();
                    currentPanel.repaint();
                    if (altFlag) {
                        resetTab(currentTab);
                        currentPanel.revalidate();
                        currentPanel.repaint();
                    }
                    break;

                case 1:
                    resetTab(currentTab);
                    currentPanel.revalidate();
                    currentPanel.repaint();
                    break;
            }
            if (!altFlag) {
                return;
            }
        }
        if (command.equals(Localizer.getLocalizedText(strings[1]))) {
            updateModeEnabled();
            if (secondaryBox.isSelected()) {
                MessageBox.report(10, strings[26]);
            }
        }
    }

    private static void updateModeEnabled() {
        boolean isEnabled = !secondaryBox.isSelected();
        modeOneRadio.setEnabled(isEnabled);
        modeTwoRadio.setEnabled(isEnabled);
        modeThreeRadio.setEnabled(isEnabled);
        modeFourRadio.setEnabled(isEnabled);
    }

    private void selectTab(int tabIndex) {
        boolean altFlag = AppFlags.altMode;
        if (null != currentPanel) {
            this.getContentPane().remove(currentPanel);
        }
        currentTab = tabIndex;
        switch (currentTab) {
            case 0:
                currentPanel = panelZero;
                if (!altFlag) {
                    break;
                }
            case 1:
                currentPanel = panelOne;
                if (!altFlag) {
                    break;
                }
            case 2:
                currentPanel = panelTwo;
                if (!altFlag) {
                    break;
                }
            case 3:
                currentPanel = panelThree;
                break;
        }

        this.getContentPane().add(currentPanel, strings[0]);
        list.setSelectedIndex(currentTab);
        currentPanel.revalidate();
        currentPanel.repaint();
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        this.selectTab(list.getSelectedIndex());
    }

    private void resetTab(int tabIndex) {
        boolean altFlag = AppFlags.altMode;
        switch (tabIndex) {
            case 0:
                Preferences.modeCommand().reset();
                Preferences.amount().reset();
                Preferences.primaryAmount().reset();
                Preferences.secondaryAmount().reset();
                Preferences.valueText().reset();
                Preferences.flagOne().reset();
                Preferences.flagTwo().reset();
                if (!altFlag) {
                    break;
                }
            case 1:
                Preferences.modeChoice().reset();
                Preferences.secondaryFlag().reset();
                Preferences.tertiaryFlag().reset();
                if (!altFlag) {
                    break;
                }
            case 2:
                Preferences.datePatternSetting().reset();
                Preferences.autoFlag().reset();
                if (!altFlag) {
                    break;
                }
            case 3:
                Preferences.userName().reset();
                Preferences.secondName().reset();
                Preferences.limit().reset();
                Preferences.secret().reset();
                break;
            default:
                break;
        }
        loadValues();
        refreshControls();
    }

    private static void refreshControls() {
        boolean altFlag = AppFlags.altMode;
        boolean isMarker = modeCommand.equals(Localizer.getLocalizedText(strings[32]));
        firstRadio.setSelected(isMarker);
        secondRadio.setSelected(!isMarker);
        countField.setText(Integer.toString(amount));
        if (modeCommand.equals(strings[35])) {
            rangeField.setText(Integer.toString(secondaryAmount));
            rangeUnitBox.setSelectedItem(strings[35]);
            if (altFlag) {
                rangeField.setText(Integer.toString(primaryAmount));
                rangeUnitBox.setSelectedItem(strings[39]);
            }
        } else {
            rangeField.setText(Integer.toString(primaryAmount));
            rangeUnitBox.setSelectedItem(strings[39]);
        }

        valueBox.setSelectedItem(valueText);
        flagBox.setSelected(flagOne);
        enabledBox.setSelected(flagTwo);
        selectMode:
        {
            if (modeChoice.equals(Localizer.getLocalizedText(strings[3]))) {
                modeTwoRadio.setSelected(true);
                if (!altFlag) {
                    break selectMode;
                }
            }
            if (modeChoice.equals(Localizer.getLocalizedText(strings[8]))) {
                modeThreeRadio.setSelected(true);
                if (!altFlag) {
                    break selectMode;
                }
            }
            if (modeChoice.equals(Localizer.getLocalizedText(strings[7]))) {
                modeFourRadio.setSelected(true);
                if (altFlag) {
                    modeOneRadio.setSelected(true);
                }
            } else {
                modeOneRadio.setSelected(true);
            }
        }

        String formatFlag = Preferences.dateOrderSetting().get();

        formatRadioA.setSelected(formatFlag.equals(strings[18]));
        formatRadioB.setSelected(formatFlag.equals(strings[16]));
        formatRadioC.setSelected(formatFlag.equals(strings[17]));
        int formatIndex = DateFormats.matchingFormatId();
        if (formatIndex != -1) {
            dayBox.setSelectedIndex(DateFormats.formatIds().indexOf(formatIndex));
            if (altFlag) {
                dayBox.setSelectedItem(DateFormats.defaultPattern(Preferences.dateOrderSetting().get()));
            }
        } else {
            dayBox.setSelectedItem(DateFormats.defaultPattern(Preferences.dateOrderSetting().get()));
        }
        String storedSeparator = Preferences.separatorSetting().get();
        separatorBox.setSelectedItem(storedSeparator);
        secondaryBox.setSelected(secondaryFlag);
        updateModeEnabled();
        tertiaryBox.setSelected(tertiaryFlag);

        userField.setText(userName);
        secondField.setText(secondName);
        limitField.setText(Integer.toString(limit));
        if (Preferences.secret().isDefault()) {
            secret = "";
        }

        showSecretBox.setSelected(!secret.equals(""));
        secretField.setText(secret);
        updateSecretRow();
    }

    private void buildUi() {
        this.setResizable(false);
        this.setSize((int) Colors.scaleValue(430.0f), (int) Colors.scaleValue(320.0f));

        Vector<String> tabLabels = new Vector<>();
        tabLabels.add(Localizer.getLocalizedText(strings[47]));
        tabLabels.add(Localizer.getLocalizedText(strings[48]));
        tabLabels.add(Localizer.getLocalizedText(strings[23]));
        tabLabels.add(Localizer.getLocalizedText(strings[14]));
        list = new JList<>(tabLabels);
        JScrollPane tabListScroll = new JScrollPane(list);
        tabListScroll.setPreferredSize(new Dimension(120, 40));
        tabListScroll.setAlignmentX(0.0f);
        JPanel listPanel = new JPanel();
        listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.PAGE_AXIS));
        JLabel listLabel = new JLabel(Localizer.getLocalizedText(strings[49]));
        listLabel.setLabelFor(list);
        listPanel.add(listLabel);
        listPanel.add(Box.createRigidArea(new Dimension(0, 5)));
        listPanel.add(tabListScroll);
        listPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        buildTabs();
        selectTab(0);

        JPanel controlPanels = new JPanel();
        controlPanels.setLayout(new BoxLayout(controlPanels, BoxLayout.LINE_AXIS));
        controlPanels.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        controlPanels.add(Box.createHorizontalGlue());

        JButton resetButton = createButton(resetCommand);
        JButton cancelButton = createButton(cancelCommand);
        JButton okButton = createButton(okCommand);

        controlPanels.add(resetButton);
        controlPanels.add(Box.createRigidArea(new Dimension(10, 0)));
        controlPanels.add(okButton);
        controlPanels.add(Box.createRigidArea(new Dimension(10, 0)));
        controlPanels.add(cancelButton);

        Container container = this.getContentPane();
        container.add(listPanel, strings[45]);
        container.add(currentPanel, strings[0]);
        container.add(controlPanels, strings[46]);
        list.addListSelectionListener(this);
        this.getRootPane().setDefaultButton(okButton);
        refreshControls();
    }

    private void buildTabs() {
        double scale = !Localizer.isDefaultLocale() ? 1.3 : 1.0;
        Dimension rowSize = new Dimension((int) (Colors.scaleValue(220.0f) * scale), 30);
        buildGeneralTab(rowSize, 12);
        buildModeTab(rowSize, 12);
        buildFormatTab(rowSize, 12);
        buildCredentialsTab(rowSize, 12);
    }

    private void buildCredentialsTab(Dimension rowSize, int padding) {
        panelThree = createPanel();
        int labelWidth = (int) Colors.scaleValue(65.0F);
        int fieldWidth = (int) Colors.scaleValue(160.0F);
        int columnHeight = (int) Colors.scaleValue(150.0F);
        int rowHeight = (int) Colors.scaleValue(15.0F);
        leftColumn = new FormPanel(new Dimension(labelWidth, columnHeight), 1);
        rightColumn = new FormPanel(new Dimension(fieldWidth, columnHeight), 1);
        contentColumn = new FormPanel(new Dimension((int) rowSize.getWidth(), 200), 0);
        leftColumn.addComponent(Colors.verticalSpacer((int) Colors.scaleValue(4.0F)));
        leftColumn.addLabel(Localizer.getLocalizedText(strings[10]));
        leftColumn.addComponent(Colors.verticalSpacer(rowHeight));
        userField = new TextInput(this, null);
        rightColumn.addComponent(userField);
        rightColumn.addComponent(Colors.verticalGap());
        leftColumn.addLabel(Localizer.getLocalizedText(strings[12]));
        leftColumn.addComponent(Colors.verticalSpacer(rowHeight));
        secondField = new TextInput(this, null);
        rightColumn.addComponent(secondField);
        rightColumn.addComponent(Colors.verticalGap());
        leftColumn.addLabel(Localizer.getLocalizedText(strings[13]));
        leftColumn.addComponent(Colors.verticalSpacer(rowHeight));
        limitField = new TextInput(this, null);
        rightColumn.addComponent(limitField);
        rightColumn.addComponent(Colors.verticalGap());
        secretField = new SecretField(this, null);
        secretField.enableInputMethods(true);
        showSecretBox = new JCheckBox(Localizer.getLocalizedText(strings[11]));
        showSecretBox.addActionListener(new SecretToggleListener(this));
        secretLabel = new JLabel(Localizer.getLocalizedText(strings[9]) + strings[15]);
        contentColumn.addComponent(leftColumn);
        contentColumn.addComponent(rightColumn);
        panelThree.addComponents(
                new Component[]{createLabel(Localizer.getLocalizedText(strings[14])), Box.createVerticalStrut(padding), contentColumn, showSecretBox
                });
    }

    private static void updateSecretRow() {
        if (showSecretBox.isSelected()) {
            leftColumn.addComponent(secretLabel);
            rightColumn.addComponent(secretField);
            if (AppFlags.altMode) {
                leftColumn.remove(secretLabel);
                rightColumn.remove(secretField);
            }
        } else {
            leftColumn.remove(secretLabel);
            rightColumn.remove(secretField);
        }
        leftColumn.revalidate();
        leftColumn.repaint();
        contentColumn.revalidate();
        contentColumn.repaint();
    }

    private void buildGeneralTab(Dimension rowSize, int padding) {
        panelZero = createPanel();
        FormPanel rowA = new FormPanel(rowSize, 0);
        FormPanel rowB = new FormPanel(rowSize, 0);
        FormPanel rowC = new FormPanel(rowSize, 0);
        FormPanel rowD = new FormPanel(rowSize, 0);
        FormPanel rowE = new FormPanel(rowSize, 0);
        firstRadio = rowA.addRadioButton(Localizer.getLocalizedText(strings[32]), modeCommand.equals(Localizer.getLocalizedText(strings[32])));
        StringBuffer buffer = new StringBuffer(firstRadio.getText());
        buffer.append(strings[15]);
        firstRadio.setText(buffer.toString());
        rowA.addLabel(Localizer.getLocalizedText(strings[37]));
        countField = rowA.addAmountField(Integer.toString(amount), 1, 100, 3);
        rowA.addLabel(Localizer.getLocalizedText(strings[33]));
        rowA.setLayout(new BoxLayout(rowA, BoxLayout.X_AXIS));
        if (primaryAmount < 1) {
            primaryAmount = 0;
        }
        if (secondaryAmount < 1) {
            secondaryAmount = 0;
        }
        secondRadio = rowB.addRadioButton(Localizer.getLocalizedText(strings[43]), modeCommand.equals(strings[39]) || modeCommand.equals(strings[35]));
        buffer = new StringBuffer(secondRadio.getText());
        buffer.append(strings[15]);
        secondRadio.setText(buffer.toString());
        rowB.addLabel(Localizer.getLocalizedText(strings[42]));
        Vector<String> unitChoices = new Vector<>();
        unitChoices.add(Localizer.getLocalizedText(strings[28]));
        unitChoices.add(Localizer.getLocalizedText(strings[29]));
        String rangeValue;
        String rangeUnit;
        if (modeCommand.equals(strings[35])) {
            rangeValue = Integer.toString(secondaryAmount);
            rangeUnit = Localizer.getLocalizedText(strings[29]);
            if (AppFlags.altMode) {
                rangeValue = Integer.toString(primaryAmount);
                rangeUnit = Localizer.getLocalizedText(strings[28]);
            }
        } else {
            rangeValue = Integer.toString(primaryAmount);
            rangeUnit = Localizer.getLocalizedText(strings[28]);
        }
        rangeField = rowB.addAmountField(rangeValue, 1, 100, 3);
        rowB.addLabel(" ");
        rangeUnitBox = rowB.addComboBox(unitChoices, rangeUnit);
        rangeUnitBox.addItemListener(new ViewSelectListener(this));
        boolean primarySelected = modeCommand.equals(Localizer.getLocalizedText(strings[32]));
        firstRadio.setSelected(primarySelected);
        secondRadio.setSelected(!primarySelected);
        rangeGroup = new ButtonGroup();
        rangeGroup.add(firstRadio);
        rangeGroup.add(secondRadio);
        enabledBox = rowC.addCheckBox(Localizer.getLocalizedText(strings[34]), flagTwo);
        Vector<String> valueOptions = new Vector<>();
        valueOptions.add(Localizer.getLocalizedText(strings[38]));
        valueOptions.add(Localizer.getLocalizedText(strings[31]));
        rowD.addLabel(Localizer.getLocalizedText(strings[30]));
        valueBox = rowD.addComboBox(valueOptions, valueText);
        rowD.addLabel(Localizer.getLocalizedText(strings[40]));
        flagBox = rowE.addCheckBox(Localizer.getLocalizedText(strings[41]), flagOne);
        panelZero.addComponents(
                new Component[]{createLabel(Localizer.getLocalizedText(strings[36])), Box.createVerticalStrut(padding), rowA, rowB, rowC, rowD, rowE
                });
    }

    private void buildModeTab(Dimension rowSize, int padding) {
        boolean altFlag = AppFlags.altMode;
        panelOne = createPanel();
        FormPanel modeRow = new FormPanel(rowSize, 0);
        String commandA = Localizer.getLocalizedText(strings[2]);
        String commandB = Localizer.getLocalizedText(strings[3]);
        String commandC = Localizer.getLocalizedText(strings[8]);
        String commandD = Localizer.getLocalizedText(strings[7]);
        String modeText = "";
        selectText:
        {
            if (modeChoice.equals(commandA)) {
                modeText = "";
                if (!altFlag) {
                    break selectText;
                }
            }
            if (modeChoice.equals(commandB)) {
                modeText = modeTwo;
                if (!altFlag) {
                    break selectText;
                }
            }
            if (modeChoice.equals(commandC)) {
                modeText = modeThree;
                if (!altFlag) {
                    break selectText;
                }
            }
            if (modeChoice.equals(commandD)) {
                modeText = modeFour;
            }
        }
        iconLabel = modeRow.addIconLabel(modeText, new ImageIcon(Colors.getIconDir() + strings[4]));
        modeOneRadio = modeRow.addRadioButton(commandA, modeChoice.equals(commandA));
        modeTwoRadio = modeRow.addRadioButton(commandB, modeChoice.equals(commandB));
        modeThreeRadio = modeRow.addRadioButton(commandC, modeChoice.equals(commandC));
        modeFourRadio = modeRow.addRadioButton(commandD, modeChoice.equals(commandD));
        modeGroup = new ButtonGroup();
        modeGroup.add(modeOneRadio);
        modeGroup.add(modeTwoRadio);
        modeGroup.add(modeThreeRadio);
        modeGroup.add(modeFourRadio);
        modeOneRadio.addActionListener(new ModeOneListener(this));
        modeTwoRadio.addActionListener(new ModeTwoListener(this));
        modeThreeRadio.addActionListener(new ModeThreeListener(this));
        modeFourRadio.addActionListener(new ModeFourListener(this));
        FormPanel secondaryRow = new FormPanel(rowSize, 0);
        secondaryBox = secondaryRow.addCheckBox(Localizer.getLocalizedText(strings[1]), secondaryFlag);
        secondaryBox.addActionListener(this);
        FormPanel tertiaryRow = new FormPanel(rowSize, 0);
        tertiaryBox = tertiaryRow.addCheckBox(Localizer.getLocalizedText(strings[5]), tertiaryFlag);
        panelOne.addComponents(new Component[]{
                createLabel(Localizer.getLocalizedText(strings[6])), Box.createVerticalStrut(padding), iconLabel, modeOneRadio, modeTwoRadio,
                modeThreeRadio, modeFourRadio, secondaryRow, tertiaryRow
        });
    }

    private void buildFormatTab(Dimension rowSize, int padding) {
        panelTwo = createPanel();
        panelTwo.add(createLabel(Localizer.getLocalizedText(strings[23])));
        panelTwo.add(Box.createVerticalStrut(padding));
        panelTwo.addLabel(Localizer.getLocalizedText(strings[22]));
        formatRadioA = panelTwo.addRadioButton(formatKeyOne, false);
        formatRadioB = panelTwo.addRadioButton(formatKeyTwo, false);
        formatRadioC = panelTwo.addRadioButton(formatKeyThree, false);
        ActionListener thisObject = new FormatListener(this);
        formatRadioA.addActionListener(thisObject);
        formatRadioB.addActionListener(thisObject);
        formatRadioC.addActionListener(thisObject);
        formatGroup = new ButtonGroup();
        formatGroup.add(formatRadioA);
        formatGroup.add(formatRadioB);
        formatGroup.add(formatRadioC);
        String storedFormat = Preferences.datePatternSetting().get();
        String storedSeparator = Preferences.separatorSetting().get();
        Vector<String> formatChoices = DateFormats.formatAll(Calendar.getInstance().getTime(), Preferences.dateOrderSetting().get());
        FormPanel dayRow = new FormPanel(rowSize, 0);
        dayBox = dayRow.addComboBox(formatChoices, storedFormat);
        FormPanel labelRow = new FormPanel(rowSize, 0);
        labelRow.addLabel(strings[20]);
        separatorBox = labelRow.addComboBox(Localizer.dateSeparators, storedSeparator);
        separatorBox.addItemListener(new DateSeparatorListener(this, storedSeparator));
        panelTwo.add(labelRow);
        panelTwo.add(dayRow);
        panelTwo.add(Box.createVerticalStrut(padding));
        autoCheckBox = new FormPanel(rowSize, 0).addCheckBox(strings[21], autoFlag);
        panelTwo.add(autoCheckBox);
    }

    private FormPanel createPanel() {
        FormPanel panel = new FormPanel(new Dimension(240, 200), 1);
        panel.setBorder(BorderFactory.createEmptyBorder(25, 10, 10, 10));
        return panel;
    }

    private JButton createButton(String commandValue) {
        JButton button = new JButton(commandValue);
        button.setActionCommand(commandValue);
        button.addActionListener(this);
        return button;
    }

    private JLabel createLabel(String textValue) {
        JLabel label = new JLabel(textValue);
        Font font = label.getFont();
        label.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
        return label;
    }

    private static void refreshDateList() {
        boolean altFlag = AppFlags.altMode;
        if (null == dayBox) {
            return;
        }
        String formatKey;
        selectKey:
        {
            if (formatRadioA.isSelected()) {
                formatKey = strings[18];
                if (!altFlag) {
                    break selectKey;
                }
            }
            if (formatRadioB.isSelected()) {
                formatKey = strings[16];
                if (altFlag) {
                    formatKey = strings[17];
                }
            } else {
                formatKey = strings[17];
            }
        }

        int selectedItemIndex = dayBox.getSelectedIndex();
        dayBox.removeAllItems();

        Vector<String> items = DateFormats.formatAll(Calendar.getInstance().getTime(), formatKey);
        for (String item2 : items) {
            dayBox.addItem(item2);
            if (altFlag) {
                dayBox.setSelectedItem(DateFormats.defaultPattern(formatKey));
                return;
            }
        }

        if (selectedItemIndex != -1) {
            dayBox.setSelectedIndex(selectedItemIndex);
            if (!altFlag) {
                return;
            }
        }
        dayBox.setSelectedItem(DateFormats.defaultPattern(formatKey));
    }

    static void syncSecret() {
        updateSecretRow();
    }

    static int getSecondaryAmount() {
        return secondaryAmount;
    }

    static AmountField getRangeField() {
        return rangeField;
    }

    static int getPrimaryAmount() {
        return primaryAmount;
    }

    static JLabel getIconLabel() {
        return iconLabel;
    }

    static String getModeTwo() {
        return modeTwo;
    }

    static String getModeThree() {
        return modeThree;
    }

    static String getModeFour() {
        return modeFour;
    }

    static void refreshDates() {
        String stored = Preferences.separatorSetting().get();
        Preferences.separatorSetting().set((String) separatorBox.getSelectedItem());
        refreshDateList();
        Preferences.separatorSetting().set(stored);
    }

    static JComboBox getSeparatorBox() {
        return separatorBox;
    }

    static Dimension getFieldSize() {
        return fieldSize;
    }

    // First decoding pass: a one-character string gets its only character masked with 'e'.
    private static char[] xorChars(String input) {
        char[] result = input.toCharArray();
        int charsLength;
        do {
            charsLength = result.length;
            if (charsLength >= 2 || charsLength == 0) {
                return result;
            }
        } while (charsLength == 0);

        result[0] = (char) (result[0] ^ 'e');
        return result;
    }

    // Second decoding pass: each character is masked with a five-value key that repeats.
    private static String xorString(char[] chars) {
        int l = chars.length;
        int index = 0;
        boolean checkEnd = l != 1;
        while (!checkEnd || index < l) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 'X';
                    break;
                case 1:
                    key = 25;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 'l';
                    break;
                default:
                    key = 'e';
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
            checkEnd = true;
        }
        return new String(chars).intern();
    }

    // Decodes the string table, then the localized commands and format keys.
    static {
        String[] strings2 = new String[50];
        String[] strings3 = strings2;
        int i = 0;
        String tempStr = "\u001b|2\u0018\u0000*";
        int tempChar = -1;
        decode:
        while (true) {
            String tempStr2 = xorString(xorChars(tempStr));
            switch (tempChar) {
                case 0:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 2;
                    tempStr = "\u0015v8\u0009Ei";
                    tempChar = 1;
                    break;

                case 1:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 3;
                    tempStr = "\u0015v8\u0009Ej";
                    tempChar = 2;
                    break;

                case 2:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 4;
                    tempStr = "";
                    tempChar = 3;
                    break;

                case 3:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 5;
                    tempStr = "";
                    tempChar = 4;
                    break;

                case 4:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 6;
                    tempStr = "";
                    tempChar = 5;
                    break;

                case 5:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 7;
                    tempStr = "\u0015v8\u0009El";
                    tempChar = 6;
                    break;

                case 6:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 8;
                    tempStr = "\u0015v8\u0009Ek";
                    tempChar = 7;
                    break;

                case 7:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 9;
                    tempStr = "";
                    tempChar = 8;
                    break;

                case 8:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 10;
                    tempStr = "";
                    tempChar = 9;
                    break;

                case 9:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 11;
                    tempStr = "";
                    tempChar = 10;
                    break;

                case 10:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 12;
                    tempStr = "";
                    tempChar = 11;
                    break;

                case 11:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 13;
                    tempStr = "";
                    tempChar = 12;
                    break;

                case 12:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 14;
                    tempStr = "";
                    tempChar = 13;
                    break;

                case 13:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 15;
                    tempStr = "";
                    tempChar = 14;
                    break;

                case 14:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 16;
                    tempStr = "\u0015]\u0005";
                    tempChar = 15;
                    break;

                case 15:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 17;
                    tempStr = "\u0001T\u0018";
                    tempChar = 16;
                    break;

                case 16:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 18;
                    tempStr = "\u001cT\u0005";
                    tempChar = 17;
                    break;

                case 17:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 19;
                    tempStr = "";
                    tempChar = 18;
                    break;

                case 18:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 20;
                    tempStr = "";
                    tempChar = 19;
                    break;

                case 19:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 21;
                    tempStr = "";
                    tempChar = 20;
                    break;

                case 20:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 22;
                    tempStr = "";
                    tempChar = 21;
                    break;

                case 21:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 23;
                    tempStr = "";
                    tempChar = 22;
                    break;

                case 22:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 24;
                    tempStr = "";
                    tempChar = 23;
                    break;

                case 23:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 25;
                    tempStr = "";
                    tempChar = 24;
                    break;

                case 24:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 26;
                    tempStr = "";
                    tempChar = 25;
                    break;

                case 25:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 27;
                    tempStr = "";
                    tempChar = 26;
                    break;

                case 26:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 28;
                    tempStr = "\u001cx%\u001f";
                    tempChar = 27;
                    break;

                case 27:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 29;
                    tempStr = "\u000f|9\u0007\u0016";
                    tempChar = 28;
                    break;

                case 28:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 30;
                    tempStr = "";
                    tempChar = 29;
                    break;

                case 29:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 31;
                    tempStr = "";
                    tempChar = 30;
                    break;

                case 30:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 32;
                    tempStr = "\u001bv)\u0002\u0011";
                    tempChar = 31;
                    break;

                case 31:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 33;
                    tempStr = "";
                    tempChar = 32;
                    break;

                case 32:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 34;
                    tempStr = "";
                    tempChar = 33;
                    break;

                case 33:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 35;
                    tempStr = "\u000f|9\u0007\u0016";
                    tempChar = 34;
                    break;

                case 34:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 36;
                    tempStr = "";
                    tempChar = 35;
                    break;

                case 35:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 37;
                    tempStr = "";
                    tempChar = 36;
                    break;

                case 36:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 38;
                    tempStr = "";
                    tempChar = 37;
                    break;

                case 37:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 39;
                    tempStr = "\u001cx%\u001f";
                    tempChar = 38;
                    break;

                case 38:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 40;
                    tempStr = "";
                    tempChar = 39;
                    break;

                case 39:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 41;
                    tempStr = "";
                    tempChar = 40;
                    break;

                case 40:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 42;
                    tempStr = "";
                    tempChar = 41;
                    break;

                case 41:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 43;
                    tempStr = "\nx2\u000b\u0000";
                    tempChar = 42;
                    break;

                case 42:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 44;
                    tempStr = "";
                    tempChar = 43;
                    break;

                case 43:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 45;
                    tempStr = "\u000f|/\u0018";
                    tempChar = 44;
                    break;

                case 44:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 46;
                    tempStr = "\u000bv)\u0018\r";
                    tempChar = 45;
                    break;

                case 45:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 47;
                    tempStr = "";
                    tempChar = 46;
                    break;

                case 46:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 48;
                    tempStr = "";
                    tempChar = 47;
                    break;

                case 47:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 49;
                    tempStr = "";
                    tempChar = 48;
                    break;

                case 48:
                    String s = tempStr2;
                    strings3[i] = s;
                    strings = strings2;
                    result = 2;
                    tempStr = "\u001bx2\u000f\u00004";
                    tempChar = -1;
                    while (true) {
                        String tempStr3 = xorString(xorChars(tempStr));
                        switch (tempChar) {
                            case 0:
                                okCommand = Localizer.getLocalizedText(tempStr3);
                                tempStr = "\n|/\u0009\u0011";
                                tempChar = 1;
                                break;

                            case 1:
                                resetCommand = Localizer.getLocalizedText(tempStr3);
                                tempStr = "";
                                tempChar = 2;
                                break;

                            case 2:
                                modeTwo = Localizer.getLocalizedText(tempStr3);
                                tempStr = "";
                                tempChar = 3;
                                break;

                            case 3:
                                modeThree = Localizer.getLocalizedText(tempStr3);
                                tempStr = "";
                                tempChar = 4;
                                break;

                            case 4:
                                modeFour = Localizer.getLocalizedText(tempStr3);
                                currentPanel = null;
                                panelZero = null;
                                panelOne = null;
                                panelTwo = null;
                                panelThree = null;
                                leftColumn = null;
                                rightColumn = null;
                                contentColumn = null;
                                currentTab = 0;
                                countField = null;
                                firstRadio = null;
                                secondRadio = null;
                                rangeField = null;
                                rangeUnitBox = null;
                                rangeGroup = null;
                                enabledBox = null;
                                valueBox = null;
                                flagBox = null;
                                iconLabel = null;
                                modeOneRadio = null;
                                modeTwoRadio = null;
                                modeThreeRadio = null;
                                modeFourRadio = null;
                                modeGroup = null;
                                separatorBox = null;
                                dayBox = null;
                                formatRadioA = null;
                                formatRadioB = null;
                                formatRadioC = null;
                                formatGroup = null;
                                autoCheckBox = null;
                                secondaryBox = null;
                                tertiaryBox = null;
                                userField = null;
                                limitField = null;
                                secondField = null;
                                secretField = null;
                                showSecretBox = null;
                                secretLabel = null;
                                fieldSize = new Dimension(180, 20);
                                validateFlag = false;
                                tempStr = "\u001cx%L(7w(\u0004E\u0001|=\u001e";
                                tempChar = 5;
                                break;

                            case 5:
                                formatKeyOne = Localizer.getLocalizedText(tempStr3);
                                tempStr = "\u0015v2\u0018\rx]=\u0015E\u0001|=\u001e";
                                tempChar = 6;
                                break;

                            case 6:
                                formatKeyTwo = Localizer.getLocalizedText(tempStr3);
                                tempStr = "\u0001|=\u001eE\u0015v2\u0018\rx]=\u0015";
                                tempChar = 7;
                                break;

                            case 7:
                                formatKeyThree = Localizer.getLocalizedText(tempStr3);
                                break decode;

                            default:
                                cancelCommand = Localizer.getLocalizedText(tempStr3);
                                tempStr = "\u0017R";
                                tempChar = 0;
                                break;
                        }
                    }

                default:
                    strings3[i] = tempStr2;
                    strings3 = strings2;
                    i = 1;
                    tempStr = "\u001ep$\u0009\u0001xt3\u0008\u0000";
                    tempChar = 0;
                    break;
            }
        }

    }
}
