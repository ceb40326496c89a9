package com.brabeza;

import net.sf.mpxj.mpp.GanttBarCommonStyle;
import net.sf.mpxj.mpp.GanttBarStyle;
import net.sf.mpxj.mpp.GanttBarStyleException;

// A Gantt bar style of a view, or a task's exception to it.
public class BarStyleInfo {
    /**
     * Both constructors store into the common supertype, so a view style and a task exception are
     * held alike.
     */
    private GanttBarCommonStyle style;

    public BarStyleInfo(GanttBarStyle style) {
        this.style = style;
    }

    public BarStyleInfo(GanttBarStyleException style) {
        this.style = style;
    }
}
