package com.brabeza.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ActionButtonPanel extends ActionPanelBase {

    @Override
    public void attach(ActionPanelBase actionPanelBase) {
        super.attach(actionPanelBase);
        if (actionPanelBase instanceof DropdownButton) {

            JPanel jPanel;


            jPanel = new JPanel();
            jPanel.setMinimumSize(new Dimension(10, 20));
            jPanel.setOpaque(false);

            JPanel jPanelT = new JPanel();
            jPanelT.setMinimumSize(new Dimension(10, 20));
            jPanelT.setOpaque(false);

            JPanel jPanelL = new JPanel();
            jPanelL.setMinimumSize(new Dimension(10, 20));
            jPanelL.setOpaque(false);

            JPanel jPanelC = new JPanel();
            jPanelC.setMinimumSize(new Dimension(10, 20));
            jPanelC.setOpaque(false);

            ((DropdownButton) actionPanelBase).setSections(jPanel, jPanelT, jPanelL, jPanelC);

        }
    }


    public void reset() {

    }

    ArrayList items;
    private JButton mainButton;
    private JList buttonList;
    private JPanel topPanel;
    private JScrollPane listScroll;

    /** Creates new ActionButtonPanel */
    public ActionButtonPanel() {
        initComponents();
        JFrameRibbonTest.applyFontSize(this, 12);
        setActive(false);
        items = new ArrayList();
        refreshList();
    }

    public void refreshList() {
        buttonList.getSelectionModel().clearSelection();
        items.clear();
        buttonList.setModel(new ActionListModel(this));
    }

    public void addButton(String string, AbstractAction aAction) {
        boolean startState = ActionPanelBase.strictMode;
        for (Iterator it = items.iterator(); it.hasNext();) {
            Object o = it.next();
            if (o.toString().equals(string)) {
                return;
            }
            if (startState) {
                break;
            }
        }

        JButton button = new ActionListEntry(this, aAction);

        button.setFont(JFrameRibbonTest.defaultFont2);
        button.setText(string);
        button.setContentAreaFilled(false);
        button.setFocusPainted(false);
        button.setFocusable(false);
        button.setHorizontalAlignment(JButton.LEFT);
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setIcon(null);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0; // Starting column
        gbc.weightx = 0.1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        items.add(button);
        buttonList.repaint();
    }


    /**
     * Creates the child components and lays them out.
     */
    private void initComponents()
    {
        topPanel = new JPanel();
        mainButton = new JButton();
        listScroll = new JScrollPane();
        buttonList = new JList();

        setMaximumSize(new Dimension(57, 26));
        setMinimumSize(new Dimension(57, 26));
        setOpaque(false);
        setPreferredSize(new Dimension(200, 200));
        setLayout(new BorderLayout());

        topPanel.setPreferredSize(new Dimension(10, 30));
        mainButton.setText(strings[0]);
        mainButton.addActionListener(new MainButtonListener(this));

        topPanel.add(mainButton);

        add(topPanel, strings[3]);

        buttonList.setFont(new Font(strings[2], 0, 14)); // NOI18N
        buttonList.setModel(new ActionListModel(this));
        buttonList.addMouseListener(new ListClickListener(this));

        listScroll.setViewportView(buttonList);

        add(listScroll, strings[1]);
    }

    private void onMainButton(ActionEvent evt) {
        getFocusListener().focusLost(null);
    }

    private void onListClick(MouseEvent fEvent) {
        try {
            ((JButton) buttonList.getSelectedValue()).getAction().actionPerformed(null);
        } catch (Exception ignore) { }
    }

    static void invokeMainButton(ActionButtonPanel target, ActionEvent e) { target.onMainButton(e); }
    static void invokeListClick(ActionButtonPanel target, MouseEvent e) { target.onListClick(e); }

    private static final String[] strings;
    static
    {
        final String[] encoded = { "", "J\u000bN|,{", "", "G\u0001R|!" };
        final String[] values = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            // each character is XOR-ed with a key that cycles every five positions
            for (int pos = 0; pos < chars.length; pos++)
            {
                chars[pos] ^= ((char) ((pos % 5 == 0 ? 9 : pos % 5 == 1 ? 110 : pos % 5 == 2 ? 32 : pos % 5 == 3 ? 8 : 73)));
            }
            values[index] = new String(chars).intern();
        }
        strings = values;
    }

}
