package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumnModel;

import com.brabeza.ColumnDef;
import com.brabeza.TaskFieldMap;
import com.brabeza.ViewInfo;
import com.brabeza.TaskRow;

public class DateViewPanel extends JPanel implements FilterHost, ReportSource, TableMouseHandler, PageView {
    private static DateViewPanel instance = null;

    private static Date date = null;

    private static Period period = Period.DAY;

    private static SelectionController controller = null;

    private static JTabbedPane tabs = null;
    private static JLabel dateLabel = null;
    private static JComboBox periodCombo = null;
    private static FormPanel toolbar;
    private static RecordTable startTable;
    private static FilterToolBar startSummary;
    private static RecordTable endTable;
    private static FilterToolBar endSummary;
    private static RecordTable inProgressTable;
    private static FilterToolBar inProgressSummary;

    static int width = 2000;
    static int minWidth = 500;
    final static Dimension tableSize = new Dimension(width, 450);
    static int tableHeight = 0;

    static TableState state = TableState.NONE;


    //- CONSTRUCTOR ------------------------------------------------

    private DateViewPanel() {
    }

    public static DateViewPanel getInstance() {
        if (null == instance)
            instance = new DateViewPanel();
        return instance;
    }

    public static void initialize(DateViewRequest details) throws Exception {
        if (null == instance) {
            throw new Exception(labels[13]);
        }
        date = details.date;
        if (null == periodCombo) period = details.period;
        build();
    }

    private static void build() {
        tableHeight = instance.computeHeight() - 25 - 50;
        if (null == toolbar) {
            // build toolbar
            toolbar = new FormPanel(new Dimension(width, 32), BoxLayout.X_AXIS, 5);
            toolbar.setAlignmentX(Component.LEFT_ALIGNMENT);

            // build controls
            dateLabel = new JLabel();
            Font font = Colors.getFont();
            dateLabel.setFont(new Font(font.getName(), Font.PLAIN, 18));
            Dimension dateLabelSize = new Dimension(110, 22);
            dateLabel.setMinimumSize(dateLabelSize);
            dateLabel.setMaximumSize(dateLabelSize);

            // build period combo
            String[] comboItems = new String[]{
                    Localizer.getLocalizedText(labels[5]),
                    Localizer.getLocalizedText(labels[7]),
                    Localizer.getLocalizedText(labels[6]),
                    Localizer.getLocalizedText(labels[8]),
                    Localizer.getLocalizedText(labels[9])
            };
            periodCombo = new JComboBox(comboItems);
            periodCombo.setMinimumSize(periodCombo.getPreferredSize());
            periodCombo.setMaximumSize(periodCombo.getPreferredSize());
            periodCombo.addActionListener(new PeriodComboListener());

            // view area
            tabs = new JTabbedPane();
            Dimension mainSize = new Dimension(width, instance.computeHeight() - 25);
            tabs.setMaximumSize(mainSize);
            tabs.setPreferredSize(mainSize);

            buildTables();

            // layout in boxes
            instance.setLayout(new BoxLayout(instance, BoxLayout.Y_AXIS));

            // toolbar
            instance.add(toolbar);
            instance.add(Box.createVerticalStrut(15));

            // main area
            tabs.setAlignmentX(0);
            instance.add(tabs);

            controller = new SelectionController(null);
        }

        refresh();
    }

    private static void buildTables() {
        Dimension dimension = new Dimension(tableSize.width, tableHeight);

        // holders
        FormPanel startPanel = new FormPanel(dimension, BoxLayout.Y_AXIS, 5);
        FormPanel endPanel = new FormPanel(dimension, BoxLayout.Y_AXIS, 5);
        FormPanel inProgressPanel = new FormPanel(dimension, BoxLayout.Y_AXIS, 5);

        // tables
        startTable = new RecordTable(20);
        endTable = new RecordTable(20);
        inProgressTable = new RecordTable(20);
        TableMouseAdapter startInputHandler = new TableMouseAdapter(instance);
        startTable.addMouseMotionListener(startInputHandler);
        startTable.addMouseListener(startInputHandler);
        TableMouseAdapter endInputHandler = new TableMouseAdapter(instance);
        endTable.addMouseMotionListener(endInputHandler);
        endTable.addMouseListener(endInputHandler);
        TableMouseAdapter progressInputHandler = new TableMouseAdapter(instance);
        inProgressTable.addMouseMotionListener(progressInputHandler);
        inProgressTable.addMouseListener(progressInputHandler);

        // toolbars
        startSummary = new FilterToolBar(Localizer.getLocalizedText(labels[11]), instance, false);
        endSummary = new FilterToolBar(Localizer.getLocalizedText(labels[10]), instance, false);
        inProgressSummary = new FilterToolBar(Localizer.getLocalizedText(labels[12]), instance, false);

        // scroll panes
        JScrollPane sp1 = new JScrollPane(startTable);
        JScrollPane sp2 = new JScrollPane(endTable);
        JScrollPane sp3 = new JScrollPane(inProgressTable);

        // setup
        configureTable(startTable, startPanel, sp1);
        configureTable(endTable, endPanel, sp2);
        configureTable(inProgressTable, inProgressPanel, sp3);

        // assemble tabs
        tabs.addTab(Localizer.getLocalizedText(labels[11]), startPanel);
        tabs.addTab(Localizer.getLocalizedText(labels[10]), endPanel);
        tabs.addTab(Localizer.getLocalizedText(labels[12]), inProgressPanel);
    }

    private static void populateColumns(RecordTable table) {
        // update table header
        TableColumnModel cm = table.getColumnModel();
        while (cm.getColumnCount() > 0) {
            cm.removeColumn(cm.getColumn(0));
            if (debugFlag != 0) break;
        }

        for (int id : Preferences.getColumnsSetting().getValue()) {
            table.addTableColumn(table.getItemModel().getColumn(id));
            if (debugFlag != 0) break;
        }
    }

    private static void configureTable(RecordTable table, JPanel panel, JScrollPane sp) {
        table.setCellSelectionEnabled(false);
        Dimension dimension = new Dimension(tableSize.width, tableHeight);

        // configure scroll pane
        JViewport vp = new JViewport();
        vp.setView(table.getTableHeader());
        sp.setColumnHeader(vp);
        sp.setMaximumSize(dimension);
        sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        panel.add(sp);
    }

    private static void refresh() {
        setLabelText(dateLabel, formatDate(date));
        rebuildToolbar();

        GregorianCalendar date1 = new GregorianCalendar();
        date1.setTime(date);

        String col1Choice = "";
        String col2Choice = "";
        String col3Choice = "";

        switch (period) {
            case DAY:
            default:
                col1Choice = FilterToolBar.dateChoice14;
                col2Choice = FilterToolBar.dateChoice15;
                col3Choice = FilterToolBar.dateChoice2;
                break;
            case WEEK:
                col1Choice = FilterToolBar.dateChoice4;
                col2Choice = FilterToolBar.dateChoice5;
                col3Choice = FilterToolBar.dateChoice20;
                break;
            case MONTH:
                col1Choice = FilterToolBar.dateChoice6;
                col2Choice = FilterToolBar.dateChoice7;
                col3Choice = FilterToolBar.dateChoice21;
                break;
            case YEAR:
                col1Choice = FilterToolBar.dateChoice16;
                col2Choice = FilterToolBar.dateChoice17;
                col3Choice = FilterToolBar.dateChoice22;
                break;
            case LAST_YEAR:
                col1Choice = FilterToolBar.dateChoice18;
                col2Choice = FilterToolBar.dateChoice19;
                col3Choice = FilterToolBar.dateChoice23;
                break;
        }
        // with debugFlag set, every period ends up with the default choices
        if (debugFlag != 0) {
            col1Choice = FilterToolBar.dateChoice14;
            col2Choice = FilterToolBar.dateChoice15;
            col3Choice = FilterToolBar.dateChoice2;
        }
        try {
            state = TableState.STARTING;
            populateColumns(startTable);
            startTable.getItemModel().loadData(MainFrame.getDocument(), true, null);
            startSummary.applyDateFilter(col1Choice, date1);

            state = TableState.ENDING;
            populateColumns(endTable);
            endTable.getItemModel().loadData(MainFrame.getDocument(), true, null);
            endSummary.applyDateFilter(col2Choice, date1);

            state = TableState.IN_PROGRESS;
            populateColumns(inProgressTable);
            inProgressTable.getItemModel().loadData(MainFrame.getDocument(), true, null);
            inProgressSummary.applyDateFilter(col3Choice, date1);

            state = TableState.NONE;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setLabelText(JLabel label, String text) {
        label.setText(text);
        label.setToolTipText(text);
    }

    private static String formatDate(Date date) {
        SimpleDateFormat sdf;
        String language = Preferences.getLocaleSetting().stringValue();
        if (language.equals(labels[2])) {
            sdf = new SimpleDateFormat(labels[1]);
            if (debugFlag == 0) return sdf.format(date);
        }
        if (language.equals(labels[0])) {
            sdf = new SimpleDateFormat(labels[3]);
            if (debugFlag == 0) return sdf.format(date);
        }
        sdf = new SimpleDateFormat(labels[4]);
        return sdf.format(date);
    }

    private static RecordTable currentTable() {
        int tabIndex = tabs.getSelectedIndex();
        if (state != TableState.NONE)
            tabIndex = state.ordinal();
        switch (tabIndex) {
            case 0:
            default:
                return startTable;
            case 1:
                return endTable;
            case 2:
                return inProgressTable;
        }
    }

    public ItemTableModel getModel() {
        return (ItemTableModel)currentTable().getModel();
    }

    public RecordTable getTable() {
        return currentTable();
    }

    @Override
    public void onEvent(TaskRow item) {
        controller.select(item);
        MainFrame.openPage(5, new DetailRecord(controller, controller.getSelection()));
    }

    @Override
    public boolean onMousePressed(MouseEvent mouseEvent) {
        return true;
    }

    @Override
    public FilterToolBar getFilterBar() {
        RecordTable activeTable = currentTable();
        if (activeTable == startTable) {
            return startSummary;
        } else if (activeTable == endTable) {
            return endSummary;
        }
        return inProgressSummary;
    }

    @Override
    public void applyFilter(boolean fullUpdate, FilterToolBar summary) {
        GregorianCalendar date1 = new GregorianCalendar();
        date1.setTime(date);

        currentTable().refreshRows(fullUpdate, summary);
        currentTable().tableChanged(new TableModelEvent(currentTable().getModel()));

        if (debugFlag != 0) {
            MainFrame.showDialogs = !MainFrame.showDialogs;
        }
    }

    @Override
    public boolean onMouseEntered(MouseEvent mouseEvent) {
        instance.setCursor(MainFrame.defaultCursor);
        return true;
    }

    @Override
    public boolean onMouseMoved(MouseEvent mouseEvent) {
        if (MainFrame.shouldUseAltMode(mouseEvent)) {
            Point p = mouseEvent.getPoint();
            RecordTable tempGrid = currentTable();
            int col = tempGrid.convertColumnIndexToModel(tempGrid.columnAtPoint(p));
            if (ColumnDef.isSupportedType(TaskFieldMap.getInstance(col).getValueType())) {
                setCursor(MainFrame.handCursor);
                if (debugFlag == 0) return true;
            }
            setCursor(MainFrame.defaultCursor);
        }
        return true;
    }

    @Override
    public int getKind() {
        return 6;
    }

    @Override
    public JComponent getComponent() {
        return instance;
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(width, computeHeight());
    }

    private int computeHeight() {
        return MainFrame.instance.getHeight() / 3;
    }

    @Override
    public void onSelection(Integer id, boolean add) {
        // do nothing
    }

    @Override
    public ViewInfo getConfig() {
        return null;
    }

    private static void rebuildToolbar() {
        toolbar.removeAll();
        toolbar.add(dateLabel);
        toolbar.add(Box.createRigidArea(computeSpacerSize()));
        toolbar.add(periodCombo);
    }

    private static Dimension computeSpacerSize() {
        String sVal = Preferences.widthOption().stringValue();

        int windowWidth = (int) (Double.valueOf(sVal) - 82);
        int contentWidth = windowWidth < width ? windowWidth : width;
        int spacerSize = 200 - 5 - dateLabel.getMaximumSize().width - periodCombo.getMaximumSize().width;
        return new Dimension(spacerSize, 0);
    }

    @Override
    public void refreshAll(TaskRow item) {
        applyFilter(false, getFilterBar());
        currentTable().repaint();
    }

    static Period setPeriod(Period newPeriod) {
        period = newPeriod;
        return newPeriod;
    }

    static void refreshView() {
        refresh();
    }

    //- PRIVATE ----------------------------------------------------


    private static final String[] labels = {
            decode("\u0008y0j~>\u007f"),
            decode(")syKZcn.\u007fn"),
            decode("\u0009r\"rd.\u007f"),
            decode("\u0000Zxbsbn.\u007fn"),
            decode(")sxKZbn.\u007fn"),
            decode("\u0009v."),
            decode("\u0000x9r\u007f"),
            decode("\u001ar2m"),
            decode("\u001cb6tc(e"),
            decode("\u0014r6t"),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
    };

    // XOR with a repeating five-value key, result interned
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 77;
                    break;
                case 1:
                    key = 23;
                    break;
                case 2:
                    key = 87;
                    break;
                case 3:
                    key = 6;
                    break;
                default:
                    key = 23;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }


    //- VARIABLES -----------------------------------------------------------------


    public static int debugFlag = 0;
}
