package com.brabeza.ui;

import java.util.HashMap;

/**
 * Column descriptor of the result grids: title, width, alignment and model
 * index, plus the click kind registered under the column title.
 */
public class TooltipRules {

    public static boolean flag = false;
    public static boolean enabled = false;
    public static boolean debugMode = false;
    public static boolean clearOnVerify = false;

    /**
     * One map shared by every instance, keyed by column title; equal titles in different grids
     * overwrite each other.
     */
    private static final HashMap<String, Integer> kinds = new HashMap<String, Integer>();

    public String name;
    public int width;
    public int alignment;
    public int modelIndex;

    public TooltipRules(String name, int width, int alignment, int modelIndex) {
        this.name = name;
        this.width = width;
        this.alignment = alignment;
        this.modelIndex = modelIndex;
    }

    public void setOption(int column, int kind) {
        // Registers under this column's name. A later call for the same name replaces the kind.
        kinds.put(name, kind);
    }

    public static int codeFor(String name) {
        Integer kind = kinds.get(name);
        // Unregistered names give 0, which isTooltipKind treats as no tooltip kind.
        return (kind == null) ? 0 : kind;
    }

    public static boolean isTooltipKind(int kind) {
        return kind != 0;
    }
}
