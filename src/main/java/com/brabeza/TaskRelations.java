/*
 * Converts a list of library Relation objects into PredecessorEntry objects, each paired with the
 * TaskRow that ctx holds for the relation's target task. Relations whose target task is null, or
 * has no row in ctx, are left out.
 */
package com.brabeza;

import java.util.LinkedList;
import java.util.List;

import net.sf.mpxj.Relation;
import net.sf.mpxj.Task;

public class TaskRelations {

    LinkedList<PredecessorEntry> relations;


    public TaskRelations(List mpxjRelations, ProjectContext ctx) {
        boolean b = ProjectContext.flag;

        relations = null;

        relations = new LinkedList<PredecessorEntry>();

        // The raw list is cast to Relation elements without checking.
        for (Relation r : (List<Relation>) mpxjRelations) {

            Task t = r.getTargetTask();
            if (t != null) {
                TaskRow tr = ctx.getTaskRow(t);
                if (tr != null) {
                    relations.add(new PredecessorEntry(r, tr));
                }
            }

            if (b) break;
        }
    }

    /**
     * Returns the internal list itself.
     */
    public LinkedList<PredecessorEntry> getRelations() {
        return relations;
    }
}
