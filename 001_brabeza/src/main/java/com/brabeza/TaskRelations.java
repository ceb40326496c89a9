package com.brabeza;

import java.util.LinkedList;
import java.util.List;

import net.sf.mpxj.Relation;
import net.sf.mpxj.Task;

public class TaskRelations {

    LinkedList<RelationInfo> relations;


    public TaskRelations(List mpxjRelations, ProjectContext ctx) {
        boolean b = ProjectContext.exitFlag;

        relations = null;

        relations = new LinkedList<RelationInfo>();

        for (Relation r : (List<Relation>) mpxjRelations) {

            Task t = r.getTargetTask();
            if (t != null) {
                TaskRow tr = ctx.findTaskRow(t);
                if (tr != null) {
                    relations.add(new RelationInfo(r, tr));
                }
            }

            if (b) break;
        }
    }

    public LinkedList<RelationInfo> getRelations() {
        return relations;
    }
}
