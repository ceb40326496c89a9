package com.brabeza.spv.data.shadowData;

/**
 * A note the user pins on a task of the (read-only) schedule: an icon name and a text.
 */
public class Annotation {

    /**
     * The id and the task are fixed for the note's lifetime; only the icon and the text change,
     * through update.
     */
    private final long id;
    private final int taskUniqueId;
    private String imageName;
    private String description;

    public Annotation(long id, int taskUniqueId, String imageName, String description) {
        this.id = id;
        this.taskUniqueId = taskUniqueId;
        this.imageName = imageName;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public int getTaskUniqueId() {
        return taskUniqueId;
    }

    public String getImageName() {
        return imageName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Package-private: changes are made from the shadowData package, in place, so the object stays
     * in the manager's list.
     */
    void update(String imageName, String description) {
        this.imageName = imageName;
        this.description = description;
    }
}
