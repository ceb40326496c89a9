package com.brabeza.ui;

import java.util.Vector;

/**
 * The pages held by the links of the page history.
 */
public class Registry {

    private static final Registry instance = new Registry();

    private final Vector<ReportSource> sources = new Vector<ReportSource>();

    public static Registry getInstance() {
        return instance;
    }

    public void register(ReportSource source) {
        sources.add(source);
    }

    /**
     * A row opened or closed on a task table; only pages are kept.
     */
    public void register(Object item) {
        if (item instanceof ReportSource) {
            register((ReportSource) item);
        }
    }

    public void unregister(ReportSource source) {
        sources.remove(source);
    }
}
