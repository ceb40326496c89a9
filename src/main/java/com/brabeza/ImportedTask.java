package com.brabeza;

import java.util.ArrayList;
import java.util.Date;

public class ImportedTask {
    Integer code = null;
    String title = null;
    String name = null;
    Boolean enabled = false;

    Date created = null;
    Date modified = null;
    Integer count = null;

    ImportedDuration weight = null;
    ImportedDuration scale = null;

    Boolean flagged = null;
    Boolean locked = null;

    String subtitle = null;
    Integer pageCount = null;
    PredecessorLinkList chapters = null;
    Integer rating = null;
    String note = null;
    String[] pages;

    ArrayList<ImportedTask> children = null;

    public static boolean toggled = false;

    private static final String suffix = decode("(\u0006".toCharArray());

    // XOR-decodes the characters with a key that cycles on the character position
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 0x06; break;
                case 1: key = 0x36; break;
                case 2: key = 0x27; break;
                case 3: key = 0x0C; break;
                default: key = 0x35; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ImportedTask(int code, String name, String title, Date created, Date modified, double initial, String subtitle, int pageCount)
    {
        this.modified = modified;
        this.title = title;
        this.name = name;
        this.created = created;
        this.code = code;
        this.weight = new ImportedDuration(initial);
        this.scale = new ImportedDuration(initial);
        this.subtitle = subtitle;
        this.pageCount = pageCount;
        this.pages = new String[30];
        this.children = new ArrayList<>();

        if (PredecessorLinkList.flag) {
            ImportedTask.toggled = !ImportedTask.toggled;
        }
    }

    public String getTitle() {
        return title;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getRating() {
        return rating;
    }

    public String getName() {
        // strips the two-character suffix
        if (name.endsWith(suffix)) {
            name = name.substring(0, name.length() - 2);
        }

        return name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Date getModified() {
        return modified;
    }

    public Date getCreated() {
        return created;
    }

    public Integer getCount() {
        return count;
    }

    public ImportedDuration getWeight() {
        return weight;
    }

    public Boolean getFlagged() {
        return flagged;
    }

    public String getSubtitle() { return subtitle; }
    public Integer getPageCount() { return pageCount; }

    public void setFlagged(Boolean flagged) {
        this.flagged = flagged;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public PredecessorLinkList getChapters() {
        return chapters;
    }

    public void setChapters(PredecessorLinkList chapters) {
        this.chapters = chapters;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private boolean isValidIndex(int index) {
        return (index < 0 || index >= pages.length) ? false : true;
    }

    public String getPage(int index) {
        return isValidIndex(index) ? pages[index] : null;
    }

    public void setPage(int index, String data) {
        if (isValidIndex(index)) {
            pages[index] = data;
        }
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void addChild(ImportedTask child) {
        children.add(child);
    }

    public ArrayList<ImportedTask> getChildren() {
        return children;
    }
}
