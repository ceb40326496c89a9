package com.brabeza;

import java.util.ArrayList;
import java.util.HashMap;

public class ImportData {
    public static final String[] DEFAULT_HEADERS = new String[30];

    HashMap<Integer, Integer> columnTypes = new HashMap<>();
    String[] headers = new String[30];
    ArrayList<Book> books = new ArrayList<>();
    ArrayList<Label> labels = new ArrayList<>();
    HashMap<String, Label> labelsByText = new HashMap<>();
    ArrayList<BookTag> bookTags = new ArrayList<>();

    public ArrayList<Book> getTasks() {
        return books;
    }

    public ArrayList<Label> getResources() {
        return labels;
    }

    public ArrayList<BookTag> getAssignments() {
        return bookTags;
    }
}
