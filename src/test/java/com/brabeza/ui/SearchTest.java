/*
 * Drives the search result view through the Swing UI on the event thread and checks its hit
 * counts, link targets, hit marking, section and group links, paging and recent searches. The
 * static helpers share one path: search fills the ribbon's search field and fires its action,
 * results unwraps the pane shown on the current page, links joins the href of every anchor in
 * document order, and follow fires a click on one anchor. Before each test, page 0 is opened so no
 * earlier result page is current. Most tests run their whole body inside edt, whose lambda returns
 * null because no value is needed.
 */
package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.Task;

import org.junit.Before;
import org.junit.Test;

import com.brabeza.ProjectContext;

/**
 * Search from the ribbon's search field: the result pages, their links and paging, and the recent searches.
 */
public class SearchTest extends OpenedProjectBase {

    /**
     * Opens page 0 with no state on the event thread before each test.
     */
    @Before
    public void clearTheFilters() throws Exception {
        edt(() -> {
            MainFrame.openPage(0, null);
            return null;
        });
    }

    /** Types the text into the ribbon's search field and presses Enter. */
    static void search(String text) throws Exception {
        // getDeclaredField with setAccessible reaches the field even when it is not public; its
        // value is read from the ribbon instance held by JFrameRibbonTest.
        Field field = RibbonFramePanel.class.getDeclaredField("searchField");
        field.setAccessible(true);
        JTextField searchField = (JTextField) field.get(JFrameRibbonTest.ribbon);
        searchField.setText(text);
        // postActionEvent calls the field's action listeners directly, as Enter would, so a caller
        // on the event thread can read the result page on the next line.
        searchField.postActionEvent();
    }

    static PagedResultPane results() {
        // Fails unless the first part of the current page is a SearchResultPage, so every helper
        // built on results first checks which page is shown.
        assertTrue(MainFrame.currentPage.getFirst() instanceof SearchResultPage);
        // The pane is the view of the viewport of the page component's JScrollPane; the casts fail
        // if that nesting changes.
        return (PagedResultPane) ((JScrollPane) MainFrame.currentPage.getFirst().getComponent()).getViewport().getView();
    }

    /** The targets of the links on the result page. */
    static String links() {
        StringBuilder text = new StringBuilder();
        HTMLDocument document = (HTMLDocument) results().getDocument();
        for (HTMLDocument.Iterator it = document.getIterator(HTML.Tag.A); it.isValid(); it.next()) {
            // No space is added before the first target, so hrefs column:1 then column:184 give
            // "column:1 column:184" with no leading space.
            text.append(text.length() == 0 ? "" : " ").append(it.getAttributes().getAttribute(HTML.Attribute.HREF));
        }
        return text.toString();
    }

    /** Clicks the link with the given target. */
    static void follow(String target) {
        PagedResultPane pane = results();
        HTMLDocument document = (HTMLDocument) pane.getDocument();
        for (HTMLDocument.Iterator it = document.getIterator(HTML.Tag.A); it.isValid(); it.next()) {
            if (target.equals(it.getAttributes().getAttribute(HTML.Attribute.HREF))) {
                // Builds the event a click would produce, with ACTIVATED type, no URL, the target
                // as description and the character element at the anchor's start. Only the first
                // matching anchor is used, since a target such as page:1 can appear twice.
                pane.hyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, null, target,
                        document.getCharacterElement(it.getStartOffset())));
                return;
            }
        }
        // The message lists every target on the page, so a failed lookup shows what was there.
        throw new AssertionError("no link " + target + " in " + links());
    }

    /** Shows the hits of a search in another project on the result page. */
    static void searchIn(ProjectContext plan, String text) {
        // Runs the current scope's search for the text against the given project, reading dates in
        // the order set in the preferences, and opens page 7 with the outcome wrapped in a
        // PageState.
        MainFrame.openPage(7, new PageState(MainFrame.getCurrentScope().search(text, 0,
                DateFormats.dateOrderFor(Preferences.dateOrderSetting().stringValue()), plan), 0, -1));
    }

    /** The text of the result page, with its runs of spaces made one. */
    static String pageText() throws Exception {
        // The regex treats non-breaking spaces as whitespace too, so pager cells reading 1, 1 and
        // 1 are checked as " 1 1 1 ".
        return results().getDocument().getText(0, results().getDocument().getLength()).replaceAll("[\\s\u00a0]+", " ");
    }

    @Test
    public void textSearchShowsPagedHitsWhoseLinksOpenTheirPages() throws Exception {
        edt(() -> {
            search("Task");
            assertEquals(24, results().getEntries().size()); // 21 names and 3 notes
            // Column links come first, then the recent searches, then the hits; each name or note
            // hit gives a task: link followed by a goto: link.
            assertTrue(links().startsWith("column:1 column:184 search:Task"));
            assertTrue(links().contains("task:1 goto:1 task:1.1 goto:1.1"));
            // The first page ends at task 3.3 and links to pages 2 and 3; on page 2 the pager
            // links twice each to pages 1 and 3.
            assertTrue(links().endsWith("task:3.3 goto:3.3 page:2 page:3"));
            follow("page:2");
            assertTrue(links().contains("task:3.4 goto:3.4"));
            assertTrue(links().endsWith("task:3.13.1 goto:3.13.1 page:1 page:1 page:3 page:3"));
            // Following a column link narrows the page to that column's hits, which end with task:
            // links and no goto: links.
            follow("column:184");
            assertTrue(links().endsWith("task:1 task:1.1 task:1.2"));
            follow("task:1.1");
            // A task: link opens TaskDetailPanel as the second part of the current page.
            assertTrue(MainFrame.currentPage.getSecond() instanceof TaskDetailPanel);
            assertEquals(2, findIn(TaskDetailPanel.getInstance(), JTable.class).getRowCount()); // Second Task's assignments
            search("Task");
            // A goto: link instead makes the first page current and selects the task's row, here
            // the one named "Related Task 1a".
            follow("goto:3.1");
            RecordTable table = MainFrame.getFirstPage().getTable();
            assertTrue(MainFrame.currentPage.getFirst() == MainFrame.getFirstPage());
            assertEquals("Related Task 1a", table.getValueAt(table.getSelectedRow(), column(table, 1)));
            return null;
        });
    }

    @Test
    public void everyHitInAFieldIsMarked() throws Exception {
        edt(() -> {
            search("e");
            HTMLDocument document = (HTMLDocument) results().getDocument();
            StringBuilder marked = new StringBuilder();
            for (HTMLDocument.Iterator it = document.getIterator(HTML.Tag.A); it.isValid(); it.next()) {
                // Only the anchor for resource:2 is scanned; each of its characters is kept if it
                // lies inside a B tag and replaced by "-" otherwise.
                if ("resource:2".equals(it.getAttributes().getAttribute(HTML.Attribute.HREF))) {
                    for (int i = it.getStartOffset(); i < it.getEndOffset(); i++) {
                        // Checking each character separately covers every occurrence: over the 15
                        // characters of the link text, e is expected bold at offsets 1, 8 and 14.
                        boolean bold = document.getCharacterElement(i).getAttributes().isDefined(HTML.Tag.B);
                        marked.append(bold ? document.getText(i, 1) : "-");
                    }
                }
            }
            assertEquals("-e------e-----e", marked.toString()); // Second Resource
            return null;
        });
    }

    @Test
    public void theResultPageWithNoResultsShowsAnErrorAndKeepsThePage() throws Exception {
        Object page = edt(() -> MainFrame.currentPage);
        // invokeLater is used because opening page 7 with no state is expected to show an option
        // pane; DialogTestBase.answer then answers it from the test thread.
        SwingUtilities.invokeLater(() -> MainFrame.openPage(7, null));
        DialogTestBase.answer(JOptionPane.OK_OPTION);
        // The lambda yields "" only once no JOptionPane is found and null while one is still open.
        waitFor(() -> find(JOptionPane.class) == null ? "" : null);
        // The very same page object is still current, so the failed open left navigation
        // unchanged.
        assertSame(page, edt(() -> MainFrame.currentPage));
    }

    @Test
    public void dateSearchListsTheTasksOfTheDate() throws Exception {
        edt(() -> {
            // GregorianCalendar months start at 0, so this is 8 January 2003, formatted by the
            // app's own formatter so the query is read as a date.
            search(DateFormats.dateFormatter().format(new java.util.GregorianCalendar(2003, 0, 8).getTime()));
            assertEquals(11, results().getEntries().size());
            assertTrue(links(), links().startsWith("column:2 search:"));
            // Date hits give only task: links, with no goto: links.
            assertTrue(links(), links().endsWith(
                    "task:0 task:1 task:1.1 task:3 task:3.2 task:3.11 task:3.12 task:3.13 task:3.13.1 task:3.13.2"));
            return null;
        });
    }

    @Test
    public void aDateSectionLinkShowsThatSection() throws Exception {
        // Both tasks are scheduled on 7 January 2003 from 8:00 to 17:00; only the second gets
        // actual dates, so the actual-date section holds one task.
        ProjectFile file = PagesTest.numberedTasks(2);
        for (int id = 1; id <= 2; id++) {
            Task task = file.getTaskByID(id);
            task.setName(id == 1 ? "Planned" : "Started");
            task.setOutlineNumber(String.valueOf(id));
            task.setStart(new GregorianCalendar(2003, 0, 7, 8, 0).getTime());
            task.setFinish(new GregorianCalendar(2003, 0, 7, 17, 0).getTime());
        }
        file.getTaskByID(2).setActualStart(new GregorianCalendar(2003, 0, 7, 8, 0).getTime());
        file.getTaskByID(2).setActualFinish(new GregorianCalendar(2003, 0, 7, 17, 0).getTime());
        ProjectContext plan = PagesTest.open(file);
        edt(() -> {
            String day = DateFormats.dateFormatter().format(new GregorianCalendar(2003, 0, 7).getTime());
            search(day); // the sample's hits, then the same search in the file above
            searchIn(plan, day);
            // The scheduled-date section column:2 is shown first with both tasks, and column:17 is
            // offered as the other section.
            assertTrue(links(), links().startsWith("column:2 column:17 ") && links().endsWith(" task:1 task:2"));
            follow("column:17"); // the actual dates: only the started task
            assertTrue(links(), links().endsWith(" task:2") && !links().contains("task:1"));
            assertTrue(pageText(), pageText().contains(" 1 1 1 ")); // the pager: hits 1 to 1 of 1
            return null;
        });
    }

    @Test
    public void aDateWithoutScheduledTasksListsItsFirstSectionAndCountsEachSection() throws Exception {
        // Both tasks are scheduled a week later with baselines on 7 January, and only task 2 has
        // actual dates then, so the searched day has no scheduled hits.
        ProjectFile file = PagesTest.numberedTasks(2);
        for (int id = 1; id <= 2; id++) {
            Task task = file.getTaskByID(id);
            task.setName("Slipped");
            task.setOutlineNumber(String.valueOf(id));
            task.setStart(new GregorianCalendar(2003, 0, 14, 8, 0).getTime());
            task.setFinish(new GregorianCalendar(2003, 0, 14, 17, 0).getTime());
            task.setBaselineStart(new GregorianCalendar(2003, 0, 7, 8, 0).getTime());
            task.setBaselineFinish(new GregorianCalendar(2003, 0, 7, 17, 0).getTime());
        }
        file.getTaskByID(2).setActualStart(new GregorianCalendar(2003, 0, 7, 8, 0).getTime());
        file.getTaskByID(2).setActualFinish(new GregorianCalendar(2003, 0, 7, 17, 0).getTime());
        ProjectContext plan = PagesTest.open(file);
        edt(() -> {
            search("Task");
            searchIn(plan, DateFormats.dateFormatter().format(new GregorianCalendar(2003, 0, 7).getTime()));
            // With no column:2 section, the first section shown is column:17 with its single task,
            // and column:22 is offered beside it.
            assertTrue(links(), links().startsWith("column:17 column:22 ") && links().endsWith(" task:2"));
            assertTrue(links(), !links().contains("task:1"));
            follow("column:22"); // the baseline dates: both tasks
            assertTrue(links(), links().endsWith(" task:1 task:2"));
            assertTrue(pageText(), pageText().contains(" 1 2 2 ")); // the pager: hits 1 to 2 of 2
            return null;
        });
    }

    @Test
    public void aGroupLinkShowsThatGroupAndCountsItsHits() throws Exception {
        ProjectFile file = PagesTest.numberedTasks(3);
        for (int id = 1; id <= 3; id++) {
            Task task = file.getTaskByID(id);
            task.setName("Task");
            task.setOutlineNumber(String.valueOf(id));
            // Text1 and Text2 become two groups, column:150 with one hit and column:151 with two.
            task.setText(id == 1 ? 1 : 2, "Alpha"); // Text1 of the first task, Text2 of the others
        }
        ProjectContext plan = PagesTest.open(file);
        edt(() -> {
            search("Task");
            searchIn(plan, "Alpha");
            // The first group is shown first, with its one hit and a pager reading 1 to 1 of 1.
            assertTrue(links(), links().startsWith("column:150 column:151 ") && links().endsWith(" task:1"));
            assertTrue(pageText(), pageText().contains(" 1 1 1 "));
            follow("column:151");
            assertTrue(links(), links().endsWith(" task:2 task:3") && !links().contains("task:1"));
            assertTrue(pageText(), pageText().contains(" 1 2 2 "));
            return null;
        });
    }

    @Test
    public void recentSearchesAndResourceHitsAreLinks() throws Exception {
        edt(() -> {
            search("Task");
            search("Resource");
            // Recent searches are listed newest first, so search:Resource comes before
            // search:Task.
            assertTrue(links(), links().startsWith("column:6 column:1 search:Resource search:Task"));
            assertTrue(links().endsWith("resource:1 resource:2"));
            follow("search:Task");
            // Following a recent search runs it again and gives the same 24 entries as before.
            assertEquals(24, results().getEntries().size());
            search("Resource");
            PagedResultPane pane = results();
            // The position of resource:1 in the link list is the number of Down presses needed
            // when each press moves one link.
            int steps = java.util.Arrays.asList(links().split(" ")).indexOf("resource:1");
            for (int i = 0; i < steps; i++) { // from the first link down to resource:1
                pane.keyPressed(new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
            }
            // Enter opens the focused link, here a ResourceUsagePage as the second part of the
            // page.
            pane.keyPressed(new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
            JTable resources = ((ResourceUsagePage) MainFrame.currentPage.getSecond()).getTable();
            assertEquals(3, resources.getRowCount());
            assertEquals("First Resource", resources.getValueAt(0, 1));
            // the search page lists the recent searches; one runs again
            MainFrame.openPage(10, null);
            JButton recent = null;
            // The child at index 3 is cast to a panel, and each of its children is cast to
            // JButton, so any other component there fails the cast.
            for (Component button : ((JPanel) MainFrame.searchPage.getContent().getComponent(3)).getComponents()) {
                // Keeps the last button whose text is Task; if there is none, recent stays null
                // and doClick throws.
                recent = "Task".equals(((JButton) button).getText()) ? (JButton) button : recent;
            }
            recent.doClick();
            assertEquals(24, results().getEntries().size());
            return null;
        });
    }
}
