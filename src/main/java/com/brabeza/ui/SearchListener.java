package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs a search of the search page: the typed text, or a recent search when given.
 */
class SearchListener implements ActionListener {
    final SearchForm form;
    final String text;

    /**
     * Each button gets its own listener, with the text it searches for fixed when the listener is
     * made.
     */
    SearchListener(SearchForm form, String text) {
        this.form = form;
        this.text = text;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        form.search(text);
    }
}
