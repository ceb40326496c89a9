package com.brabeza.ui;

import com.brabeza.spv.Colors;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import com.brabeza.TaskRow;

public class ItemSelectDialog extends JDialog implements TableModelListener, MouseListener, WindowListener {
    private String okLabel = Localizer.getLocalizedText(encodedStrings[0]);
    private String cancelLabel = Localizer.getLocalizedText(encodedStrings[3]);
    private Vector<TaskRow> selectedItems = null;
    private LinkedList<TaskRow> allItems = null;
    TaskCheckTableModel tableModel = null;
    JTable table = null;
    JScrollPane scrollPane = null;
    Boolean[] checked = null;
    private static final String checkAllLabel;
    private static final String uncheckAllLabel;
    private static final String milestonesLabel;
    private Vector<TaskRow> originalItems;
    private static final String[] encodedStrings;

    // strings are stored obfuscated and decoded when the class is loaded
    static {
        String[] literals = {"", "fg[EQ", "vm@E\\G", "", "", "", "", "", "", ""};
        String[] strings = new String[literals.length];
        for (int n = 0; n < literals.length; n++) {
            strings[n] = decode(toChars(literals[n]));
        }
        encodedStrings = strings;
        checkAllLabel = Localizer.getLocalizedText(decode(toChars("v`KRR\u0015iB]")));
        uncheckAllLabel = Localizer.getLocalizedText(decode(toChars("`fMY\\Vc\u000ePUY")));
        milestonesLabel = Localizer.getLocalizedText(decode(toChars("qmHPLY|")));
    }

    public ItemSelectDialog() {
        super(MainFrame.instance);

        setModal(true);
        setResizable(false);
        setSize((int) Colors.scaleValue(600f), (int) Colors.scaleValue(500f));

        //panel with controls of the dialog
        JLabel hintLabel = new JLabel(Localizer.getLocalizedText(encodedStrings[4]));
        JLabel checkAllLinkLabel = new JLabel(checkAllLabel);
        JLabel uncheckAllLinkLabel = new JLabel(uncheckAllLabel);
        JLabel milestonesLinkLabel = new JLabel(milestonesLabel);
        Font linkFont = new Font(Colors.getFont().getName(), Font.BOLD, Colors.getFont().getSize());
        checkAllLinkLabel.setFont(linkFont);
        checkAllLinkLabel.setForeground(Color.blue);
        checkAllLinkLabel.addMouseListener(this);
        uncheckAllLinkLabel.setFont(linkFont);
        uncheckAllLinkLabel.setForeground(Color.blue);
        uncheckAllLinkLabel.addMouseListener(this);
        milestonesLinkLabel.setFont(linkFont);
        milestonesLinkLabel.setForeground(Color.blue);
        milestonesLinkLabel.addMouseListener(this);

        JPanel summary = new JPanel();
        summary.setLayout(new BoxLayout(summary, BoxLayout.LINE_AXIS));
        summary.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        summary.add(Box.createHorizontalGlue());

        addWindowListener(this);

        TaskSelectOkAction confirmAction = new TaskSelectOkAction(this, okLabel);
        TaskSelectCancelAction cancelAction = new TaskSelectCancelAction(this, cancelLabel);
        JButton yesButton = new JButton(confirmAction);
        JButton cancelButton = new JButton(cancelAction);

        summary.add(hintLabel);
        summary.add(Box.createRigidArea(new Dimension(10, 0)));
        summary.add(checkAllLinkLabel);
        summary.add(Box.createRigidArea(new Dimension(5, 0)));
        summary.add(uncheckAllLinkLabel);
        summary.add(Box.createRigidArea(new Dimension(5, 0)));
        summary.add(milestonesLinkLabel);
        summary.add(Box.createRigidArea(new Dimension(100, 0)));
        summary.add(yesButton);
        summary.add(Box.createRigidArea(new Dimension(10, 0)));
        summary.add(cancelButton);

        Container panel = getContentPane();
        //build main table, and put it into scrollpane
        table = new SelectionTable(this);
        scrollPane = new JScrollPane(table);
        Dimension size2 = new Dimension(100, (int) (420f * Colors.getScale()));
        scrollPane.setPreferredSize(size2);
        panel.add(scrollPane, encodedStrings[2]);
        //add last section to the panel
        panel.add(summary, encodedStrings[1]);

        getRootPane().setDefaultButton(yesButton);

        scrollPane.revalidate();
        scrollPane.repaint();
    }

    public void open(Vector<TaskRow> selectedItems) {
        tableModel = new TaskCheckTableModel(this);

        TableColumn column0 = new TableColumn(0, 40);
        TableColumn column1 = new TableColumn(0, 20);
        TableColumn column2 = new TableColumn(0, 330);
        TableColumn column3 = new TableColumn(0, 60);
        TableColumn column4 = new TableColumn(0, 60);

        table.addColumn(column0);
        table.addColumn(column1);
        table.addColumn(column2);
        table.addColumn(column3);
        table.addColumn(column4);

        originalItems = (Vector<TaskRow>) selectedItems.clone();

        //set checks to indicate, which items are already included and which are not.
        this.selectedItems = selectedItems;
        allItems = MainFrame.getDocument().getTasks();
        checked = new Boolean[allItems.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = this.selectedItems.contains(allItems.get(i));
        }

        table.setModel(tableModel);
        table.getModel().addTableModelListener(this);
        table.setPreferredScrollableViewportSize(table.getPreferredSize());
        table.getTableHeader().setReorderingAllowed(false);

        //set column presentation options (such as title's and column width)
        CenteredCellRenderer headerRenderer = new CenteredCellRenderer(this);
        for (int i = 0; i < 5; i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            switch (i) {
                case 0:
                    column.setPreferredWidth(40);
                    column.setHeaderValue(Localizer.getLocalizedText(encodedStrings[5]));
                    break;
                case 1:
                    column.setPreferredWidth(50);
                    column.setHeaderValue(Localizer.getLocalizedText(encodedStrings[8]));
                    column.setCellRenderer(headerRenderer);
                    break;
                case 2:
                    column.setPreferredWidth(300);
                    column.setHeaderValue(Localizer.getLocalizedText(encodedStrings[6]));
                    break;
                case 3:
                    column.setHeaderValue(Localizer.getLocalizedText(encodedStrings[7]));
                    column.setPreferredWidth(60);
                    column.setCellRenderer(headerRenderer);
                    break;
                case 4:
                    column.setHeaderValue(Localizer.getLocalizedText(encodedStrings[9]));
                    column.setPreferredWidth(60);
                    column.setCellRenderer(headerRenderer);
                    break;
            }
        }

        this.setLocation(30, 30);
        this.setLocationRelativeTo(MainFrame.instance);

        if (MainFrame.isRibbonMode())
            JFrameRibbonTest.applyDefaultFont(this);
        this.setVisible(true);
    }

    void confirm() {
        TimelinePage.getInstance().applySelection(selectedItems, true);
        originalItems = null;
        selectedItems = null;
        setVisible(false);
    }

    private void collectChecked(Vector<TaskRow> items) {
        if (items != null) {
            items.clear();
            for (int i = 0; i < allItems.size(); i++) {
                Boolean checked = (Boolean) tableModel.getValueAt(i, 0);
                int itemid = Integer.valueOf(((String) tableModel.getValueAt(i, 1)).trim());
                TaskRow item = MainFrame.getDocument().getTaskById(itemid);
                if (checked) items.add(item);
            }
        }
    }

    void cancel() {
        TimelinePage.getInstance().applySelection(originalItems, false);
        originalItems = null;
        selectedItems = null;
        setVisible(false);
    }

    static LinkedList<TaskRow> getAllItems(ItemSelectDialog d) { return d.allItems; }
    static Vector<TaskRow> getSelectedItems(ItemSelectDialog d) { return d.selectedItems; }
    static void invokeCollect(ItemSelectDialog d, Vector<TaskRow> items) { d.collectChecked(items); }

    public void tableChanged(TableModelEvent e) {
        int column = e.getColumn();
        if (column == 0) {
            int row = e.getFirstRow();
            TableModel model = (TableModel) e.getSource();
            Boolean checked = (Boolean) model.getValueAt(row, column);
            this.checked[row] = checked;
        }
    }

    @Override
    public void mouseClicked(MouseEvent actionEvent) {
        Object oLabel = actionEvent.getSource();
        if (oLabel instanceof JLabel) {
            JLabel clicked = (JLabel) oLabel;
            if (clicked.getText().equals(milestonesLabel)) {
                for (int i = 0; i < checked.length; i++) {
                    checked[i] = (Boolean) allItems.get(i).getField(11);
                }
            } else {
                boolean newValue = clicked.getText().equals(checkAllLabel);
                for (int i = 0; i < checked.length; i++) {
                    checked[i] = newValue;
                }
            }
            actionEvent.consume();

            scrollPane.revalidate();
            scrollPane.repaint();

            collectChecked(selectedItems);
            TimelinePage.getInstance().applySelection(selectedItems, false);
        }
    }

    @Override
    public void mousePressed(MouseEvent actionEvent) {
    }

    @Override
    public void mouseReleased(MouseEvent actionEvent) {
    }

    @Override
    public void mouseEntered(MouseEvent mouseEvent) {
    }

    @Override
    public void mouseExited(MouseEvent mouseEvent) {
    }

    @Override
    public void windowOpened(WindowEvent actionEvent) {
    }

    @Override
    public void windowClosing(WindowEvent actionEvent) {
        cancel();
    }

    @Override
    public void windowClosed(WindowEvent actionEvent) {
    }

    @Override
    public void windowIconified(WindowEvent actionEvent) {
    }

    @Override
    public void windowDeiconified(WindowEvent actionEvent) {
    }

    @Override
    public void windowActivated(WindowEvent actionEvent) {
    }

    @Override
    public void windowDeactivated(WindowEvent actionEvent) {
    }

    // single-character strings get an extra XOR on their only character
    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length >= 2 || chars.length == 0) {
            return chars;
        }
        chars[0] ^= 0x39;
        return chars;
    }

    // XOR each character with a rotating five-value key
    private static String decode(char[] chars) {
        for (int n = 0; n < chars.length; n++) {
            int mask;
            switch (n % 5) {
                case 0:
                    mask = 53;
                    break;
                case 1:
                    mask = 8;
                    break;
                case 2:
                    mask = 46;
                    break;
                case 3:
                    mask = 49;
                    break;
                default:
                    mask = 57;
                    break;
            }
            chars[n] ^= mask;
        }
        return new String(chars).intern();
    }
}
