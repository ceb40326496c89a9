/*
 * Loads and stores the open project's annotations in a properties file whose name is the project
 * file name with a suffix added. reload replaces the whole in-memory list and resets the id
 * counter. save rewrites the file from that list. AnnotationsUtils edits the list returned by
 * getAnnotations in place and takes new ids from nextId, so every change lives in this one shared
 * instance until save is called.
 */
package com.brabeza.spv.data.shadowData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.brabeza.ProjectContext;
import com.brabeza.ui.StateListener;

/**
 * Keeps the annotations of the open project in a side file next to it (the project file name plus ".annotations", a
 * properties file), as the schedule itself is only read. Reloaded each time a project is opened.
 */
public class ShadowDataFileManager implements StateListener {

    private static final String SUFFIX = ".annotations";

    private static ShadowDataFileManager instance;

    private final List<Annotation> annotations = new ArrayList<Annotation>();
    private File file;
    /**
     * Highest id loaded or handed out. nextId increments it before returning, so after loading ids
     * 3 and 7 the next id is 8.
     */
    private long lastId;

    public static ShadowDataFileManager getInstance() {
        if (instance == null) {
            instance = new ShadowDataFileManager();
        }
        return instance;
    }

    List<Annotation> getAnnotations() {
        return annotations;
    }

    long nextId() {
        return ++lastId;
    }

    @Override
    public void reload(ProjectContext plan) throws Exception {
        annotations.clear();
        lastId = 0;
        // With no project file name, file stays null and save does nothing. A missing side file
        // still sets file, so the first save creates it.
        file = null;
        if (plan == null || plan.getFileName() == null) {
            return;
        }
        file = new File(plan.getFileName() + SUFFIX);
        if (!file.isFile()) {
            return;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            throw new ShadowDataFileException(file.getPath(), e);
        }
        // A missing count reads as zero. A missing id or task key makes the parse throw
        // NumberFormatException rather than ShadowDataFileException.
        int count = Integer.parseInt(properties.getProperty("count", "0"));
        for (int i = 0; i < count; i++) {
            long id = Long.parseLong(properties.getProperty(i + ".id"));
            int task = Integer.parseInt(properties.getProperty(i + ".task"));
            annotations.add(new Annotation(id, task, properties.getProperty(i + ".image", ""),
                    properties.getProperty(i + ".text", "")));
            // New annotations then get ids above every loaded one.
            lastId = Math.max(lastId, id);
        }
    }

    public void save() throws ShadowDataFileException {
        if (file == null) {
            return;
        }
        Properties properties = new Properties();
        // Keys are renumbered from 0 in list order, so a deleted annotation leaves no gap in the
        // file.
        properties.setProperty("count", Integer.toString(annotations.size()));
        for (int i = 0; i < annotations.size(); i++) {
            Annotation annotation = annotations.get(i);
            properties.setProperty(i + ".id", Long.toString(annotation.getId()));
            properties.setProperty(i + ".task", Integer.toString(annotation.getTaskUniqueId()));
            properties.setProperty(i + ".image", annotation.getImageName());
            properties.setProperty(i + ".text", annotation.getDescription());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            throw new ShadowDataFileException(file.getPath(), e);
        }
    }
}
