/*
 * Pairs one or two ReportSource endpoints, each with a key value, with a label that is never null,
 * since a null name becomes an empty string. register and unregister hand each non-null endpoint
 * to the Registry singleton, so a one-source link touches the registry only once per call.
 */
package com.brabeza.ui;

public class Link {

    public static boolean flag = false;

    private ReportSource first = null;
    private ReportSource second = null;
    private Object firstValue = null;
    private Object secondValue = null;
    private String label = null;

    public Link(ReportSource rs, Object key, String name) {
        this.first = rs;
        this.firstValue = key;
        if (name == null) {
            name = "";
        }
        this.label = name;
    }

    public Link(ReportSource first, Object firstKey, ReportSource second,
                Object secondKey, String name) {

        boolean flag_ = Link.flag;

        this.first = first;
        this.firstValue = firstKey;
        this.second = second;
        this.secondValue = secondKey;
        if (name == null) {
            name = "";
        }
        this.label = name;

        if( flag_ )
            MainFrame.showDialogs = !MainFrame.showDialogs;
    }

    /**
     * The int argument is not read; the first endpoint is whatever page MainFrame reports as
     * first, and no second endpoint is set.
     */
    public Link(int dummy, Object value, String name) {

        boolean flag_ = Link.flag;

        this.first = MainFrame.getFirstPage();
        this.firstValue = value;
        if (name == null) {
            name = "";
        }
        this.label = name;

        if( MainFrame.showDialogs )
            flag = !flag_;
    }

    /**
     * The fields have no setters, so unregister always hands the registry the same endpoints this
     * method did.
     */
    public void register() {

        if (first != null) {
            Registry.getInstance().register(first);
        }
        if (second != null) {
            Registry.getInstance().register(second);
        }
    }

    public void unregister() {
        if (first != null) {
            Registry.getInstance().unregister(first);
        }
        if (second != null) {
            Registry.getInstance().unregister(second);
        }
    }

    public ReportSource getFirst() {
        return first;
    }

    public Object getFirstValue() {
        return firstValue;
    }

    public ReportSource getSecond() {
        return second;
    }

    public Object getSecondValue() {
        return secondValue;
    }

    public String getLabel() {
        return label;
    }
}
