package com.brabeza.ui;

/**
 * The relation lines chosen in the ribbon for the task pages.
 */
class ViewState {

    private static PredecessorType predecessorMode = PredecessorType.RESOURCE_PREDECESSOR;

    static void setPredecessorMode(PredecessorType mode) {
        predecessorMode = mode;
        // Repaints only when a current page with a first entry exists, so new lines show.
        if (MainFrame.currentPage != null && MainFrame.currentPage.getFirst() != null) {
            MainFrame.currentPage.getFirst().getComponent().repaint();
        }
    }
}
