package com.brabeza.ui;

import com.brabeza.spv.Colors;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import com.brabeza.DurationValue;
import net.sf.mpxj.TimeUnit;
import com.brabeza.TaskRow;

/**
 * Implementation of panel for transaction data entry
 */
public class ProgressForm extends FormPanel implements ActionListener
{
  public static int phase;
  private final static String choiceOne;

  private final static String choiceTwo;
  private final static String choiceThree;
  private final static String resetLabel;
  private final static String okLabel;
  private final static String helpLabel;
  private final static String itemOne;
  private final static String defaultItem;
  private final static String itemThree;
  private final static String itemFour;
  private final static String itemFive;
  private final static String addLabel;
  private final static String saveLabel;
  private static Vector<String> comboItems;

  private static ProgressForm instance;

  private static FormPanel topPanel;
  private static FormPanel firstPanel;
  private static FormPanel secondPanel;
  private static FormPanel thirdPanel;
  private static FormPanel buttonPanel;

  private static ButtonGroup modeGroup;
  private static JButton okButton;
  private static JButton resetButton;
  private static JButton helpButton;
  private static JButton addButton;
  private static TaskRow account;
  private static int mode;
  private static Dimension fieldSize;

  private static FormPanel row1;
  private static FormPanel row2;
  private static FormPanel row3;
  private static FormPanel row4;
  private static FormPanel row5;
  private static FormPanel row6;

  private static DateField dateField;
  private static DateField secondDateField;
  private static AmountField amountField;
  private static AmountField secondAmountField;
  private static JComboBox typeCombo;
  private static JLabel dateLabel;
  private static JLabel amountLabel;
  private final static Dimension labelSize;
  private final static Dimension buttonSize;

  private final static Dimension spacerSize;
  public static int flag;
  private static final String[] strings;

  static {
    // Decodes the string table, then the labels
    String[] table = new String[24];
    table[0] = decodeString(toXoredChars(""));
    table[1] = decodeString(toXoredChars("*yL6\u001e\u00040F>\u0019\u0009"));
    table[2] = decodeString(toXoredChars("(eP>\u0019\u0005\u007fL"));
    table[3] = decodeString(toXoredChars(""));
    table[4] = decodeString(toXoredChars("I0A0\u0000\u001c|G+\u0008"));
    table[5] = decodeString(toXoredChars(""));
    table[6] = decodeString(toXoredChars(""));
    table[7] = decodeString(toXoredChars("-sV*\u000c\u00000F*\u001f\rdK0\u0003"));
    table[8] = decodeString(toXoredChars(""));
    table[9] = decodeString(toXoredChars(""));
    table[10] = decodeString(toXoredChars(""));
    table[11] = decodeString(toXoredChars(""));
    table[12] = decodeString(toXoredChars(""));
    table[13] = decodeString(toXoredChars(")hR:\u000e\u0018uF\u007f\u000b\u0005~K,\u0005"));
    table[14] = decodeString(toXoredChars(""));
    table[15] = decodeString(toXoredChars(""));
    table[16] = decodeString(toXoredChars(""));
    table[17] = decodeString(toXoredChars(""));
    table[18] = decodeString(toXoredChars(""));
    table[19] = decodeString(toXoredChars(""));
    table[20] = decodeString(toXoredChars(""));
    table[21] = decodeString(toXoredChars(""));
    table[22] = decodeString(toXoredChars(""));
    table[23] = decodeString(toXoredChars(">uO>\u0004\u0002yL8M\u0008eP>\u0019\u0005\u007fL"));
    strings = table;
    phase = 2;
    choiceOne = Localizer.getLocalizedText(decodeString(toXoredChars(">uA0\u001f\u00080Q+\u000c\u001ed")));
    choiceTwo = Localizer.getLocalizedText(decodeString(toXoredChars(">uA0\u001f\u00080R-\u0002\u000bbG,\u001e")));
    choiceThree = Localizer.getLocalizedText(decodeString(toXoredChars(">uA0\u001f\u00080D0\u001f\u0009sC,\u0019")));
    resetLabel = Localizer.getLocalizedText(decodeString(toXoredChars(">uQ:\u0019")));
    okLabel = Localizer.getLocalizedText(decodeString(toXoredChars("#[")));
    helpLabel = Localizer.getLocalizedText(decodeString(toXoredChars("$uN/")));
    itemOne = Localizer.getLocalizedText(decodeString(toXoredChars("")));
    defaultItem = Localizer.getLocalizedText(decodeString(toXoredChars("")));
    itemThree = Localizer.getLocalizedText(decodeString(toXoredChars("")));
    itemFour = Localizer.getLocalizedText(decodeString(toXoredChars("")));
    itemFive = Localizer.getLocalizedText(decodeString(toXoredChars("")));
    addLabel = Localizer.getLocalizedText(decodeString(toXoredChars("")));
    saveLabel = Localizer.getLocalizedText(decodeString(toXoredChars("")));
    comboItems = new Vector();
    comboItems.add(itemOne);
    comboItems.add(defaultItem);
    comboItems.add(itemThree);
    comboItems.add(itemFour);
    comboItems.add(itemFive);
    instance = null;
    topPanel = null;
    firstPanel = null;
    secondPanel = null;
    thirdPanel = null;
    buttonPanel = null;
    modeGroup = null;
    okButton = null;
    resetButton = null;
    helpButton = null;
    addButton = null;
    account = null;
    mode = 1;
    fieldSize = new Dimension(680, 22);
    row1 = null;
    row2 = null;
    row3 = null;
    row4 = null;
    row5 = null;
    row6 = null;
    dateField = null;
    secondDateField = null;
    amountField = null;
    secondAmountField = null;
    typeCombo = new JComboBox();
    dateLabel = null;
    amountLabel = null;
    labelSize = new Dimension((int)Colors.scaleValue(180.0F), 22);
    buttonSize = new Dimension((int)Colors.scaleValue(60.0F), 22);
    spacerSize = new Dimension(0, 3);
  }

  /**
   * Constructor
   * @param fieldText Panel size
   */
  public ProgressForm(Dimension fieldText, int vGap, int hGap)
  {
    super(fieldText, vGap, hGap);
    topPanel = new FormPanel(new Dimension(1000, (int)fieldText.getHeight()), vGap, hGap);
    firstPanel = new FormPanel(fieldText, vGap, hGap);
    secondPanel = new FormPanel(fieldText, vGap, hGap);
    thirdPanel = new FormPanel(fieldText, vGap, hGap);
    instance = this;
    dateField = new DateField(this, null);
    secondDateField = new DateField(this, null);
    buildUi();
  }

  private void buildUi()
  {
    row1 = new FormPanel(fieldSize, 0);
    row2 = new FormPanel(fieldSize, 0);
    row3 = new FormPanel(fieldSize, 0);
    row4 = new FormPanel(fieldSize, 0);
    row5 = new FormPanel(fieldSize, 0);
    row6 = new FormPanel(fieldSize, 0);

    okButton = Colors.createButton(okLabel, this);
    buttonPanel = new FormPanel(fieldSize, 0);
    buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
    EditNoteAction act = new EditNoteAction(this, addLabel);
    addButton = new JButton(act);
    helpButton = Colors.createButton(helpLabel, this);
    resetButton = Colors.createButton(resetLabel, this);
    mode = 0;
    reloadMode();
    buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
    buttonPanel.add(helpButton);
  }

  private static String datePattern()
  {
    String pattern = DateFormats.dateFormatter().toPattern();
    return strings[11] + pattern.toLowerCase() + strings[10];
  }

  private static void reloadMode()
  {
    showMode(mode);
  }

  /**
   * Shows specific panel mode
   * @param mode Mode to set
   */
  public static void showMode(int mode)
  {
    int flag = ProgressForm.flag;
    ProgressForm.mode = mode;
    instance.setVisible(false);
    instance.removeAll();
    String pattern = DateFormats.dateFormatter().toPattern();
    dateLabel = new JLabel(strings[11] + pattern.toLowerCase() + strings[10]);
    amountLabel = new JLabel(strings[11] + pattern.toLowerCase() + strings[10]);
    row6.removeAll();
    row1.removeAll();
    row2.removeAll();
    row3.removeAll();
    row4.removeAll();
    row5.removeAll();
    resetStatus();
    switch (mode) {
      case 0:
        layoutInitial();
        if (flag == 0) {
          break;
        }
      case 1:
        layoutSecondary();
        if (flag == 0) {
          break;
        }
      case 2:
        layoutTertiary();
        if (flag == 0) {
          break;
        }
      case 3:
        layoutQuaternary();
        break;
    }

    rebuildButtons();
    instance.add(buttonPanel);
    instance.setVisible(true);
  }

  private Date parseDate(String dateText)
  {
    if ((null == dateText) || (dateText.length() == 0)) {
      MessageBox.showError(Localizer.getLocalizedText(strings[21]));
      return null;
    }

    SimpleDateFormat sdf = DateFormats.dateFormatter();
    sdf.setLenient(false);
    try {
      return sdf.parse(dateText);
    } catch (ParseException ex) {
      MessageBox.showError(Localizer.getLocalizedText(strings[21]));
    }
    return null;
  }

  private static void resetStatus()
  {
    addButton.setText(addLabel);
    MessageDialog.setMessage("");
  }

  /**
   * Shows a message and opens the settings dialog when the settings are incomplete
   */
  public static void checkSettings()
  {
    if (Preferences.userName().isDefault() || Preferences.userName().getValue().equals(""))
    {
      MessageBox.showMessage(20, strings[20]);
      SettingsDialog.showOnTab(MainFrame.instance, 3);
    }
  }

  private static void layoutInitial()
  {
    topPanel.removeAll();
    row6.addText(Localizer.getLocalizedText(strings[19]));
    row6.addSeparator();

    Font font = row6.getFont();
    Font boldBase = new Font(font.getName(), 1, font.getSize());
    String account = MainFrame.getDocument().getProjectName();
    TitledLabel acctLabel = new TitledLabel(account, labelSize, boldBase);
    row6.addTitle(acctLabel);
    Font italicBase = new Font(font.getName(), 2, font.getSize());
    TitledLabel modeLabel = new TitledLabel(Localizer.getLocalizedText(strings[0]), labelSize, italicBase);
    row1.addTitle(modeLabel);
    JRadioButton rb1 = row2.addRadioButton(choiceOne, false);
    JRadioButton rb2 = row3.addRadioButton(choiceTwo, false);
    JRadioButton rb3 = row4.addRadioButton(choiceThree, false);
    modeGroup = new ButtonGroup();
    modeGroup.add(rb1);
    modeGroup.add(rb2);
    modeGroup.add(rb3);
    topPanel.setLayout(new BoxLayout(topPanel, 1));
    topPanel.add(row6);
    topPanel.add(row1);
    topPanel.add(row2);
    topPanel.add(row3);
    topPanel.add(row4);
    okButton.setText(Localizer.getLocalizedText(strings[18]));
    buttonPanel.add(resetButton);
    instance.add(topPanel);
  }

  private static void layoutSecondary()
  {
    FormPanel panel = firstPanel;
    row1.addText(Localizer.getLocalizedText(strings[3]));
    row1.add(Colors.horizontalGap());
    row1.add(dateField);
    row1.add(Colors.horizontalGap());
    row1.addText(datePattern());
    row2.addText(Localizer.getLocalizedText(strings[0]));
    JRadioButton rb1 = row3.addRadioButton(Localizer.getLocalizedText(strings[2]), false);
    row3.add(Colors.horizontalGap());
    amountField = row3.addAmountField("", 0, Short.MAX_VALUE, 3);
    row3.add(Colors.horizontalGap());
    typeCombo = row3.addComboBox(comboItems, defaultItem);
    JRadioButton rb2 = row4.addRadioButton(Localizer.getLocalizedText(strings[1]), false);
    secondAmountField = new AmountField("", 6);
    row4.add(Colors.horizontalGap());
    row4.add(secondAmountField);
    row4.add(Colors.horizontalGap());
    row4.add(amountLabel);
    modeGroup = new ButtonGroup();
    modeGroup.add(rb1);
    modeGroup.add(rb2);
    row5.add(addButton);
    panel.removeAll();
    panel.add(row1);
    panel.add(row2);
    panel.add(row3);
    panel.add(row4);
    panel.add(Box.createRigidArea(spacerSize));
    panel.add(row5);
    okButton.setText(okLabel);
    buttonPanel.remove(resetButton);
    instance.add(panel);
  }

  private static void layoutTertiary()
  {
    row1.addText(Localizer.getLocalizedText(strings[5]));
    row1.add(Colors.horizontalGap());
    row1.add(dateField);
    row1.add(Colors.horizontalGap());
    row1.add(dateLabel);
    row2.addText(Localizer.getLocalizedText(strings[0]));
    JRadioButton rb1 = row3.addRadioButton(Localizer.getLocalizedText(strings[4]), false);
    row3.add(Colors.horizontalGap());
    amountField = row3.addAmountField("", 0, 100, 10);
    row3.add(Colors.horizontalGap());
    row3.addText(Localizer.getLocalizedText(strings[9]));
    JRadioButton rb2 = row4.addRadioButton(Localizer.getLocalizedText(strings[7]), false);
    row4.add(Colors.horizontalGap());
    secondAmountField = row4.addAmountField("", 0, Short.MAX_VALUE, 10);
    row4.add(Colors.horizontalGap());
    row4.addText(Localizer.getLocalizedText(strings[8]));
    row4.add(Colors.horizontalGap());
    typeCombo = row4.addComboBox(comboItems, defaultItem);
    row4.add(Colors.horizontalGap());
    row4.addText(Localizer.getLocalizedText(strings[6]));
    modeGroup = new ButtonGroup();
    modeGroup.add(rb1);
    modeGroup.add(rb2);
    row5.add(addButton);
    secondPanel.removeAll();
    secondPanel.add(row1);
    secondPanel.add(row2);
    secondPanel.add(row3);
    secondPanel.add(row4);
    secondPanel.add(Box.createRigidArea(spacerSize));
    secondPanel.add(row5);
    okButton.setText(okLabel);
    buttonPanel.add(resetButton);
    instance.add(secondPanel);
  }

  private static void layoutQuaternary()
  {
    row1.addText(Localizer.getLocalizedText(strings[5]));
    row1.add(Colors.horizontalGap());
    row1.add(dateField);
    row1.add(Colors.horizontalGap());
    row1.add(dateLabel);
    row2.addText(Localizer.getLocalizedText(strings[0]));
    JRadioButton rb1 = row3.addRadioButton(Localizer.getLocalizedText(strings[13]), false);
    row3.add(Colors.horizontalGap());
    row3.add(secondDateField);
    row3.add(Colors.horizontalGap());
    row3.add(amountLabel);
    JRadioButton rb2 = row4.addRadioButton(Localizer.getLocalizedText(strings[23]), false);
    row4.add(Colors.horizontalGap());
    secondAmountField = row4.addAmountField("", 0, Short.MAX_VALUE, 10);
    row4.add(Colors.horizontalGap());
    typeCombo = row4.addComboBox(comboItems, defaultItem);
    modeGroup = new ButtonGroup();
    modeGroup.add(rb1);
    modeGroup.add(rb2);
    row5.add(addButton);
    thirdPanel.removeAll();
    thirdPanel.add(row1);
    thirdPanel.add(row2);
    thirdPanel.add(row3);
    thirdPanel.add(row4);
    thirdPanel.add(Box.createRigidArea(spacerSize));
    thirdPanel.add(row5);
    okButton.setText(okLabel);
    buttonPanel.add(resetButton);
    instance.add(thirdPanel);
  }

  /**
   * Performs panel reset
   */
  public static void resetForm()
  {
    mode = 0;
    clearFields();
    reloadMode();
  }

  /**
   * Sets current item as account for current transaction
   * @param item Item to set
   */
  public static void setAccount(TaskRow item)
  {
    account = item;
  }

  private static void clearFields()
  {
    if (null != dateField) {
      dateField.setText("");
    }
    if (null != secondDateField) {
      secondDateField.setText("");
    }
    if (null != amountField) {
      amountField.setText("");
    }
    if (null != secondAmountField) {
      secondAmountField.setText("");
    }
    if ((null != typeCombo) && (typeCombo.getItemCount() > 0))
      typeCombo.setSelectedIndex(0);
  }

  private boolean submit()
  {
    int flag = ProgressForm.flag;
    ProgressUpdate b = new ProgressUpdate();
    b.setTask(account);
    Date date = parseDate(dateField.getText());
    ButtonModel bm = modeGroup.getSelection();
    if (null == bm) {
      MessageBox.showWarning(strings[12]);
      return false;
    }

    String selected = bm.getActionCommand();
    if (null == selected) {
      return false;
    }

    if (null == date) {
      dateField.requestFocusInWindow();
      return false;
    }

    b.setNote(MessageDialog.getMessage());
    switch (mode) {
      case 0:
      default:
        break;
      case 1:
        b.setActualStart(date);
        if (selected.equals(Localizer.getLocalizedText(strings[2]))) {
          TimeUnit unit = TimeUnit.getInstance(typeCombo.getSelectedIndex());
          String countText = amountField.getText();
          if (countText.length() == 0) {
            MessageBox.showWarning(strings[17]);
            amountField.requestFocusInWindow();
            return false;
          }
          double count = Integer.parseInt(countText);
          b.setDuration(new DurationValue(count, unit, MainFrame.getDocument()));
          if (flag == 0) break;
        }

        date = parseDate(secondAmountField.getText());
        if (null == date) {
          secondAmountField.requestFocusInWindow();
          return false;
        }
        b.setActualFinish(date);

        if (flag == 0) break;
      case 2:
        b.setAsOfDate(date);
        if (selected.equals(Localizer.getLocalizedText(strings[4]))) {
          if (amountField.getText().length() == 0) {
            MessageBox.showWarning(strings[16]);
            amountField.requestFocusInWindow();
            return false;
          }
          b.setPercentComplete(Integer.parseInt(amountField.getText()));

          if (flag == 0) break;
        }

        TimeUnit unit = TimeUnit.getInstance(typeCombo.getSelectedIndex());
        String secondText = secondAmountField.getText();
        if (secondText.length() == 0) {
          MessageBox.showWarning(strings[17]);
          secondAmountField.requestFocusInWindow();
          return false;
        }
        double amount = Double.parseDouble(secondText);
        DurationValue amount1 = new DurationValue(amount, unit, MainFrame.getDocument());
        b.setActualDuration(amount1);

        if (flag == 0) break;
      case 3:
        b.setAsOfDate(date);
        if (selected.equals(Localizer.getLocalizedText(strings[13]))) {
          Date secondDate = parseDate(secondDateField.getText());
          if (null == secondDate) {
            secondDateField.requestFocusInWindow();
            return false;
          }
          b.setExpectedFinish(secondDate);

          if (flag == 0) break;
        }

        unit = TimeUnit.getInstance(typeCombo.getSelectedIndex());
        String secondText2 = secondAmountField.getText();
        if (secondText2.length() == 0) {
          MessageBox.showWarning(strings[14]);
          secondAmountField.requestFocusInWindow();
          return false;
        }
        double amount2 = Double.parseDouble(secondText2);
        DurationValue amount3 = new DurationValue(amount2, unit, MainFrame.getDocument());
        b.setRemainingDuration(amount3);
        break;
    }

    ArrayList result = b.apply(account);
    if (result.isEmpty()) {
      MessageBox.showStatus(10, Localizer.getLocalizedText(strings[15]) + " " + b.describe());
      resetStatus();
      return true;
    }

    MessageBox.showStatus(10, (String)result.get(0));
    return false;
  }

  @Override
  public void actionPerformed(ActionEvent evt)
  {
    int flag = ProgressForm.flag;
    MainFrame.beginWait();
    String command = evt.getActionCommand();
    if (command.equals(okLabel)) {
      switch (mode) {
        case 0:
          ButtonModel bm = modeGroup.getSelection();
          if (null != bm) {
            String selected = bm.getActionCommand();
            selection: {
              if (selected.equals(choiceOne)) {
                mode = 1;

                if (flag == 0) break selection;
              }
              if (selected.equals(choiceTwo)) {
                mode = 2;

                if (flag == 0) break selection;
              }
              if (!selected.equals(choiceThree)) break;
              mode = 3;
            }
            reloadMode();

            if (flag == 0) break;
          }
          else {
            break;
          }
        default:
          if (submit()) {
            resetForm();
          }
          break;
      }

      if (flag == 0) {
        MainFrame.endWait();
        return;
      }
    }
    if (command.equals(resetLabel)) {
      showMode(0);
      if (flag == 0) {
        MainFrame.endWait();
        return;
      }
    }
    if (command.equals(helpLabel)) {
      Colors.validateWith(Colors.getLocalizedDataPath() + strings[22]);
    }
    MainFrame.endWait();
  }

  private static void rebuildButtons()
  {
    buttonPanel.removeAll();
    buttonPanel.add(Box.createHorizontalGlue());
    switch (mode) {
      case 1:
      case 2:
      case 3:
        buttonPanel.add(resetButton);
        buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        break;
    }

    buttonPanel.add(helpButton);
    buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
    buttonPanel.add(okButton);
  }

  static void setToggleLabel(boolean status)
  {
    addButton.setText(status ? saveLabel : addLabel);
  }

  static Dimension getButtonSize()
  {
    return buttonSize;
  }

  private static char[] toXoredChars(String blueprint) {
    char[] chars = blueprint.toCharArray();
    int length;
    do {
      length = chars.length;
      if (length >= 2 || length == 0) {
        return chars;
      }
    } while (length == 0);
    chars[0] ^= 0x6d;
    return chars;
  }

  private static String decodeString(char[] chars) {
    int index = 0;
    if (chars.length > 0) do {
      int key;
      switch (index % 5) {
      case 0:
        key = 108;
        break;
      case 1:
        key = 16;
        break;
      case 2:
        key = 34;
        break;
      case 3:
        key = 95;
        break;
      default:
        key = 109;
        break;
      }
      chars[index] = (char)(chars[index] ^ key);
      index++;
    } while (index < chars.length);
    return (new String(chars)).intern();
  }
}
