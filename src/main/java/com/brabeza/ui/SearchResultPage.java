package com.brabeza.ui;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import com.brabeza.ViewInfo;

/**
 * Search result page: one page of hits of the last search, with its pager and links.
 */
public class SearchResultPage implements ReportSource {
    private JScrollPane scrollPane = null;
    private PagedResultPane resultPane = null;

    public SearchResultPage() {
    }

    public void init() {
        scrollPane = new JScrollPane();
    }

    /**
     * Show the hits, page and grouping of a search result state
     *
     * @param state result state
     */
    public void setSelection(PageState state) {
        // A null state is ignored, and the previous hits stay on screen.
        if (null == state) {
            return;
        }
        // A different hit list, compared by reference, builds a new pane; the same list only
        // applies the new page or grouping.
        if (null == resultPane || resultPane.getEntries() != state.getEntries()) {
            resultPane = new PagedResultPane(state);
            scrollPane.setViewportView(resultPane);
        } else {
            resultPane.applyState(state);
        }
        // The view goes back to the top and takes focus on every update.
        resultPane.setCaretPosition(0);
        resultPane.requestFocusInWindow();
    }

    @Override
    public JComponent getComponent() {
        return scrollPane;
    }

    @Override
    public int getKind() {
        return 7;
    }

    @Override
    public ViewInfo getConfig() {
        return null;
    }
}
