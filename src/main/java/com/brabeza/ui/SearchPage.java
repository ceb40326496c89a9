package com.brabeza.ui;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import com.brabeza.CriteriaDescription;
import com.brabeza.ProjectContext;
import com.brabeza.RecentDateSearch;
import com.brabeza.ViewInfo;

/**
 * Search page: the search form; its hits open the search result page.
 */
public class SearchPage implements ReportSource, StateListener {
    private SearchForm content = null;
    private JScrollPane scrollPane = null;

    public SearchPage() {
    }

    public void init() {
        content = new SearchForm(this);
        scrollPane = new JScrollPane(content);
    }

    /**
     * @param mode what to search: 0 everything, 1 task text, 2 resources, 3 task notes, 4 dates
     */
    public void setMode(int mode) {
        content.setMode(mode);
    }

    /**
     * Search the opened project and show the hits on the search result page
     *
     * @param text words or a date
     * @param mode what to search
     */
    void search(String text, int mode) {
        ProjectContext plan = MainFrame.getDocument();
        // A missing project or null or blank text ends the search silently, with no message.
        if (null == plan || null == text || text.trim().length() == 0) {
            return;
        }
        // Sets a default scope when none is current, so the search below has one to run through.
        if (null == MainFrame.getCurrentScope()) {
            MainFrame.scope = new RecentDateSearch();
        }
        String datePattern = Preferences.dateOrderSetting().stringValue();
        // The text is trimmed, so "  fix " searches "fix"; the date order comes from the stored
        // preference.
        Vector<CriteriaDescription> results = MainFrame.getCurrentScope().search(text.trim(), mode, DateFormats.dateOrderFor(datePattern), plan);
        // The form is refreshed whether or not anything matched.
        content.refresh();
        if (results.size() != 0) {
            // Kind 7 is the search result page, matching SearchResultPage.getKind.
            MainFrame.openPage(7, new PageState(results, 0, -1));
        } else {
            MessageBox.show("No match: " + text.trim());
        }
    }

    @Override
    public void reload(ProjectContext plan) throws Exception {
        content.reset();
        content.refresh();
    }

    public SearchForm getContent() {
        return content;
    }

    public JScrollPane getScrollPane() {
        return scrollPane;
    }

    @Override
    public JComponent getComponent() {
        return scrollPane;
    }

    @Override
    public int getKind() {
        // 10 identifies this page; its hits go to page kind 7.
        return 10;
    }

    @Override
    public ViewInfo getConfig() {
        return null;
    }
}
