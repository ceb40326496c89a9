package com.brabeza.spv.data.shadowData;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds, changes, removes and finds the annotations of the tasks of the open project.
 */
public class AnnotationsUtils {

    /**
     * Stores an annotation of a task: id 0 adds a new one, else the annotation with that id is changed.
     */
    public static void updateAnnotation(String imageName, String description, int taskUniqueId, long id) {
        List<Annotation> annotations = ShadowDataFileManager.getInstance().getAnnotations();
        // Ids start at 1 because nextId pre-increments, so 0 never matches a stored annotation and
        // always means a new one.
        if (id != 0) {
            for (Annotation annotation : annotations) {
                // Both id and task must match; an id not found for this task falls through and
                // adds a new annotation with a fresh id.
                if (annotation.getId() == id && annotation.getTaskUniqueId() == taskUniqueId) {
                    annotation.update(imageName, description);
                    return;
                }
            }
        }
        // The change stays in memory until ShadowDataFileManager.save is called.
        annotations.add(new Annotation(ShadowDataFileManager.getInstance().nextId(), taskUniqueId, imageName, description));
    }

    public static void deleteAnnotation(Integer taskUniqueId, long id) {
        List<Annotation> annotations = ShadowDataFileManager.getInstance().getAnnotations();
        for (int i = 0; i < annotations.size(); i++) {
            Annotation annotation = annotations.get(i);
            // taskUniqueId must not be null; it is unboxed for the compare.
            if (annotation.getId() == id && annotation.getTaskUniqueId() == taskUniqueId.intValue()) {
                // Only the first match is removed; returning right away keeps the index-based
                // removal from skipping entries.
                annotations.remove(i);
                return;
            }
        }
    }

    /**
     * The annotations of one task, in the order they were made.
     */
    public static List<Annotation> getAnnotations(int taskUniqueId) {
        // A new list: adding to or removing from it leaves the stored list unchanged, though the
        // Annotation objects are shared.
        List<Annotation> result = new ArrayList<Annotation>();
        for (Annotation annotation : ShadowDataFileManager.getInstance().getAnnotations()) {
            if (annotation.getTaskUniqueId() == taskUniqueId) {
                result.add(annotation);
            }
        }
        return result;
    }
}
