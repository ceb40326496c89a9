/*
 * Builds a popup on the task table when a mouse press or release is the popup trigger. It has an
 * add entry first, then one entry per annotation of the clicked task, labelled with its
 * description. Both events are checked because the trigger comes on press on some platforms and on
 * release on others.
 */
package com.brabeza.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import com.brabeza.TaskRow;
import com.brabeza.spv.data.shadowData.Annotation;
import com.brabeza.spv.data.shadowData.AnnotationsUtils;

/**
 * Context menu of the task sheet: add an annotation to the task, or edit one of its annotations.
 */
class AnnotationMenuListener extends MouseAdapter {
    final ScheduleView owner;

    AnnotationMenuListener(ScheduleView owner) {
        this.owner = owner;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        showMenu(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        showMenu(e);
    }

    private void showMenu(MouseEvent e) {
        if (!e.isPopupTrigger()) {
            return;
        }
        RecordTable table = owner.getTable();
        int row = table.rowAtPoint(e.getPoint());
        // rowAtPoint returns -1 outside any row, so clicks below the last row show no menu.
        if (row < 0) {
            return;
        }
        // The view row is mapped to a model row index before the task is fetched. A null task
        // shows no menu.
        TaskRow item = table.getItemModel().getItem(table.getItemModel().getRowIndex(row));
        if (null == item) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        // A null annotation marks the add entry. The other entries carry the annotation to edit.
        menu.add(new JMenuItem(new AnnotationAction(owner, "Add annotation...", item, null)));
        for (Annotation annotation : AnnotationsUtils.getAnnotations(item.getUniqueId().intValue())) {
            menu.add(new JMenuItem(new AnnotationAction(owner, annotation.getDescription(), item, annotation)));
        }
        menu.show(table, e.getX(), e.getY());
    }
}
