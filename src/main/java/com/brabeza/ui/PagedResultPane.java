package com.brabeza.ui;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Element;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import com.brabeza.ResourceWrapper;
import com.brabeza.TaskFieldMap;
import com.brabeza.TaskRow;
import com.brabeza.Describable;
import com.brabeza.CriteriaDescription;
import com.brabeza.DurationValue;

@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
public class PagedResultPane extends JEditorPane implements HyperlinkListener, KeyListener {

    private Vector<CriteriaDescription> entries = null;
    private SimpleDateFormat dateFormat = null;
    private Integer lastGroup = null;
    private SelectionController detailBuilder = null;
    HashMap<Integer, Integer> columnCounts = null;
    private int viewMode = -1;
    private int groupColumn = -1;
    private String title = null;
    private int itemCounter = 0;
    private int pageNumber = 1;
    private int totalCount = 0;
    private LinkNavigator navigator;
    private static boolean loading;
    private static final String[] STRINGS;

    static {
        String[] encoded = {
                "h7\"p\u0008 'p-[80 /Zi", "h\"p&F1%ml", "3,$!\u000e", "hl1p\u000861n", "v}", "\u0007+?9", "h%? @t ?\"[&~r<Q0an", "hl6!Z }", "ne>,G$x", "\u001a,$+G",
                "h!\"p", "", "", "", "\u0006&#!A& 5=", "r-2=Doe>,G$xv V'3k", "hl$*\nhl$<\n", "", "h+$#Xj\u007f2!P-}", "",
                "&&#!A& 5t", "h7\"p\u0008 'p-[80 /Ziwnr\\&}la@0}la@&}", "", "v}", " \"#%\u000e", "h+$#Xj\u007f2!P-}", "h!n", "hl2p", "hl2p\u0008{74p\u0008{7\"p", "hl$*\nhl$<\n",
                "", "h7\"p\u0008 'n", "h!\"p", "", "h!n", "", "h7\"p\u0008 'p-[80 /Ziwn", "h71,X1c''P +ml\u0005dsul\n", "'&1<W<y", "",
                "hl$/V8&n", "hl2!P-}la\\ .<p", "", "h3n", "hl p", "h7\"p\u0008 'p-[80 /Ziwn", "", "\u0012*\"=@", "", "\u0004158];6#",
                "$\"7+\u000e", "", "\u0018\"#:", "\u001a&(:", "hl$*\nhl$<\n", "hl$/V8&n", "h71,X1}l:Fj\u007f$*\n", "hl2!P-}la\\ .<p", "h!n", "hl$*\nh74nB5/9)Zia$!Dv}l:U6/5p",
                "h71,X1c''P +ml\u0005dsul\nh7\"p\u0008 'p8U8*7 \u0009v7?>\u0016j", "h'98\n", "hl2p\u0012:!#>\u000f", "hl$*\nhl$<\nhl$/V8&n", "", "hl2p\u0008{3n", "h!n", "hl1p\u0008{74p\u0008{7\"p", "h3n", "hl$/V8&n",
                "", "hl4'Bj", "h7\"p\u0008 'nrUt+\"+Ria", "h+\"p", "", "", "", "h\"p&F1%ml", "hl1p", "h!\"p",
                "hl$*\nhl$<\n", "\u000771<@", "h71,X1}", "\u000415\"Q\"&<+Pt\u0010$/F ", "h7\"p\u0008 'n", "\u001a\"=+G", "", "hl$*\nh74p", "h7\"p\u0008 'n", "\u0016\"#+X=-5ng \"\":",
                "r-2=Do", "hl2p\u0008{74p\u0008{7\"p", "\u0015 $;U8c\u0003:U&7", "h7\"p\u0008 'p-[80 /ZiqnrVj", "7,<;Y:y", "hl2p", "h!n", "hl$/V8&n", "hl$*\nhl$<\n", "hl1p\u0008{74p\u0008 'n",
                "hl$*\nhl$<\n", "hl1p\u0008{74p\u0008 'n", "h7\"p\u0008 'nrUt+\"+Ria3!X!.>t", "hl$*\nhl$<\n", "", "", "", "", "", "",
                "hl$*\nh74p", "", "", "", "", "", "h71,X1}l:Fj\u007f$*\n", "", "", "",
                "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        STRINGS = decoded;
        loading = false;
    }

    // Embedded strings are XOR-encoded with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 84;
                    break;
                case 1:
                    key = 67;
                    break;
                case 2:
                    key = 80;
                    break;
                case 3:
                    key = 78;
                    break;
                default:
                    key = 52;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    protected PagedResultPane(PageState state) throws IllegalArgumentException {
        super();
        if (null == state) throw new IllegalArgumentException(STRINGS[75]);
        this.entries = state.getEntries();
        this.viewMode = state.getViewMode();
        this.groupColumn = state.getGroupColumn();
        this.pageNumber = state.getPageNumber();
        setupView();
    }

    private void setupView() {

        this.setEditorKit(new HTMLEditorKit());
        this.setEditable(false);
        this.setFocusable(true);

        addKeyListener(this);

        this.setHighlighter(new ColorHighlighter(Color.blue));

        String currentPattern = Preferences.datePatternSetting().stringValue();
        dateFormat = new SimpleDateFormat(currentPattern);
        detailBuilder = new SelectionController(null);
        this.totalCount = 0;
        Vector terms = entries.get(0).getValues();
        StringBuffer buffer = new StringBuffer();

        for (Iterator i = terms.iterator(); i.hasNext();) {
            Object term = i.next();
            if (term instanceof String) {
                buffer.append((String) term);
                buffer.append(" ");
            } else {
                Date date = (Date) term;
                buffer.append(dateFormat.format(date));
                this.viewMode = 4;
            }
        }

        this.title = buffer.toString().trim();
        addHyperlinkListener(this);

        boolean ribbonMode = MainFrame.isRibbonMode();
        if (ribbonMode) {
            renderDetailed(this.viewMode);
        } else {
            renderBrief(this.viewMode);
        }
    }

    public boolean applyState(PageState pageState) {
        this.pageNumber = pageState.getPageNumber();
        this.groupColumn = pageState.getGroupColumn();
        this.entries = pageState.getEntries();

        boolean ribbonMode = MainFrame.isRibbonMode();
        if (ribbonMode) {
            return renderDetailed(pageState.getViewMode());
        } else {
            return renderBrief(pageState.getViewMode());
        }
    }

    private boolean renderDetailed(int viewMode) {

        itemCounter = 0;
        this.viewMode = viewMode;
        StringBuffer buffer = new StringBuffer();

        int itemCount = 0;
        int pageOffset = (this.pageNumber - 1) * 10;

        buffer.append(prefixHtml());
        buffer.append(STRINGS[56]);
        buffer.append(STRINGS[66]);
        buffer.append(Localizer.getLocalizedText(STRINGS[64]));
        buffer.append(STRINGS[62]);
        buffer.append(entries.size() + "\n");
        buffer.append(STRINGS[55]);
        buffer.append(STRINGS[68]);
        buffer.append(Localizer.getLocalizedText(STRINGS[30])).append(" ");
        buffer.append(STRINGS[58]).append(title).append(STRINGS[65]);

        buffer.append(STRINGS[60]);
        buffer.append(buildColumnSelector());
        StringBuffer historyBuffer = new StringBuffer(STRINGS[39]);
        historyBuffer.append(STRINGS[59]);
        historyBuffer.append(STRINGS[44]);
        historyBuffer.append(STRINGS[74]);
        historyBuffer.append(STRINGS[70]);
        LinkedList history = MainFrame.getCurrentScope().getRecentSearches();

        if (null != history) {
            for (Iterator i = history.iterator(); i.hasNext();) {
                String historyTerm = (String) i.next();
                if (null != historyTerm && historyTerm.length() > 0) {
                    historyBuffer.append(STRINGS[72]);

                    historyBuffer.append(STRINGS[38]);

                    historyBuffer.append("");
                    historyBuffer.append(historyTerm);

                    historyBuffer.append(STRINGS[4]);
                    historyBuffer.append(historyTerm.substring(0, Math.min(15, historyTerm.length())));
                    historyBuffer.append(STRINGS[67]);
                }
            }
        }
        historyBuffer.append(STRINGS[69]);
        buffer.append(historyBuffer);
        buffer.append(STRINGS[63]);

        buffer.append(STRINGS[61]);

        boolean firstEntry = true;

        for (Iterator i = entries.iterator(); i.hasNext();) {

            CriteriaDescription entry = (CriteriaDescription) i.next();

            Describable item = entry.getOperand();
            switch (this.viewMode) {
                case 0:
                    if ((item instanceof ResourceWrapper)) {
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            if (!firstEntry)
                                buffer.append(STRINGS[73]);
                            else firstEntry = false;
                            buffer.append(formatActionItem(entry));
                        }
                    }
                    break;
                case 1:
                    if ((item instanceof TaskRow) && entry.getIndices()[0] == 1) {
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            if (!firstEntry)
                                buffer.append(STRINGS[73]);
                            else firstEntry = false;
                            buffer.append(formatItemSummary(entry));
                        }
                    }
                    break;
                case 2:
                    if ((item instanceof TaskRow) && entry.getIndices()[0] == 184) {
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            if (!firstEntry)
                                buffer.append(STRINGS[73]);
                            else firstEntry = false;
                            buffer.append(formatExtended(entry));
                        }
                    }
                    break;
                case 3:
                    if ((item instanceof TaskRow) && entry.getIndices()[0] == this.groupColumn) {
                        Integer itemGroup = (Integer) ((TaskRow) item).getField(181);
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            if (!firstEntry)
                                buffer.append(STRINGS[73]);
                            else firstEntry = false;
                            buffer.append(formatItem(entry, Objects.equals(lastGroup, itemGroup)));
                            lastGroup = itemGroup;
                        }

                    }
                    break;
                case 4:
                    if ((item instanceof TaskRow) && entry.getIndices()[0] == this.groupColumn) {
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            if (!firstEntry) buffer.append(STRINGS[73]);
                            buffer.append(formatSection(entry));
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        buffer.append(STRINGS[71]);
        buffer.append(buildPagerBar());
        buffer.append(STRINGS[57]);

        setText(buffer.toString());
        setCaretPosition(0);
        setVisible(true);
        this.lastGroup = -1;

        boolean textEquals = getText().equals(buffer.toString());
        if (!textEquals) {
            buildNavigator();
            return true;
        }
        navigator.refresh(this);

        return true;
    }

    private boolean renderBrief(int viewMode) {

        itemCounter = 0;
        this.viewMode = viewMode;
        StringBuffer buffer = new StringBuffer();

        int itemCount = 0;
        int pageOffset = (this.pageNumber - 1) * 10;

        buffer.append(headerHtml());
        buffer.append(buildSummaryHeader());

        buffer.append(STRINGS[37]);
        buffer.append(STRINGS[36]);
        buffer.append(Localizer.getLocalizedText(STRINGS[30])).append(" ").append(STRINGS[34]).append(title).append(STRINGS[28]).append(STRINGS[39]);

        for (Iterator i = entries.iterator(); i.hasNext();) {
            CriteriaDescription entry = (CriteriaDescription) i.next();
            Describable item = entry.getOperand();

            switch (this.viewMode) {
                case 0:
                    if ((item instanceof ResourceWrapper)) {
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            buffer.append(formatActionRow(entry));
                        }
                    }
                    break;
                case 1:
                    if ((item instanceof TaskRow) && entry.getIndices()[0] == 1) {
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            buffer.append(formatItemRow(entry));
                        }
                    }
                    break;
                case 2:
                    if ((item instanceof TaskRow) && entry.getIndices()[0] == 184) {
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            buffer.append(formatExtendedItem(entry));
                        }
                    }
                    break;
                case 3:
                    if ((item instanceof TaskRow) && entry.getIndices()[0] == this.groupColumn) {
                        Integer itemGroup = (Integer) ((TaskRow) item).getField(181);
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            buffer.append(formatOptionalItem(entry, Objects.equals(lastGroup, itemGroup)));
                            lastGroup = itemGroup;
                        }

                    }
                    break;
                case 4:
                    if ((item instanceof TaskRow) && entry.getIndices()[0] == this.groupColumn) {
                        itemCount += 1;
                        if (itemCount > pageOffset && itemCount <= (pageOffset + 10)) {
                            buffer.append(formatCombined(entry));
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        buffer.append(buildPagerText());
        buffer.append(STRINGS[40]);
        buffer.append(STRINGS[37]);
        StringBuffer historyBuffer = new StringBuffer(STRINGS[31]);
        LinkedList history = MainFrame.getCurrentScope().getRecentSearches();

        if (null != history) {
            for (Iterator i = history.iterator(); i.hasNext();) {
                String historyTerm = (String) i.next();
                if (null != historyTerm && historyTerm.length() > 0) {
                    historyBuffer.append(STRINGS[32]);
                    historyBuffer.append(buildLink(historyTerm.substring(0, Math.min(15, historyTerm.length())), STRINGS[38], historyTerm));
                    historyBuffer.append("\n");
                }
            }
        }
        historyBuffer.append(STRINGS[29]);
        historyBuffer.append(STRINGS[40]);
        buffer.append(historyBuffer);

        buffer.append(STRINGS[42]);
        buffer.append(STRINGS[35]);
        buffer.append(STRINGS[33]);
        buffer.append(STRINGS[41]);

        setText(buffer.toString());
        setCaretPosition(0);
        setVisible(true);
        this.lastGroup = -1;

        boolean textEquals = getText().equals(buffer.toString());
        if (!textEquals) {
            buildNavigator();
            return true;
        }
        navigator.refresh(this);

        return true;
    }

    private void buildNavigator() {
        final Vector links = HyperlinkCollector.collectLinks((HTMLDocument) getDocument());
        navigator = new LinkNavigator(links);
        if (links.size() > 0) {
            navigator.selectAt(this, 0);
        }
    }

    private String buildPagerBar() {
        int totalPages = (this.totalCount - 1) / 10 + 1;

        StringBuffer buffer = new StringBuffer();
        buffer.append(STRINGS[116]);

        buffer.append(STRINGS[56]);
        buffer.append(STRINGS[120]);
        buffer.append(STRINGS[111]);
        buffer.append(STRINGS[114]);
        buffer.append(STRINGS[115]);
        buffer.append(STRINGS[56]);
        buffer.append(STRINGS[118]);
        String pageHome = Localizer.getLocalizedText(STRINGS[47]);
        if (this.pageNumber > 1) {
            buffer.append(STRINGS[108]);
            pageHome = buildLink(pageHome, STRINGS[50], "1");
        } else buffer.append(STRINGS[107]);
        buffer.append(pageHome);
        buffer.append(STRINGS[55]);
        buffer.append(STRINGS[118]);
        buffer.append(STRINGS[113]);
        buffer.append(STRINGS[105]);
        buffer.append(STRINGS[117]);
        buffer.append(STRINGS[55]);
        buffer.append(STRINGS[110]);
        buffer.append(STRINGS[112]);
        buffer.append(STRINGS[114]);
        buffer.append(STRINGS[115]);
        buffer.append(STRINGS[56]);
        buffer.append(STRINGS[118]);
        buffer.append(STRINGS[108]);
        String pagePrevious = STRINGS[106] + Localizer.getLocalizedText(STRINGS[49]);
        if (this.pageNumber > 1) {
            buffer.append(STRINGS[108]);
            pagePrevious = buildLink(pagePrevious, STRINGS[50], String.valueOf(this.pageNumber - 1));
        } else buffer.append(STRINGS[107]);
        buffer.append(pagePrevious);
        buffer.append(STRINGS[55]);
        buffer.append(STRINGS[118]);
        buffer.append(STRINGS[113]);
        buffer.append(STRINGS[105]);
        buffer.append(STRINGS[117]);
        buffer.append(STRINGS[55]);
        buffer.append(STRINGS[110]);
        buffer.append(STRINGS[109]);
        buffer.append(Localizer.getLocalizedText(STRINGS[46]));
        buffer.append(STRINGS[90]);
        buffer.append(String.valueOf((pageNumber - 1) * 10 + 1));
        buffer.append(STRINGS[90]);
        buffer.append(Localizer.getLocalizedText(STRINGS[51]));
        buffer.append(STRINGS[90]);
        buffer.append(String.valueOf(Math.min(pageNumber * 10, totalCount)));
        buffer.append(STRINGS[90]);
        buffer.append(Localizer.getLocalizedText(STRINGS[48]));
        buffer.append(STRINGS[90]);
        buffer.append(String.valueOf(totalCount));
        buffer.append(STRINGS[90]);
        buffer.append(STRINGS[90]);
        buffer.append(STRINGS[110]);
        buffer.append(STRINGS[112]);
        buffer.append(STRINGS[114]);
        buffer.append(STRINGS[115]);
        buffer.append(STRINGS[56]);
        buffer.append(STRINGS[118]);
        buffer.append(STRINGS[108]);

        String pageNext = Localizer.getLocalizedText(STRINGS[53]) + STRINGS[119];
        if (this.pageNumber < totalPages) {
            buffer.append(STRINGS[108]);
            pageNext = buildLink(pageNext, STRINGS[50], String.valueOf(this.pageNumber + 1));
        } else buffer.append(STRINGS[107]);
        buffer.append(pageNext);
        buffer.append(STRINGS[55]);
        buffer.append(STRINGS[118]);
        buffer.append(STRINGS[113]);
        buffer.append(STRINGS[105]);
        buffer.append(STRINGS[117]);
        buffer.append(STRINGS[55]);
        buffer.append(STRINGS[110]);
        buffer.append(STRINGS[112]);
        buffer.append(STRINGS[114]);
        buffer.append(STRINGS[115]);
        buffer.append(STRINGS[56]);
        buffer.append(STRINGS[118]);
        String pageEnd = Localizer.getLocalizedText(STRINGS[52]);
        if (this.pageNumber < totalPages) {
            pageEnd = buildLink(pageEnd, STRINGS[50], String.valueOf(totalPages));
            buffer.append(STRINGS[108]);
        } else buffer.append(STRINGS[107]);
        buffer.append(pageEnd);
        buffer.append(STRINGS[55]);
        buffer.append(STRINGS[118]);
        buffer.append(STRINGS[113]);
        buffer.append(STRINGS[105]);
        buffer.append(STRINGS[117]);
        buffer.append(STRINGS[55]);
        buffer.append(STRINGS[120]);
        buffer.append(STRINGS[113]);
        buffer.append(STRINGS[105]);
        return buffer.toString();
    }

    private String buildPagerText() {
        int totalPages = (this.totalCount - 1) / 10 + 1;

        StringBuffer buffer = new StringBuffer();
        buffer.append(STRINGS[45]);
        buffer.append(Localizer.getLocalizedText(STRINGS[46]));
        buffer.append(" ");
        buffer.append(String.valueOf((pageNumber - 1) * 10 + 1));
        buffer.append(" ");
        buffer.append(Localizer.getLocalizedText(STRINGS[51]));
        buffer.append(" ");
        buffer.append(String.valueOf(Math.min(pageNumber * 10, totalCount)));
        buffer.append(" ");
        buffer.append(Localizer.getLocalizedText(STRINGS[48]));
        buffer.append(" ");
        buffer.append(String.valueOf(totalCount));
        buffer.append(STRINGS[10]);

        String pageHome = Localizer.getLocalizedText(STRINGS[47]);
        if (this.pageNumber > 1) {

            pageHome = buildLink(pageHome, STRINGS[50], "1");
        }
        buffer.append(pageHome);
        buffer.append(STRINGS[15]);

        String pagePrevious = Localizer.getLocalizedText(STRINGS[49]);
        if (this.pageNumber > 1) {

            pagePrevious = buildLink(pagePrevious, STRINGS[50], String.valueOf(this.pageNumber - 1));
        }
        buffer.append(pagePrevious);
        buffer.append(STRINGS[15]);

        String pageNext = Localizer.getLocalizedText(STRINGS[53]);
        if (this.pageNumber < totalPages) {

            pageNext = buildLink(pageNext, STRINGS[50], String.valueOf(this.pageNumber + 1));
        }
        buffer.append(pageNext);
        buffer.append(STRINGS[15]);

        String pageEnd = Localizer.getLocalizedText(STRINGS[52]);
        if (this.pageNumber < totalPages) {

            pageEnd = buildLink(pageEnd, STRINGS[50], String.valueOf(totalPages));
        }
        buffer.append(pageEnd);
        buffer.append(STRINGS[54]);
        return buffer.toString();
    }

    private String prefixHtml() {
        return STRINGS[25];
    }

    private String headerHtml() {
        return STRINGS[18];
    }

    private String buildColumnSelector() {

        StringBuffer buffer = new StringBuffer();
        buffer.append(STRINGS[56]);
        buffer.append(STRINGS[103]);
        buffer.append(STRINGS[36]);
        buffer.append(STRINGS[98]);

        this.columnCounts = new HashMap<Integer, Integer>();

        for (Iterator i = entries.iterator(); i.hasNext();) {
            Integer columnIndex = ((CriteriaDescription) i.next()).getIndices()[0];
            if (this.columnCounts.containsKey(columnIndex)) {
                Integer count = this.columnCounts.get(columnIndex);
                this.columnCounts.put(columnIndex, count + 1);
            } else {
                this.columnCounts.put(columnIndex, 1);
            }
        }
        buffer.append(STRINGS[39]);
        buffer.append(STRINGS[104]);
        buffer.append(STRINGS[44]);
        buffer.append(STRINGS[74]);
        buffer.append(STRINGS[70]);

        ItemTableModel table = MainFrame.getFirstPage().getTableModel();
        if (4 != this.viewMode) {
            Integer actionCount = this.columnCounts.get(new Integer(6));

            if (null != actionCount && actionCount.intValue() > 0) {
                if (0 == this.viewMode) this.totalCount = actionCount.intValue();
                buffer.append(STRINGS[102]);
                buffer.append(String.valueOf(6));
                buffer.append(STRINGS[4]);
                buffer.append(Localizer.getLocalizedText(STRINGS[14]));
                buffer.append(STRINGS[99]);
                buffer.append(actionCount);
                buffer.append(STRINGS[100]);
            } else if (this.viewMode == 0) this.viewMode = 1;

            Integer countAt1 = this.columnCounts.get(new Integer(1));
            if (null != countAt1 && countAt1.intValue() > 0) {
                if (1 == this.viewMode) this.totalCount = countAt1.intValue();
                buffer.append(STRINGS[102]);
                buffer.append(String.valueOf(1));
                buffer.append(STRINGS[4]);
                buffer.append(Localizer.getLocalizedText(STRINGS[85]));
                buffer.append(STRINGS[99]);
                buffer.append(countAt1);
                buffer.append(STRINGS[100]);
            } else if (this.viewMode == 1) this.viewMode = 2;

            Integer countAt184 = this.columnCounts.get(new Integer(184));
            if (null != countAt184 && countAt184.intValue() > 0) {
                if (2 == this.viewMode) this.totalCount = countAt184.intValue();
                buffer.append(STRINGS[102]);
                buffer.append(String.valueOf(184));
                buffer.append(STRINGS[4]);
                buffer.append(Localizer.getLocalizedText(STRINGS[9]));
                buffer.append(STRINGS[101]);
                buffer.append(countAt184);
                buffer.append(STRINGS[100]);
            } else if (this.viewMode == 2) this.viewMode = 3;

            for (int i = 150; i < 179; i++) {
                Integer groupCount = this.columnCounts.get(i);

                if (null != groupCount && groupCount.intValue() > 0) {
                    if (3 == this.viewMode) this.totalCount = groupCount.intValue();
                    buffer.append(STRINGS[21]);
                    buffer.append(STRINGS[84]);
                    buffer.append(buildLink(table.getColumnName(i), STRINGS[94], String.valueOf(i)));
                    buffer.append(STRINGS[87]);
                    buffer.append(groupCount);
                    buffer.append(STRINGS[80]);
                }
            }

            if (this.viewMode == 0) {
                actionCount = this.columnCounts.get(new Integer(6));
                if (null == actionCount || actionCount.intValue() < 1) this.viewMode = 1;
            }
            if (this.viewMode == 1) {
                countAt1 = this.columnCounts.get(new Integer(1));
                if (null == countAt1 || countAt1.intValue() < 1) this.viewMode = 2;
            }
            if (this.viewMode == 2) {
                countAt184 = this.columnCounts.get(new Integer(184));
                if (null == countAt184 || countAt184.intValue() < 1) this.viewMode = 3;
            }
            if (this.viewMode == 3) {
                for (int i = 150; i < 179; i++) {
                    Integer groupCount = this.columnCounts.get(new Integer(i));

                    if (null != groupCount && groupCount.intValue() > 0 && (-1 == this.groupColumn || i == this.groupColumn)) {
                        this.groupColumn = i;
                        this.totalCount = groupCount.intValue();
                        break;
                    }
                }
            }
        } else {

            Integer countAt2 = this.columnCounts.get(new Integer(2));

            if (null != countAt2 && countAt2.intValue() > 0) {
                if (-1 == this.groupColumn) this.groupColumn = 2;
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[81]), STRINGS[94], String.valueOf(2)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt2);
                buffer.append(STRINGS[80]);
            }

            Integer countAt17 = this.columnCounts.get(new Integer(17));

            if (null != countAt17 && countAt17.intValue() > 0) {
                if (-1 == this.groupColumn) this.groupColumn = 17;
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[92]), STRINGS[94], String.valueOf(17)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt17);
                buffer.append(STRINGS[80]);
            }

            Integer countAt22 = this.columnCounts.get(new Integer(22));

            if (null != countAt22 && countAt22.intValue() > 0) {
                if (-1 == this.groupColumn) this.groupColumn = 22;
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[89]), STRINGS[94], String.valueOf(22)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt22);
                buffer.append(STRINGS[80]);
            }

            Integer countAt131 = this.columnCounts.get(new Integer(131));

            if (null != countAt131 && countAt131.intValue() > 0) {
                if (-1 == this.groupColumn) this.groupColumn = 131;
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[83]), STRINGS[94], String.valueOf(131)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt131);
                buffer.append(STRINGS[80]);
            }

            for (int i = 39; i < 48; i++) {
                Integer section = this.columnCounts.get(new Integer(i));
                if (null != section && section.intValue() > 0) {
                    if (-1 == this.groupColumn) this.groupColumn = i;
                    buffer.append(STRINGS[88]);
                    buffer.append(buildLink(table.getColumnName(i), STRINGS[94], String.valueOf(i)));
                    buffer.append(STRINGS[87]);
                    buffer.append(section);
                    buffer.append(STRINGS[80]);
                }
            }

            for (int i = 140; i < 149; i++) {
                Integer section = this.columnCounts.get(new Integer(i));
                if (null != section && section.intValue() > 0) {
                    if (-1 == this.groupColumn) this.groupColumn = i;
                    buffer.append(STRINGS[88]);
                    buffer.append(buildLink(table.getColumnName(i), STRINGS[94], String.valueOf(i)));
                    buffer.append(STRINGS[87]);
                    buffer.append(section);
                    buffer.append(STRINGS[80]);
                }
            }

            for (int i = 62; i < 71; i++) {
                Integer section = this.columnCounts.get(new Integer(i));
                if (null != section && section.intValue() > 0) {
                    if (-1 == this.groupColumn) this.groupColumn = i;
                    buffer.append(STRINGS[88]);
                    buffer.append(buildLink(table.getColumnName(i), STRINGS[94], String.valueOf(i)));
                    buffer.append(STRINGS[87]);
                    buffer.append(section);
                    buffer.append(STRINGS[80]);
                }
            }
            if (-1 != this.groupColumn) this.totalCount = this.columnCounts.get(this.groupColumn);

            if (this.viewMode == 0) {
                Integer actionCount = this.columnCounts.get(new Integer(6));
                if (null == actionCount || actionCount.intValue() < 1) this.viewMode = 1;
            }
        }
        buffer.append(STRINGS[97]);
        return buffer.toString();
    }

    private String buildSummaryHeader() {
        StringBuffer buffer = new StringBuffer();

        buffer.append(STRINGS[82]);
        buffer.append(STRINGS[93]);
        buffer.append(Localizer.getLocalizedText(STRINGS[64]));
        buffer.append(STRINGS[90]);
        buffer.append(entries.size());
        buffer.append(STRINGS[91]);
        this.columnCounts = new HashMap<Integer, Integer>();

        for (Iterator i = entries.iterator(); i.hasNext();) {
            Integer columnIndex = ((CriteriaDescription) i.next()).getIndices()[0];
            if (this.columnCounts.containsKey(columnIndex)) {
                Integer count = this.columnCounts.get(columnIndex);
                this.columnCounts.put(columnIndex, count + 1);
            } else {
                this.columnCounts.put(columnIndex, 1);
            }
        }
        buffer.append(STRINGS[86]);

        ItemTableModel tableModel = MainFrame.getFirstPage().getTableModel();
        if (4 != this.viewMode) {
            Integer actionCount = this.columnCounts.get(new Integer(6));

            if (null != actionCount && actionCount.intValue() > 0) {
                if (0 == this.viewMode) this.totalCount = actionCount.intValue();
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[14]), STRINGS[94], String.valueOf(6)));
                buffer.append(STRINGS[87]);
                buffer.append(actionCount);
                buffer.append(STRINGS[80]);
            } else if (this.viewMode == 0) this.viewMode = 1;

            Integer countAt1 = this.columnCounts.get(new Integer(1));
            if (null != countAt1 && countAt1.intValue() > 0) {
                if (1 == this.viewMode) this.totalCount = countAt1.intValue();
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[85]), STRINGS[94], String.valueOf(1)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt1);
                buffer.append(STRINGS[80]);
            } else if (this.viewMode == 1) this.viewMode = 2;

            Integer countAt184 = this.columnCounts.get(new Integer(184));
            if (null != countAt184 && countAt184.intValue() > 0) {
                if (2 == this.viewMode) this.totalCount = countAt184.intValue();
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[9]), STRINGS[94], String.valueOf(184)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt184);
                buffer.append(STRINGS[80]);
            } else if (this.viewMode == 2) this.viewMode = 3;

            for (int i = 150; i < 179; i++) {
                Integer count = this.columnCounts.get(i);
                if (null != count && count.intValue() > 0) {
                    if (3 == this.viewMode) this.totalCount = count.intValue();
                    buffer.append(STRINGS[21]);
                    buffer.append(STRINGS[84]);
                    buffer.append(buildLink(tableModel.getColumnName(i), STRINGS[94], String.valueOf(i)));
                    buffer.append(STRINGS[87]);
                    buffer.append(count);
                    buffer.append(STRINGS[80]);
                }
            }

            if (this.viewMode == 0) {
                actionCount = this.columnCounts.get(new Integer(6));
                if (null == actionCount || actionCount.intValue() < 1) this.viewMode = 1;
            }
            if (this.viewMode == 1) {
                countAt1 = this.columnCounts.get(new Integer(1));
                if (null == countAt1 || countAt1.intValue() < 1) this.viewMode = 2;
            }
            if (this.viewMode == 2) {
                countAt184 = this.columnCounts.get(new Integer(184));
                if (null == countAt184 || countAt184.intValue() < 1) this.viewMode = 3;
            }
            if (this.viewMode == 3) {
                for (int i = 150; i < 179; i++) {
                    Integer count = this.columnCounts.get(new Integer(i));
                    if (null != count && count.intValue() > 0 && (-1 == this.groupColumn || i == this.groupColumn)) {
                        this.groupColumn = i;
                        this.totalCount = count.intValue();
                        break;
                    }
                }
            }
        } else {

            Integer countAt2 = this.columnCounts.get(new Integer(2));

            if (null != countAt2 && countAt2.intValue() > 0) {
                if (-1 == this.groupColumn) this.groupColumn = 2;
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[81]), STRINGS[94], String.valueOf(2)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt2);
                buffer.append(STRINGS[80]);
            }

            Integer countAt17 = this.columnCounts.get(new Integer(17));

            if (null != countAt17 && countAt17.intValue() > 0) {
                if (-1 == this.groupColumn) this.groupColumn = 17;
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[92]), STRINGS[94], String.valueOf(17)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt17);
                buffer.append(STRINGS[80]);
            }

            Integer countAt22 = this.columnCounts.get(new Integer(22));

            if (null != countAt22 && countAt22.intValue() > 0) {
                if (-1 == this.groupColumn) this.groupColumn = 22;
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[89]), STRINGS[94], String.valueOf(22)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt22);
                buffer.append(STRINGS[80]);
            }

            Integer countAt131 = this.columnCounts.get(new Integer(131));

            if (null != countAt131 && countAt131.intValue() > 0) {
                if (-1 == this.groupColumn) this.groupColumn = 131;
                buffer.append(STRINGS[88]);
                buffer.append(buildLink(Localizer.getLocalizedText(STRINGS[83]), STRINGS[94], String.valueOf(131)));
                buffer.append(STRINGS[87]);
                buffer.append(countAt131);
                buffer.append(STRINGS[80]);
            }

            for (int i = 39; i < 48; i++) {
                Integer count = this.columnCounts.get(new Integer(i));
                if (null != count && count.intValue() > 0) {
                    if (-1 == this.groupColumn) this.groupColumn = i;
                    buffer.append(STRINGS[88]);
                    buffer.append(buildLink(tableModel.getColumnName(i), STRINGS[94], String.valueOf(i)));
                    buffer.append(STRINGS[87]);
                    buffer.append(count);
                    buffer.append(STRINGS[80]);
                }
            }

            for (int i = 140; i < 149; i++) {
                Integer count = this.columnCounts.get(new Integer(i));
                if (null != count && count.intValue() > 0) {
                    if (-1 == this.groupColumn) this.groupColumn = i;
                    buffer.append(STRINGS[88]);
                    buffer.append(buildLink(tableModel.getColumnName(i), STRINGS[94], String.valueOf(i)));
                    buffer.append(STRINGS[87]);
                    buffer.append(count);
                    buffer.append(STRINGS[80]);
                }
            }

            for (int i = 62; i < 71; i++) {
                Integer count = this.columnCounts.get(new Integer(i));
                if (null != count && count.intValue() > 0) {
                    if (-1 == this.groupColumn) this.groupColumn = i;
                    buffer.append(STRINGS[88]);
                    buffer.append(buildLink(tableModel.getColumnName(i), STRINGS[94], String.valueOf(i)));
                    buffer.append(STRINGS[87]);
                    buffer.append(count);
                    buffer.append(STRINGS[80]);
                }
            }
            if (-1 != this.groupColumn) this.totalCount = this.columnCounts.get(this.groupColumn);

            if (this.viewMode == 0) {
                Integer actionCount = this.columnCounts.get(new Integer(6));
                if (null == actionCount || actionCount.intValue() < 1) this.viewMode = 1;
            }
        }

        buffer.append(STRINGS[55]);

        return buffer.toString();
    }

    private String formatActionItem(CriteriaDescription entry) {
        ResourceWrapper actionItem = (ResourceWrapper) entry.getOperand();
        String name = actionItem.getName().trim();
        String highlighted = highlightAllAlt(name, entry.getValues());
        StringBuffer buf = new StringBuffer();
        buf.append(STRINGS[43]);
        buf.append(STRINGS[1]);
        buf.append(STRINGS[20]);
        buf.append("");
        buf.append(actionItem.getId().toString());
        buf.append(STRINGS[23]);
        buf.append(highlighted);
        buf.append(STRINGS[3]);
        buf.append(name);
        buf.append(" ");
        buf.append(Localizer.getLocalizedText(STRINGS[22]));
        buf.append(" ");
        buf.append(Integer.toString(actionItem.getAssignmentCount()));
        buf.append(" ");
        buf.append(Localizer.getLocalizedText(STRINGS[19]));
        buf.append("");
        buf.append(STRINGS[44]);
        return buf.toString();
    }

    private String formatItemSummary(CriteriaDescription entry) {
        TaskRow item = (TaskRow) entry.getOperand();
        StringBuffer buffer = new StringBuffer(STRINGS[43]);
        buffer.append(formatNamedItem(entry, item));
        String table = formatDetails(item);
        String linkRow = formatEntryLink(item);
        buffer.append(table);
        buffer.append(linkRow);
        buffer.append(STRINGS[44]);
        return buffer.toString();
    }

    private String formatNamedItem(CriteriaDescription entry, TaskRow item) {
        String name = (String) item.getField(1);
        name = name.trim();
        name = highlightAllAlt(name, entry.getValues());
        StringBuffer buf = new StringBuffer();
        buf.append(STRINGS[1]);
        buf.append(STRINGS[24]);
        buf.append("");
        buf.append((String) item.getField(10));
        buf.append(STRINGS[23]);
        buf.append(name);
        buf.append(STRINGS[3]);
        return buf.toString();
    }

    private String formatEntryLink(TaskRow item) {
        StringBuffer buf = new StringBuffer();
        buf.append(STRINGS[1]);
        buf.append(STRINGS[2]);
        buf.append("");
        buf.append((String) item.getField(10));
        buf.append(STRINGS[4]);
        buf.append(STRINGS[5]);
        buf.append(STRINGS[3]);
        return buf.toString();
    }

    private String formatDetails(TaskRow item) {
        StringBuffer buffer = new StringBuffer();

        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[12])));
        buffer.append(STRINGS[8]);
        Date date = (Date) item.getField(2);
        buffer.append(dateFormat.format(date));
        buffer.append(STRINGS[15]);

        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[17])));
        buffer.append(STRINGS[8]);
        Date secondDate = (Date) item.getField(3);
        buffer.append(dateFormat.format(secondDate));
        buffer.append(STRINGS[15]);

        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[11])));
        buffer.append(STRINGS[8]);
        buffer.append(item.getField(4).toString());
        buffer.append(STRINGS[10]);

        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[14])));
        buffer.append(STRINGS[8]);
        String detail = (String) item.getField(TaskFieldMap.RESOURCES);
        if (null == detail || detail.length() < 1) detail = Localizer.getLocalizedText(STRINGS[13]);
        buffer.append(detail);
        return buffer.toString() + STRINGS[79];
    }

    private String formatExtended(CriteriaDescription entry) {
        TaskRow item = (TaskRow) entry.getOperand();
        String heading = formatNamedItem(entry, item);
        StringBuffer buffer = new StringBuffer(formatDetailsTable(item));
        buffer.append(STRINGS[10]);
        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[9])));
        buffer.append(STRINGS[8]);
        String extraValue = highlightAllAlt((String) item.getField(184), entry.getValues());
        buffer.append(extraValue);
        return heading + buffer;
    }

    private String formatItem(CriteriaDescription entry, boolean sameGroup) {
        TaskRow item = (TaskRow) entry.getOperand();

        String heading = null;
        if (!sameGroup) heading = formatNamedItem(entry, item);
        String field = formatField(entry, item);
        return (null != heading ? heading : "") + field;
    }

    private String formatField(CriteriaDescription entry, TaskRow item) {
        StringBuffer buffer = new StringBuffer();
        int fieldIndex = entry.getIndices()[0];
        ItemTableModel model = MainFrame.getFirstPage().getTableModel();
        String fieldName = model.getColumnName(fieldIndex);
        buffer.append(wrapCell(fieldName));
        buffer.append(STRINGS[8]);
        fieldName = (String) item.getField(fieldIndex);
        String name = highlightAll(fieldName, entry.getValues());
        buffer.append(name);
        return buffer.toString();
    }

    private String formatSection(CriteriaDescription entry) {
        TaskRow item = (TaskRow) entry.getOperand();
        String heading = formatNamedItem(entry, item);
        String columns = formatColumns(entry, item);
        return heading + columns;
    }

    private String formatColumns(CriteriaDescription entry, TaskRow item) {
        ItemTableModel table = MainFrame.getFirstPage().getTableModel();
        String firstName;
        String secondName;
        String thirdName;
        String firstValue;
        String secondValue;
        String thirdValue;
        switch (entry.getIndices()[0]) {
            case 2:
                firstName = table.getColumnName(2);
                secondName = table.getColumnName(3);
                thirdName = table.getColumnName(4);
                firstValue = dateFormat.format(item.getField(2));
                secondValue = dateFormat.format(item.getField(3));
                thirdValue = ((DurationValue) item.getField(4)).toString();
                break;
            case 17:
                firstName = table.getColumnName(17);
                secondName = table.getColumnName(14);
                thirdName = table.getColumnName(13);
                firstValue = dateFormat.format(item.getField(17));
                secondValue = dateFormat.format(item.getField(14));
                thirdValue = ((DurationValue) item.getField(13)).toString();
                break;
            case 22:
                firstName = table.getColumnName(22);
                secondName = table.getColumnName(21);
                thirdName = table.getColumnName(20);
                firstValue = dateFormat.format(item.getField(22));
                secondValue = dateFormat.format(item.getField(21));
                thirdValue = ((DurationValue) item.getField(20)).toString();
                break;
            case 131:
                firstName = table.getColumnName(131);
                secondName = table.getColumnName(130);
                thirdName = "";
                firstValue = dateFormat.format(item.getField(131));
                secondValue = dateFormat.format(item.getField(130));
                thirdValue = "";
                break;
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
                firstName = table.getColumnName(entry.getIndices()[0]);
                secondName = "";
                thirdName = "";
                firstValue = dateFormat.format(item.getField(entry.getIndices()[0]));
                secondValue = "";
                thirdValue = "";
                break;
            default:
                return "";
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(wrapCell(firstName));
        buffer.append(STRINGS[8]);
        buffer.append(firstValue);
        if (!secondValue.equals("")) {
            buffer.append(STRINGS[15]);
            buffer.append(wrapCell(secondName));
            buffer.append(STRINGS[8]);
            buffer.append(secondValue);
        }
        if (!thirdValue.equals("")) {
            buffer.append(STRINGS[15]);
            buffer.append(wrapCell(thirdName));
            buffer.append(STRINGS[8]);
            buffer.append(thirdValue);
        }
        return buffer.toString();
    }

    private String formatActionRow(CriteriaDescription entry) {
        ResourceWrapper actionItem = (ResourceWrapper) entry.getOperand();
        String name = actionItem.getName().trim();
        String highlighted = highlightAll(name, entry.getValues());
        StringBuffer buffer = new StringBuffer();
        buffer.append(buildLink(highlighted, STRINGS[20], actionItem.getId().toString()));
        StringBuffer details = new StringBuffer();
        details.append(cellTag(4));
        details.append(name);
        details.append(" ");
        details.append(Localizer.getLocalizedText(STRINGS[22]));
        details.append(" ");
        details.append(Integer.toString(actionItem.getAssignmentCount()));
        details.append(" ");
        details.append(Localizer.getLocalizedText(STRINGS[19]));
        details.append("");
        details.append(STRINGS[16]);
        return (itemCounter++ > 0 ? STRINGS[21] : "") + buffer + STRINGS[10] + details;
    }

    private String formatItemRow(CriteriaDescription entry) {
        TaskRow item = (TaskRow) entry.getOperand();
        String heading = formatTitled(entry, item);
        String details = formatDetailsTable(item);
        String footer = formatEntryFooter(item);
        return heading + STRINGS[10] + details + STRINGS[10] + footer;
    }

    private String formatTitled(CriteriaDescription entry, TaskRow item) {
        String name = highlightAll(((String) item.getField(1)).trim(), entry.getValues());
        StringBuffer buffer = new StringBuffer();
        buffer.append(cellTag(5));
        buffer.append(buildLink(name, STRINGS[24], (String) item.getField(10)));
        buffer.append(STRINGS[16]);
        return (itemCounter++ > 0 ? STRINGS[21] : "") + buffer;
    }

    private String formatEntryFooter(TaskRow item) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(cellTag(4));
        buffer.append(buildLink(STRINGS[5], STRINGS[2], (String) item.getField(10)));
        buffer.append(STRINGS[16]);
        return buffer.toString();
    }

    private String formatDetailsTable(TaskRow item) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(cellTag(4));
        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[12])));
        buffer.append(STRINGS[8]);
        Date date = (Date) item.getField(2);
        buffer.append(dateFormat.format(date));
        buffer.append(STRINGS[15]);

        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[17])));
        buffer.append(STRINGS[8]);
        Date secondDate = (Date) item.getField(3);
        buffer.append(dateFormat.format(secondDate));
        buffer.append(STRINGS[15]);

        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[11])));
        buffer.append(STRINGS[8]);
        buffer.append(item.getField(4).toString());
        buffer.append(STRINGS[10]);

        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[14])));
        buffer.append(STRINGS[8]);
        String detail = (String) item.getField(TaskFieldMap.RESOURCES);
        if (null == detail || detail.length() < 1) detail = Localizer.getLocalizedText(STRINGS[13]);
        buffer.append(detail);
        buffer.append(STRINGS[16]);
        return buffer.toString();
    }

    private String formatExtendedItem(CriteriaDescription entry) {
        TaskRow item = (TaskRow) entry.getOperand();
        String heading = formatTitled(entry, item);
        StringBuffer buffer = new StringBuffer(formatDetailsTable(item));
        buffer.append(STRINGS[10]);
        buffer.append(cellTag(4));
        buffer.append(wrapCell(Localizer.getLocalizedText(STRINGS[9])));
        buffer.append(STRINGS[8]);
        String extraValue = highlightAll((String) item.getField(184), entry.getValues());
        buffer.append(extraValue);
        buffer.append(STRINGS[16]);
        return heading + STRINGS[10] + buffer;
    }

    private String formatOptionalItem(CriteriaDescription entry, boolean sameGroup) {
        TaskRow item = (TaskRow) entry.getOperand();
        String heading = null;
        if (!sameGroup) heading = formatTitled(entry, item);
        String row = formatFieldSummary(entry, item);
        return (null != heading ? heading : "") + row;
    }

    private String formatCombined(CriteriaDescription entry) {
        TaskRow item = (TaskRow) entry.getOperand();
        String field = formatTitled(entry, item);
        String column = formatColumnsCompact(entry, item);
        return field + STRINGS[10] + column;
    }

    private String formatColumnsCompact(CriteriaDescription entry, TaskRow item) {
        ItemTableModel table = MainFrame.getFirstPage().getTableModel();
        String firstName;
        String secondName;
        String thirdName;
        String firstValue;
        String secondValue;
        String thirdValue;
        switch (entry.getIndices()[0]) {
            case 2:
                firstName = table.getColumnName(2);
                secondName = table.getColumnName(3);
                thirdName = table.getColumnName(4);
                firstValue = dateFormat.format(item.getField(2));
                secondValue = dateFormat.format(item.getField(3));
                thirdValue = ((DurationValue) item.getField(4)).toString();
                break;
            case 17:
                firstName = table.getColumnName(17);
                secondName = table.getColumnName(14);
                thirdName = table.getColumnName(13);
                firstValue = dateFormat.format(item.getField(17));
                secondValue = dateFormat.format(item.getField(14));
                thirdValue = ((DurationValue) item.getField(13)).toString();
                break;
            case 22:
                firstName = table.getColumnName(22);
                secondName = table.getColumnName(21);
                thirdName = table.getColumnName(20);
                firstValue = dateFormat.format(item.getField(22));
                secondValue = dateFormat.format(item.getField(21));
                thirdValue = ((DurationValue) item.getField(20)).toString();
                break;
            case 131:
                firstName = table.getColumnName(131);
                secondName = table.getColumnName(130);
                thirdName = "";
                firstValue = dateFormat.format(item.getField(131));
                secondValue = dateFormat.format(item.getField(130));
                thirdValue = "";
                break;
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
                firstName = table.getColumnName(entry.getIndices()[0]);
                secondName = "";
                thirdName = "";
                firstValue = dateFormat.format(item.getField(entry.getIndices()[0]));
                secondValue = "";
                thirdValue = "";
                break;
            default:
                return "";
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(wrapCell(firstName));
        buffer.append(STRINGS[8]);
        buffer.append(firstValue);
        if (!secondValue.equals("")) {
            buffer.append(STRINGS[15]);
            buffer.append(wrapCell(secondName));
            buffer.append(STRINGS[8]);
            buffer.append(secondValue);
        }
        if (!thirdValue.equals("")) {
            buffer.append(STRINGS[15]);
            buffer.append(wrapCell(thirdName));
            buffer.append(STRINGS[8]);
            buffer.append(thirdValue);
        }
        return buffer.toString();
    }

    private String formatFieldSummary(CriteriaDescription entry, TaskRow item) {

        StringBuffer buffer = new StringBuffer();

        buffer.append(cellTag(4));
        int fieldIndex = entry.getIndices()[0];
        ItemTableModel model = MainFrame.getFirstPage().getTableModel();
        String fieldName = model.getColumnName(fieldIndex);
        buffer.append(wrapCell(fieldName));
        buffer.append(STRINGS[8]);
        fieldName = (String) item.getField(fieldIndex);
        String name = highlightAll(fieldName, entry.getValues());
        buffer.append(name);

        buffer.append(STRINGS[16]);
        return STRINGS[10] + buffer;
    }

    private String highlightAll(String value, Vector terms) {
        for (Iterator i = terms.iterator(); i.hasNext();) {
            Object term = i.next();
            if (term instanceof String) value = highlightTerm(value, (String) term);
        }
        return value;
    }

    private String highlightAllAlt(String value, Vector terms) {
        for (Iterator i = terms.iterator(); i.hasNext();) {
            Object term = i.next();
            if (term instanceof String) value = highlightTermAlt(value, (String) term);
        }
        return value;
    }

    private String highlightTerm(String phrase, String value) {
        if (phrase == null) return "";
        String lcValue = phrase.toLowerCase();
        String lcSearchTerm = value.toLowerCase();
        StringBuffer buf = new StringBuffer(phrase);

        int lastIndex = 0;
        String highlightStart = STRINGS[6];
        String highlightEnd = STRINGS[7];

        while ((lastIndex = lcValue.indexOf(lcSearchTerm, lastIndex)) >= 0) {
            buf.insert(lastIndex + value.length(), highlightEnd);
            buf.insert(lastIndex, highlightStart);
            lastIndex += highlightStart.length() + value.length() + highlightEnd.length();
            lcValue = buf.toString().toLowerCase();
        }
        return buf.toString();
    }

    private String highlightTermAlt(String phrase, String value) {
        if (phrase == null) return "";
        String lcValue = phrase.toLowerCase();
        String lcSearchTerm = value.toLowerCase();
        StringBuffer buf = new StringBuffer(phrase);

        int lastIndex = 0;
        String highlightStart = STRINGS[26];
        String highlightEnd = STRINGS[27];

        while ((lastIndex = lcValue.indexOf(lcSearchTerm, lastIndex)) >= 0) {
            buf.insert(lastIndex + value.length(), highlightEnd);
            buf.insert(lastIndex, highlightStart);
            lastIndex += highlightStart.length() + value.length() + highlightEnd.length();
            lcValue = buf.toString().toLowerCase();
        }
        return buf.toString();
    }

    private String cellTag(int colspan) {
        return STRINGS[0] + Integer.toString(colspan) + ">";
    }

    private String buildLink(String tag, String linkType, String parameter) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(STRINGS[77]);
        buffer.append("");
        buffer.append(linkType);
        buffer.append("");
        buffer.append(parameter);
        buffer.append("\"");
        if (MainFrame.isRibbonMode()) buffer.append(STRINGS[76]);
        buffer.append(">");
        buffer.append(tag);
        buffer.append(STRINGS[78]);
        return buffer.toString();
    }

    private String wrapCell(String header) {
        StringBuffer buffer = new StringBuffer(header);
        buffer.insert(0, STRINGS[96]);
        buffer.append(STRINGS[95]);
        return buffer.toString();
    }

    public Vector<CriteriaDescription> getEntries() {
        return entries;
    }

    @Override
    public void hyperlinkUpdate(HyperlinkEvent event) {
        if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {

            Element element = event.getSourceElement();
            navigator.selectAt(this, element.getStartOffset());

            handleLink(event.getDescription());
        }
    }

    private void handleLink(final String target) {
        int ix = target.indexOf(":");
        ix++;
        String tag = target.substring(ix, target.length());
        if (ix <= 0) return;
        if (target.startsWith(STRINGS[20])) {
            Vector identifiers = new Vector<>(1);
            identifiers.add(Integer.valueOf(tag));
            MainFrame.openPage(2, identifiers);
            return;
        }
        if (target.startsWith(STRINGS[24])) {
            TaskRow item = MainFrame.getFirstPage().getTableModel().findItem(tag);
            this.detailBuilder.select(item);
            MainFrame.openPage(5, new DetailRecord(this.detailBuilder, this.detailBuilder.getSelection()));
            return;
        }
        if (target.startsWith(STRINGS[94])) {
            int column = Integer.parseInt(tag);
            int mode = 0;
            switch (column) {
                case 1:
                    column = -1;
                    mode = 1;
                    break;
                case 2:
                case 3:
                case 14:
                case 17:
                case 21:
                case 22:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 130:
                case 131:
                case 140:
                case 141:
                case 142:
                case 143:
                case 144:
                case 145:
                case 146:
                case 147:
                case 148:
                case 149:
                    mode = 4;
                    break;
                case 6:
                    column = -1;
                    mode = 0;
                    break;
                case 150:
                case 151:
                case 152:
                case 153:
                case 154:
                case 155:
                case 156:
                case 157:
                case 158:
                case 159:
                case 160:
                case 161:
                case 162:
                case 163:
                case 164:
                case 165:
                case 166:
                case 167:
                case 168:
                case 169:
                case 170:
                case 171:
                case 172:
                case 173:
                case 174:
                case 175:
                case 176:
                case 177:
                case 178:
                case 179:
                    mode = 3;
                    break;
                case 184:
                    column = -1;
                    mode = 2;
                    break;
                default:
                    break;
            }
            MainFrame.openPage(7, new PageState(entries, mode, column));
            return;
        }
        if (target.startsWith(STRINGS[38])) {
            String datePattern = Preferences.dateOrderSetting().stringValue();
            Vector results = MainFrame.getCurrentScope().search(tag, 0, DateFormats.dateOrderFor(datePattern), MainFrame.getDocument());
            if (results.size() != 0) {
                MainFrame.openPage(7, new PageState(results, 0, -1, pageNumber));
            } else {
                MessageBox.show(STRINGS[121]);
            }

            return;
        }
        if (target.startsWith(STRINGS[50])) {
            MainFrame.openPage(7, new PageState(entries, viewMode, groupColumn, Integer.parseInt(tag)));
            return;
        }
        if (target.startsWith(STRINGS[2])) {
            TaskRow item = MainFrame.getFirstPage().getTableModel().findItem(tag);
            loading = true;
            MainFrame.openPage(0, item);
            loading = false;
        }
    }

    public static void setLoading(boolean value) {
        loading = value;
    }

    public static boolean isLoading() {
        return loading;
    }

    @Override
    public void keyPressed(KeyEvent event) {
        handleKey(event);
    }

    @Override
    public void keyReleased(KeyEvent event) {
    }

    @Override
    public void keyTyped(KeyEvent event) {
    }

    private void handleKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.VK_ENTER:
                final LinkEntry entry = (LinkEntry) navigator.getLinks().elementAt(navigator.getCurrentIndex());
                handleLink(entry.getTarget());
                break;
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_RIGHT:
                navigator.moveForward(this);
                break;
            case KeyEvent.VK_UP:
            case KeyEvent.VK_LEFT:
                navigator.moveBack(this);
                break;
            default:
                break;
        }
    }
}
