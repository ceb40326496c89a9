package com.brabeza;

import net.sf.mpxj.Duration;
import net.sf.mpxj.Relation;
import net.sf.mpxj.RelationType;

/**
 * Utility class used to store predecessor information as a pair of values: a relation
 * and the target task of that relation.
 */
public class PredecessorEntry {

    /**
     * This constant represents the finish finish predecessor relationship.
     */
    public static final int FINISH_FINISH_TYPE = RelationType.FINISH_FINISH.getValue();

    /**
     * This constant represents the finish start predecessor relationship.
     */
    public static final int FINISH_START_TYPE = RelationType.FINISH_START.getValue();

    /**
     * This constant represents the start finish predecessor relationship.
     */
    public static final int START_FINISH_TYPE = RelationType.START_FINISH.getValue();

    /**
     * This constant represents the start start predecessor relationship.
     */
    public static final int START_START_TYPE = RelationType.START_START.getValue();

    /** Reference to the task relation instance we're managing */
    Relation relation = null;
    /** Reference to the target task instance */
    TaskRow task = null;

    /**
     * Constructor.
     *
     * @param pRelation The relation object containing the target task instance
     * @param pTask The target task instance
     */
    PredecessorEntry(Relation pRelation, TaskRow pTask) {
        // Store given parameter values
        relation = pRelation;
        task = pTask;
    }

    /**
     * Retrieve the target task instance.
     *
     * @return Reference to the task instance
     */
    public TaskRow getTask() {
        return (task);
    }

    /**
     * Retrieve the lag value object for this relation.
     *
     * @return The lag value for this relation pair
     */
    public Duration getLag() {
        return (relation.getLag());
    }

    /**
     * Retrieve the unique ID of the target task.
     *
     * @return The target task's unique ID
     */
    public int getOtherId() {
        int id = task.getUniqueId();
        return (id);
    }

    /**
     * Retrieve the type of the relationship being represented.
     *
     * @return Integer corresponding to one of the relationship constants defined in this class
     */
    public int getType() {
        // Pass through the value obtained from the relation object
        return (relation.getType().getValue());
    }

}
