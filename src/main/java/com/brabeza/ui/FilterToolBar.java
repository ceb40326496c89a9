package com.brabeza.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JToolBar;

import com.brabeza.ResourceWrapper;
import com.brabeza.FilterCriterion;
import com.brabeza.DateRangeFilterListFactory;
import com.brabeza.DateRangeFilterList2;
import com.brabeza.DateRangeFilterCriteria;
import com.brabeza.ResourceFilterListFactory;
import com.brabeza.TaskRow;
import net.sf.mpxj.TestOperator;
import com.brabeza.DateRangeFilterList;
import com.brabeza.ProjectContext;
import com.brabeza.SlippingTaskFilterList;
import com.brabeza.SlippedLateFilterList;
import com.brabeza.TextFilterListFactory;
import com.brabeza.SingleDay;

public class FilterToolBar extends JToolBar implements LevelCountListener, ItemNavigator{

    private ArrayList<String> filterValues = null;
    private int[] selectedIndexes = new int[]{0,  0, 0, 0, 0};
    private JComboBox statusCombo, typeCombo, dateCombo, levelCombo, resourceCombo;
    private FilterHost owner = null;
    SelectionState lastSelection = null;
    private int lastDateIndex = 0;
    private int defaultTypeIndex = 5;
    private boolean visible = false;
    ListHelper listHelper;
    LinkedList<FilterCriterion> defaultFilters = null;
    NamedValues currentFilter = null;
    private boolean updating = false;
    private Action levelAction = null;
    private Action resourceAction = null;
    private ItemTableModel source = null;
    private boolean refreshing = false;
    public static final String statusChoice1;
    public static final String typeChoice1;
    public static final String dateChoice1;
    public static final String levelChoice1;
    public static final String resourceChoice1;
    public static final String dateChoice4;
    public static final String dateChoice5;
    public static final String dateChoice6;
    public static final String dateChoice7;
    public static final String dateChoice14;
    public static final String dateChoice15;
    public static final String dateChoice16;
    public static final String dateChoice17;
    public static final String dateChoice18;
    public static final String dateChoice19;
    public static final String dateChoice2;
    public static final String dateChoice20;
    public static final String dateChoice21;
    public static final String dateChoice22;
    public static final String dateChoice23;
    public static final String dateChoice24;
    public static final String dateChoice3;
    public static final String dateChoice8;
    public static final String dateChoice25;
    public static final String dateChoice9;
    public static final String dateChoice10;
    public static final String dateChoice11;
    public static final String dateChoice12;
    public static final String dateChoice13;
    public static final String statusChoice7;
    public static final String statusChoice6;
    public static final String statusChoice2;
    public static final String statusChoice3;
    public static final String statusChoice8;
    public static final String statusChoice5;
    public static final String statusChoice4;
    public static final String typeChoice3;
    public static final String typeChoice2;
    public static final String typeChoice4;
    public static final String typeChoice5;
    public static final String spareChoice1;
    public static final String spareChoice2;
    public static final String spareChoice3;
    public static final String levelChoice2;
    private boolean forceFilter = false;
    private boolean allDefault;
    public static boolean abortFlag;
    private static final String[] labels;

    static {
        String[] strings = new String[6];
        strings[0] = xorString(xorChars(""));
        strings[1] = xorString(xorChars("3\u0019e\u0011Y\u0013\u0001aRy\u001b\u0004o\u0001"));
        strings[2] = xorString(xorChars(""));
        strings[3] = xorString(xorChars("=\u0005k\u0007]@"));
        strings[4] = xorString(xorChars(""));
        strings[5] = xorString(xorChars("Y\u0005a\u0001H\u000eT"));
        labels = strings;
        statusChoice1 = Localizer.getLocalizedText(xorString(xorChars(";\u001bhR~\u000e\u0016p\u0007^\u001f\u0004")));
        typeChoice1 = Localizer.getLocalizedText(xorString(xorChars(";\u001bhRy\u0003\u0007a\u0001")));
        dateChoice1 = Localizer.getLocalizedText(xorString(xorChars(";\u001bhRi\u001b\u0003a\u0001")));
        levelChoice1 = Localizer.getLocalizedText(xorString(xorChars(";\u001bhRa\u001f\u0001a\u001e^")));
        resourceChoice1 = Localizer.getLocalizedText(xorString(xorChars(";\u001bhR\u007f\u001f\u0004k\u0007_\u0019\u0012w")));
        dateChoice4 = Localizer.getLocalizedText(xorString(xorChars(")\u0003e\u0000Y\u0013\u0019cRy\u0012\u001ewRz\u001f\u0012o")));
        dateChoice5 = Localizer.getLocalizedText(xorString(xorChars("<\u001ej\u001b^\u0012\u001ej\u0015\r.\u001fm\u0001\r-\u0012a\u0019")));
        dateChoice6 = Localizer.getLocalizedText(xorString(xorChars(")\u0003e\u0000Y\u0013\u0019cRy\u0012\u001ewR`\u0015\u0019p\u001a")));
        dateChoice7 = Localizer.getLocalizedText(xorString(xorChars("<\u001ej\u001b^\u0012\u001ej\u0015\r.\u001fm\u0001\r7\u0018j\u0006E")));
        dateChoice14 = Localizer.getLocalizedText(xorString(xorChars(")\u0003e\u0000Y\u0013\u0019cRy\u0015\u0013e\u000b")));
        dateChoice15 = Localizer.getLocalizedText(xorString(xorChars("<\u001ej\u001b^\u0012\u001ej\u0015\r.\u0018`\u0013T")));
        dateChoice16 = Localizer.getLocalizedText(xorString(xorChars(")\u0003e\u0000Y\u0013\u0019cRy\u0012\u001ewR|\u000f\u0016v\u0006H\u0008")));
        dateChoice17 = Localizer.getLocalizedText(xorString(xorChars("<\u001ej\u001b^\u0012\u001ej\u0015\r.\u001fm\u0001\r+\u0002e\u0000Y\u001f\u0005")));
        dateChoice18 = Localizer.getLocalizedText(xorString(xorChars(")\u0003e\u0000Y\u0013\u0019cRy\u0012\u001ewRt\u001f\u0016v")));
        dateChoice19 = Localizer.getLocalizedText(xorString(xorChars("<\u001ej\u001b^\u0012\u001ej\u0015\r.\u001fm\u0001\r#\u0012e\u0000")));
        dateChoice2 = Localizer.getLocalizedText(xorString(xorChars("3\u0019$\"_\u0015\u0010v\u0017^\u0009WP\u001dI\u001b\u000e")));
        dateChoice20 = Localizer.getLocalizedText(xorString(xorChars("3\u0019$\"_\u0015\u0010v\u0017^\u0009WP\u001aD\u0009WS\u0017H\u0011")));
        dateChoice21 = Localizer.getLocalizedText(xorString(xorChars("3\u0019$\"_\u0015\u0010v\u0017^\u0009WP\u001aD\u0009WI\u001dC\u000e\u001f")));
        dateChoice22 = Localizer.getLocalizedText(xorString(xorChars("3\u0019$\"_\u0015\u0010v\u0017^\u0009WP\u001aD\u0009WU\u0007L\u0008\u0003a\u0000")));
        dateChoice23 = Localizer.getLocalizedText(xorString(xorChars("3\u0019$\"_\u0015\u0010v\u0017^\u0009WP\u001aD\u0009W]\u0017L\u0008")));
        dateChoice24 = Localizer.getLocalizedText(xorString(xorChars("4\u0018pRt\u001f\u0003$!Y\u001b\u0005p\u0017I")));
        dateChoice3 = Localizer.getLocalizedText(xorString(xorChars(">\u0016p\u0017\r(\u0016j\u0015HTY*")));
        dateChoice8 = Localizer.getLocalizedText(xorString(xorChars("5\u0019$6L\u000e\u0012*\\\u0003")));
        dateChoice25 = Localizer.getLocalizedText(xorString(xorChars("9\u0002w\u0006B\u0017WV\u0013C\u001d\u0012*\\\u0003")));
        dateChoice9 = Localizer.getLocalizedText(xorString(xorChars("<\u001ej\u001b^\u0012\u001ej\u0015\r6\u0016p\u0017")));
        dateChoice10 = Localizer.getLocalizedText(xorString(xorChars(")\u0003e\u0000Y\u0013\u0019cRa\u001b\u0003a")));
        dateChoice11 = Localizer.getLocalizedText(xorString(xorChars("-\u001ep\u001a\r>\u0012e\u0016A\u0013\u0019a")));
        dateChoice12 = Localizer.getLocalizedText(xorString(xorChars("-\u001ep\u001a\r<\u001e|\u0017IZ3e\u0006H\u0009")));
        dateChoice13 = Localizer.getLocalizedText(xorString(xorChars(")\u0003e\u0000Y\u001f\u0013(Rc\u0015\u0003$4D\u0014\u001ew\u001aH\u001e")));
        statusChoice7 = Localizer.getLocalizedText(xorString(xorChars("4\u0018pR~\u000e\u0016v\u0006H\u001e")));
        statusChoice6 = Localizer.getLocalizedText(xorString(xorChars("3\u0019$\"_\u0015\u0010v\u0017^\u0009")));
        statusChoice2 = Localizer.getLocalizedText(xorString(xorChars("9\u0018i\u0002A\u001f\u0003a\u0016")));
        statusChoice3 = Localizer.getLocalizedText(xorString(xorChars("3\u0019g\u001d@\n\u001ba\u0006H")));
        statusChoice8 = Localizer.getLocalizedText(xorString(xorChars("-\u0018v\u0019\r5\u0001a\u0000O\u000f\u0013c\u0017Y")));
        statusChoice5 = Localizer.getLocalizedText(xorString(xorChars("9\u0018w\u0006\r5\u0001a\u0000O\u000f\u0013c\u0017Y")));
        statusChoice4 = Localizer.getLocalizedText(xorString(xorChars(")\u001bm\u0002]\u0013\u0019c")));
        typeChoice3 = Localizer.getLocalizedText(xorString(xorChars("9\u0005m\u0006D\u0019\u0016hRy\u001b\u0004o\u0001")));
        typeChoice2 = Localizer.getLocalizedText(xorString(xorChars(")\u0002i\u001fL\u0008\u000e$&L\u0009\u001cw")));
        typeChoice4 = Localizer.getLocalizedText(xorString(xorChars("7\u001eh\u0017^\u000e\u0018j\u0017^")));
        typeChoice5 = Localizer.getLocalizedText(xorString(xorChars("?\u0004p\u001b@\u001b\u0003a\u0016\r>\u0002v\u0013Y\u0013\u0018j\u0001")));
        spareChoice1 = Localizer.getLocalizedText(xorString(xorChars("")));
        spareChoice2 = Localizer.getLocalizedText(xorString(xorChars("")));
        spareChoice3 = Localizer.getLocalizedText(xorString(xorChars("")));
        levelChoice2 = Localizer.getLocalizedText(xorString(xorChars(".\u0018tRa\u001f\u0001a\u001e")));
    }

    public FilterToolBar(String category, FilterHost owner, boolean setVisible){
        super(category);
        allDefault = false;
        visible = setVisible;
        buildToolbar(owner);
    }

    public FilterToolBar(String category, FilterHost owner, ItemTableModel source){
        super(category);
        visible = true;
        this.source = source;
        allDefault = false;
        buildToolbar(owner);
    }

    public boolean isAllDefault(){
        return allDefault;
    }

    public boolean hasCustomFilter(){
        boolean result = true;

        if(forceFilter){
            result = true;
        }else if(selectedIndexes[1] != defaultTypeIndex){
            result = true;
        }else{
            boolean defaults = true;
            ProjectContext p = MainFrame.getDocument();
            String defaultFilter = filterValues.get(FilterField.TYPE.ordinal());
            Iterator<String> it = filterValues.iterator();
            while(it.hasNext()){
                String s = it.next();
                if(!p.isAnyValueFilter(s) && !defaultFilter.equals(s)){
                    defaults = false;
                    break;
                }
            }
            result = !defaults;
        }

        return result;
    }

    public boolean isForced(){
        return forceFilter;
    }

    public void setForced(boolean forceFilter){
        this.forceFilter = forceFilter;
    }

    public ArrayList<Integer> getIndexes(){
        ArrayList<Integer> result = new ArrayList<Integer>();

        for(int i = 0; i < selectedIndexes.length; i++){
            if(abortFlag){
                return result;
            }
            result.add(Integer.valueOf(selectedIndexes[i]));
        }

        return result;
    }

    private void updateFilter(FilterField field, LinkedList<FilterCriterion> filter, int index){
        if(null == filter || filter.isEmpty()){
            filter = defaultFilters;
        }

        ProjectContext p = MainFrame.getDocument();
        String filterString = p.createFilter(filter);
        filterValues.set(field.ordinal(), filterString);
        
        if(!updating){
            selectedIndexes[field.ordinal()] = index;
            allDefault = true;
            String taskFilter = filterValues.get(FilterField.TYPE.ordinal());
            Iterator<String> it = filterValues.iterator();
            while(it.hasNext()){
                String s = it.next();
                if(abortFlag){
                    return;
                }
                if(!p.isAnyValueFilter(s)){
                    allDefault = false;
                    break;
                }
            }
            
            String name = currentFilter.getName();
            currentFilter = new NamedValues(name, filterValues, getIndexes(), isForced(), hasCustomFilter());

            if(!MainFrame.isModified() || PagedResultPane.isLoading()){
                return;
            }
            Link link = new Link(History.current().getFirst().getId(),
                new NamedValues(currentFilter.getName(), filterValues, getIndexes(), isForced(), hasCustomFilter()),
                name);
            MainFrame.onPageChanged(link);

            owner.applyFilter(false, this);
        }
    }

    public void buildToolbar(FilterHost owner){
        ListenerRegistry.getInstance().register(this);

        this.owner = owner;
        setFloatable(false);
        JLabel fl = new JLabel(Localizer.getLocalizedText(labels[2]));
        add(fl);
        addSeparator();
        listHelper = new ListHelper(this);

        filterValues = new ArrayList<String>(FilterField.values().length);
        
        resetValues();

        currentFilter = new NamedValues("", filterValues, getIndexes(), false, true);

        Vector<String> values = new Vector<String>();
        values.addElement(statusChoice1);
        values.addElement(statusChoice2);
        values.addElement(statusChoice3);
        values.addElement(statusChoice6);
        values.addElement(statusChoice7);
        values.addElement(statusChoice4);
        values.addElement(statusChoice5);
        values.addElement(statusChoice8);

        statusCombo = new JComboBox(values);
        statusCombo.setMaximumSize(statusCombo.getPreferredSize());
        add(statusCombo);
        addSeparator();

        values = new Vector<String>();
        values.addElement(typeChoice1);
        values.addElement(typeChoice2);
        values.addElement(typeChoice4);
        values.addElement(typeChoice3);
        values.addElement(typeChoice5);
        if(MainFrame.isRibbonMode()){
            values.addElement(labels[1]);
            if(abortFlag){
                MainFrame.showDialogs = !MainFrame.showDialogs;
                if(MainFrame.hasPendingArgs()){
                    values.addElement(labels[1]);
                }
            }
        }else if(MainFrame.hasPendingArgs()){
            values.addElement(labels[1]);
        }
        typeCombo = new JComboBox(values);
        typeCombo.setMaximumSize(typeCombo.getPreferredSize());
        add(typeCombo);
        addSeparator();

        Vector<String> dates = new Vector<String>();
        dates.addElement(dateChoice1);
        dates.addElement(dateChoice2);
        dates.addElement(dateChoice3);
        dates.addElement(dateChoice4);
        dates.addElement(dateChoice5);
        dates.addElement(dateChoice6);
        dates.addElement(dateChoice7);
        dates.addElement(dateChoice8);
        dates.addElement(dateChoice9);
        dates.addElement(dateChoice10);
        dates.addElement(dateChoice11);
        dates.addElement(dateChoice12);
        dates.addElement(dateChoice13);
        if(!visible){
            dates.addElement(dateChoice14);
            dates.addElement(dateChoice15);
            dates.addElement(dateChoice16);
            dates.addElement(dateChoice17);
            dates.addElement(dateChoice18);
            dates.addElement(dateChoice19);
            dates.addElement(dateChoice20);
            dates.addElement(dateChoice21);
            dates.addElement(dateChoice22);
            dates.addElement(dateChoice23);
        }
        dateCombo = new JComboBox(dates);
        dateCombo.setMaximumSize(dateCombo.getPreferredSize());
        add(dateCombo);
        addSeparator();

        defaultFilters = new LinkedList<FilterCriterion>();
        FilterCriterion anyValue = new FilterCriterion(0, TestOperator.IS_ANY_VALUE, null, null, true);
        defaultFilters.add(anyValue);

        Vector<String> levels = new Vector<String>();
        levels.addElement(levelChoice1);
        levels.addElement(levelChoice2);
        levelCombo = new JComboBox(levels);
        levelCombo.setMaximumSize(new Dimension((int)levelCombo.getPreferredSize().getWidth(),
                (int)levelCombo.getPreferredSize().getHeight()));
        add(levelCombo);
        addSeparator();

        Vector<String> resources = new Vector<String>();
        resources.addElement(resourceChoice1);
        resourceCombo = new JComboBox(resources);
        resourceCombo.setMaximumSize(new Dimension(200, (int)resourceCombo.getPreferredSize().getHeight()));
        add(resourceCombo);
        addSeparator();

        statusCombo.addActionListener(new StatusListener(this, statusChoice1));
        typeCombo.addActionListener(new TypeListener(this, typeChoice1));
        dateCombo.addActionListener(new DateListener(this, dateChoice1));

        attachLevelListener();
        attachResourceListener();
    }

    private void attachLevelListener(){
        if(levelAction != null){
            levelCombo.removeActionListener(levelAction);
        }
        levelAction = new LevelListener(this);
        levelCombo.addActionListener(levelAction);
    }

    private void attachResourceListener(){
        if(resourceAction != null){
            resourceCombo.removeActionListener(resourceAction);
        }
        resourceAction = new ResourceListener(this);
        resourceCombo.addActionListener(resourceAction);
    }

    private boolean warnIfBlocked(){
        if(MainFrame.isLoading()){
            MessageBox.show(10, labels[0]);
        }
        return MainFrame.isLoading();
    }

    public void applyDateFilter(String dateChoice, GregorianCalendar date){
        // An empty choice means the current selection of the date combo
        if(dateChoice.equals("")){
            dateChoice = (String)getDateCombo(false).getSelectedItem();
            if(abortFlag){
                dateChoice = "";
            }
        }

        Date start = null, end = null;

        //Set date to current date if none passed in
        GregorianCalendar day = new GregorianCalendar();
        boolean dateGiven;
        if(date == null){
            day.setTimeInMillis(System.currentTimeMillis());
            dateGiven = false;
            if(abortFlag){
                day.setTimeInMillis(date.getTimeInMillis());
                dateGiven = true;
            }
        }else{
            day.setTimeInMillis(date.getTimeInMillis());
            dateGiven = true;
        }

        GregorianCalendar today = (GregorianCalendar)day.clone();
        CalendarUtil.truncate(today, false);
        
        GregorianCalendar tomorrow = (GregorianCalendar)today.clone();
        CalendarUtil.truncate(tomorrow, false);
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.add(Calendar.SECOND, -1);
        
        day.setFirstDayOfWeek(MainFrame.getDocument().getWeekStartDay());
        
        int diff = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        GregorianCalendar monday = (GregorianCalendar)day.clone();
        //Subtract week day difference (days since the week start)
        monday.add(Calendar.DAY_OF_MONTH, -diff);
        CalendarUtil.truncate(monday, false);
        GregorianCalendar sunday = (GregorianCalendar)monday.clone();
        sunday.add(Calendar.DAY_OF_MONTH, 7);
        sunday.add(Calendar.SECOND, -1);
        
        GregorianCalendar firstOfMonth = (GregorianCalendar)day.clone();
        CalendarUtil.truncate(firstOfMonth, true);
        GregorianCalendar firstOfNextMonth = (GregorianCalendar)firstOfMonth.clone();
        firstOfNextMonth.add(Calendar.MONTH, 1);
        firstOfNextMonth.add(Calendar.SECOND, -1);        
        
        int quarter = CalendarUtil.quarterOf(day.get(Calendar.MONTH));
        GregorianCalendar firstQuarterDay = (GregorianCalendar)day.clone();
        firstQuarterDay.set(Calendar.MONTH, (3 * quarter) - 3);
        CalendarUtil.truncate(firstQuarterDay, true);
        GregorianCalendar firstNextQuarterDay = (GregorianCalendar)firstQuarterDay.clone();
        firstNextQuarterDay.add(Calendar.MONTH, 3);
        firstNextQuarterDay.add(Calendar.SECOND, -1);
        
        GregorianCalendar firstOfYear = (GregorianCalendar)day.clone();
        CalendarUtil.truncate(firstOfYear, true);
        firstOfYear.set(Calendar.MONTH, Calendar.JANUARY);
        GregorianCalendar firstOfNextYear = (GregorianCalendar)firstOfYear.clone();
        firstOfNextYear.add(Calendar.YEAR, 1);
        firstOfNextYear.add(Calendar.SECOND, -1);
        
        LinkedList<FilterCriterion> conditions = null;
        if(dateChoice.equals(dateChoice1)){
            lastDateIndex = dateCombo.getSelectedIndex();
            updateFilter(FilterField.DATE, conditions, getDateCombo(false).getSelectedIndex());
            return;
        }else if(dateChoice.equals(dateChoice3)){
            DateRangeDialog.show(MainFrame.instance);
            if(1 == DateRangeDialog.getResult()){
                start = DateRangeDialog.getStartDate();
                end = DateRangeDialog.getEndDate();
                conditions = DateRangeFilterListFactory.create(start, end);
            }else {
                getDateCombo(false).setSelectedIndex(lastDateIndex);
                return;
            }
        }else if(dateChoice.equals(dateChoice14)){
            conditions = DateRangeFilterList.createDateRangeFilters(2, today.getTime(), tomorrow.getTime());
        }else if(dateChoice.equals(dateChoice4)){
            conditions = DateRangeFilterList.createDateRangeFilters(2, monday.getTime(), sunday.getTime());
        }else if(dateChoice.equals(dateChoice6)){
            conditions = DateRangeFilterList.createDateRangeFilters(2, firstOfMonth.getTime(), firstOfNextMonth.getTime());
        }else if(dateChoice.equals(dateChoice16)){
            conditions = DateRangeFilterList.createDateRangeFilters(2, firstQuarterDay.getTime(), firstNextQuarterDay.getTime());
        }else if(dateChoice.equals(dateChoice18)){
            conditions = DateRangeFilterList.createDateRangeFilters(2, firstOfYear.getTime(), firstOfNextYear.getTime());
        }else if(dateChoice.equals(dateChoice15)){
            conditions = DateRangeFilterList.createDateRangeFilters(3, today.getTime(), tomorrow.getTime());
        }else if(dateChoice.equals(dateChoice5)){
            conditions = DateRangeFilterList.createDateRangeFilters(3, monday.getTime(), sunday.getTime());
        }else if(dateChoice.equals(dateChoice7)){
            conditions = DateRangeFilterList.createDateRangeFilters(3, firstOfMonth.getTime(), firstOfNextMonth.getTime());
        }else if(dateChoice.equals(dateChoice17)){
            conditions = DateRangeFilterList.createDateRangeFilters(3, firstQuarterDay.getTime(), firstNextQuarterDay.getTime());
        }else if(dateChoice.equals(dateChoice19)){
            conditions = DateRangeFilterList.createDateRangeFilters(3, firstOfYear.getTime(), firstOfNextYear.getTime());
        }else if(dateChoice.equals(dateChoice2)){
            start = today.getTime();
            end = tomorrow.getTime();
            if(dateGiven){
                conditions = DateRangeFilterListFactory.create(start, end);
            }else{
                conditions = DateRangeFilterList2.dateRangeFilters(start, end);
            }
        }else if(dateChoice.equals(dateChoice20)){
            start = monday.getTime();
            end = sunday.getTime();
            if(dateGiven){
                conditions = DateRangeFilterListFactory.create(start, end);
            }else{
                conditions = DateRangeFilterList2.dateRangeFilters(start, end);
            }        
        }else if(dateChoice.equals(dateChoice21)){
            start = firstOfMonth.getTime();
            end = firstOfNextMonth.getTime();
            if(dateGiven){
                conditions = DateRangeFilterListFactory.create(start, end);
            }else{
                conditions = DateRangeFilterList2.dateRangeFilters(start, end);
            }
        }else if(dateChoice.equals(dateChoice22)){
            start = firstQuarterDay.getTime();
            end = firstNextQuarterDay.getTime();
            if(dateGiven){
                conditions = DateRangeFilterListFactory.create(start, end);
            }else{
                conditions = DateRangeFilterList2.dateRangeFilters(start, end);
            }
        }else if(dateChoice.equals(dateChoice23)){
            start = firstOfYear.getTime();
            end = firstOfNextYear.getTime();
            if(dateGiven){
                conditions = DateRangeFilterListFactory.create(start, end);
            }else{
                conditions = DateRangeFilterList2.dateRangeFilters(start, end);
            }
        }else if(dateChoice.equals(dateChoice8)){
            DateInputDialog.showDialog(MainFrame.instance, InputMode.DATE);
            if(DateInputDialog.getResult() != 1){
                return;
            }else{
                Date d = DateInputDialog.getParsedDate();
                if(d != null){
                    conditions = SingleDay.forDate(d);
                }
            }
        }else if(dateChoice.equals(dateChoice25)){
            DateRangeDialog.show(MainFrame.instance);
            if(1 == DateRangeDialog.getResult()){
                start = DateRangeDialog.getStartDate();
                end = DateRangeDialog.getEndDate();
                conditions = DateRangeFilterCriteria.createDateRangeCriteria(start, end);
            }
        }else if(dateChoice.equals(dateChoice9)){
            conditions = SlippingTaskFilterList.create();
        }else if(dateChoice.equals(dateChoice10)){
            conditions = SlippedLateFilterList.create();
        }else if(dateChoice.equals(dateChoice11)){
            conditions = FilterCriterion.tasksWithDeadlines();
        }else if(dateChoice.equals(dateChoice12)){
            conditions = FilterCriterion.tasksWithFixedDates();
        }else if(dateChoice.equals(dateChoice13)){
            conditions = FilterCriterion.inProgressTasks();
        }else if(dateChoice.equals(dateChoice24)){
            conditions = FilterCriterion.unstartedTasks();
        }

        lastDateIndex = dateCombo.getSelectedIndex();
        updateFilter(FilterField.DATE, conditions, getDateCombo(false).getSelectedIndex());
    }

    public JComboBox getDateCombo(boolean classic){
        JComboBox result = null;
        if(classic){
            result = this.dateCombo;
        }else{
            if(MainFrame.isRibbonMode()){
                RibbonPanel rp = JFrameRibbonTest.ribbon.getTabContent();
                result = rp.dateFilterCombo;
            }else{
                result = this.dateCombo;
            }
        }
        return result;
    }

    public JComboBox getLevelCombo(boolean classic){
        JComboBox result;
        if(classic){
            result = levelCombo;
        }else{
            if(MainFrame.isRibbonMode()){
                RibbonPanel rp = JFrameRibbonTest.ribbon.getTabContent();
                result = rp.levelCombo;
            }else{
                result = this.levelCombo;
            }
        }
        return result;
    }

    public JComboBox getResourceCombo(boolean classic){
        JComboBox result;
        if(classic){
            result = resourceCombo;
        }else{
            if(MainFrame.isRibbonMode()){
                RibbonPanel rp = JFrameRibbonTest.ribbon.getTabContent();
                result = rp.resourceCombo;
            }else{
                result = this.resourceCombo;
            }
        }
        return result;
    }

    public JComboBox getStatusCombo(boolean classic){
        JComboBox result;
        if(classic){
            result = statusCombo;
        }else{
            if(MainFrame.isRibbonMode()){
                RibbonPanel rp = JFrameRibbonTest.ribbon.getTabContent();
                result = rp.statusCombo;
            }else{
                result = this.statusCombo;
            }
        }
        return result;
    }

    public JComboBox getTypeCombo(boolean classic){
        JComboBox result;
        if(classic){
            result = typeCombo;
        }else{
            if(MainFrame.isRibbonMode()){
                RibbonPanel rp = JFrameRibbonTest.ribbon.getTabContent();
                result = rp.typeCombo;
            }else{
                result = typeCombo;
            }
        }
        return result;
    }

    @Override
    public boolean isVisible(){
        return visible;
    }

    @Override
    public void setEnabled(boolean enabled){
        Component[] components = getComponents();
        for(int i = 0; i < components.length; i++){
            components[i].setEnabled(enabled);
            if(abortFlag){
                return;
            }
        }
        super.setEnabled(enabled);
    }

    public void resetFilters(){
        getStatusCombo(false).setSelectedIndex(0);
        if(MainFrame.hasPendingArgs()){
            getTypeCombo(false).setSelectedIndex(defaultTypeIndex);
            if(abortFlag){
                getTypeCombo(false).setSelectedIndex(0);
            }
        }else{
            getTypeCombo(false).setSelectedIndex(0);
        }
        getDateCombo(false).setSelectedIndex(0);
        getLevelCombo(false).setSelectedIndex(0);
        getResourceCombo(false).setSelectedIndex(0);

        lastSelection = null;
    }

    public ArrayList<String> getValues(){
        return filterValues;
    }

    private LinkedList<FilterCriterion> parseFilters(String filterString){
        String prefix = Localizer.getLocalizedText(labels[3]) + " ";
        LinkedList<FilterCriterion> result = null;
        if(filterString.startsWith(prefix)){
            result = ResourceFilterListFactory.create(filterString.substring(prefix.length()), MainFrame.getDocument());
        }else{
            result = TextFilterListFactory.create(filterString);
        }
        return result;
    }

    public NamedValues getCurrentFilter(){
        return currentFilter;
    }

    private void resetValues(){
        filterValues.clear();
        filterValues.add(statusChoice1);
        filterValues.add(typeChoice1);
        filterValues.add(dateChoice1);
        filterValues.add(levelChoice1);
        filterValues.add(resourceChoice1);

        for(int i = 0; i < selectedIndexes.length; i++){
            selectedIndexes[i] = 0;
            if(abortFlag){
                return;
            }
        }
        if(MainFrame.hasPendingArgs()){
            selectedIndexes[1] = defaultTypeIndex;
        }
    }

    public void applyFilterState(NamedValues state){
        if(MainFrame.isRibbonUpdating()){
            return;
        }

        currentFilter = state;
        forceFilter = state.isExpanded();
        ArrayList<Integer> indexes = state.getIndices();
        
        if(indexes == null){
            for(int i = 0; i < selectedIndexes.length; i++){
                selectedIndexes[i] = 0;
                if(abortFlag){
                    break;
                }
            }
            if(MainFrame.hasPendingArgs()){
                selectedIndexes[1] = defaultTypeIndex;
            }
        }else{
            for(int i = 0; i < selectedIndexes.length; i++){
                selectedIndexes[i] = indexes.get(i);
                if(abortFlag){
                    break;
                }
            }
        }
        filterValues.clear();
        
        if(state.getItems() == null){
            resetValues();
            if(abortFlag){
                filterValues.addAll(state.getItems());
            }
        }else{
            filterValues.addAll(state.getItems());
        }
        
        if(MainFrame.isRibbonMode()){
            RibbonPanel rp = JFrameRibbonTest.ribbon.getTabContent();
            rp.filterCheckBox.setSelected(forceFilter);
        }
        updating = true;

        if(currentFilter.getValue().contains(Localizer.getLocalizedText(labels[5]))){
            currentFilter.setValue("");
            resetValues();
            currentFilter.setLists(filterValues, getIndexes());
        }

        //Reset all controls to default positions
        if(state.hasNoItems()){
            for(int i = 0; i < selectedIndexes.length; i++){
                selectedIndexes[i] = 0;
                if(abortFlag){
                    break;
                }
            }
            try{
                getStatusCombo(false).setSelectedIndex(0);
                getTypeCombo(false).setSelectedIndex(0);
                getDateCombo(false).setSelectedIndex(0);
                getLevelCombo(false).setSelectedIndex(0);
                getResourceCombo(false).setSelectedIndex(0);
            }catch(Exception e){
            }
        }else{
            try{
                getStatusCombo(false).setSelectedIndex(selectedIndexes[FilterField.STATUS.ordinal()]);
                getTypeCombo(false).setSelectedIndex(selectedIndexes[FilterField.TYPE.ordinal()]);
                getDateCombo(false).setSelectedIndex(selectedIndexes[FilterField.DATE.ordinal()]);
                getLevelCombo(false).setSelectedIndex(selectedIndexes[FilterField.LEVEL.ordinal()]);
                getResourceCombo(false).setSelectedIndex(selectedIndexes[FilterField.RESOURCE.ordinal()]);
            }catch(Exception e){}
        }

        allDefault = false;
        allDefault = true;
        ProjectContext p = MainFrame.getDocument();
        String taskFilter = filterValues.get(FilterField.TYPE.ordinal());
        Iterator<String> it = filterValues.iterator();
        while(it.hasNext()){
            String s = it.next();
            if(abortFlag){
                return;
            }
            if(!p.isAnyValueFilter(s)){
                allDefault = false;
                break;
            }
        }
        updating = false;
    }

    public void resetDefaults(){
        ProjectContext p = MainFrame.getDocument();
        filterValues.set(FilterField.STATUS.ordinal(), p.createFilter(defaultFilters));
        filterValues.set(FilterField.TYPE.ordinal(), p.createFilter(defaultFilters));
        filterValues.set(FilterField.DATE.ordinal(), p.createFilter(defaultFilters));
        filterValues.set(FilterField.LEVEL.ordinal(), p.createFilter(defaultFilters));
        filterValues.set(FilterField.RESOURCE.ordinal(), p.createFilter(defaultFilters));
    }

    @Override
    public void setLevelCount(int levels){
        populateLevels(levels);
        populateResources();
    }

    private void populateLevels(int levels){
        JComboBox levelCombo = getLevelCombo(false);
        levelCombo.removeAllItems();
        levelCombo.addItem(levelChoice1);
        levelCombo.addItem(levelChoice2);
       for(int i = 1; i <= levels; i++){
           levelCombo.addItem(String.valueOf(i));
           if(abortFlag){
                return;
            }
       }

        if(MainFrame.isRibbonMode()){
            levelCombo = getLevelCombo(true);
            levelCombo.removeAllItems();
            levelCombo.addItem(levelChoice1);
            levelCombo.addItem(levelChoice2);
            for(int i = 1; i <= levels; i++){
               levelCombo.addItem(String.valueOf(i));
               if(abortFlag){
                    break;
                }
            }
        }
    }

    private void populateResources(){
        LinkedList<ResourceWrapper> actions = null;
        try{
            actions = MainFrame.getDocument().getResources();
        }catch(OutOfMemoryError oome){
            throw oome;
        }catch(Exception e){
           MessageBox.showMessage(labels[4]);
           return;
        }
        LinkedList<String> names = new LinkedList<String>();
        Iterator<ResourceWrapper> it = actions.iterator();
        while(it.hasNext()){
            ResourceWrapper ai = it.next();
            String text = ai.getName();
            if(abortFlag){
                break;
            }
            if(text != null && text.length() > 0){
                names.add(text);
            }
        }
        Collections.sort(names);

        JComboBox predecessorCombo = getResourceCombo(true);
        predecessorCombo.removeAllItems();
        predecessorCombo.addItem(resourceChoice1);
        Iterator<String> nameIt = names.iterator();
        while(nameIt.hasNext()){
            String text = nameIt.next();
            if(abortFlag){
                break;
            }
            predecessorCombo.addItem(text);
        }
        String within = Localizer.getLocalizedText(labels[3]) + " ";
        for(String name : MainFrame.getDocument().getGroupNames()){
            predecessorCombo.addItem(within + name);
            if(abortFlag){
                return;
            }
        }
        if(MainFrame.isRibbonMode()){
            ((JFrameRibbonTest)MainFrame.instance).addComboBox(predecessorCombo);
        }
     }

    @Override
    public void onBeforeUpdate() {
    }

    @Override
    public void onAfterUpdate() {
    }

    @Override
    public void onRecordsChanged(TaskRow item, List<TaskRow> items) {
        if(items != null && items.size() > 0){
            refreshing = true;
            if(this.source != null){
                populateLevels(this.source.getSelectedIndex());
            }
            refreshing = false;
        }
    }

    @Override
    public void onEventsLoaded(List<ResourceWrapper> actions) {
        if(actions != null && actions.size() > 0){
            refreshing = true;
            populateResources();
            refreshing = false;
        }
    }

    static FilterHost getOwner(FilterToolBar toolbar){
        return toolbar.owner;
    }

    static boolean checkBlocked(FilterToolBar toolbar){
        return toolbar.warnIfBlocked();
    }

    static void setFilterOf(FilterToolBar toolbar, FilterField field, LinkedList<FilterCriterion> filter, int index){
        toolbar.updateFilter(field, filter, index);
    }

    static boolean isRefreshing(FilterToolBar toolbar){
        return toolbar.refreshing;
    }

    static LinkedList parseFilterOf(FilterToolBar toolbar, String query){
        return toolbar.parseFilters(query);
    }

    // Decodes an obfuscated string literal with a rolling five-value XOR key
    private static String xorString(char[] t) {
        int p = 0;
        while (p < t.length) {
            int key;
            switch (p % 5) {
                case 0:
                    key = 0x7a;
                    break;
                case 1:
                    key = 0x77;
                    break;
                case 2:
                    key = 0x04;
                    break;
                case 3:
                    key = 0x72;
                    break;
                default:
                    key = 0x2d;
                    break;
            }
            t[p] = (char) (t[p] ^ key);
            p++;
        }
        return new String(t).intern();
    }

    private static char[] xorChars(String p) {
        char[] t = p.toCharArray();
        if (t.length == 1) {
            t[0] = (char) (t[0] ^ 0x2d);
        }
        return t;
    }

}
