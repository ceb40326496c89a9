package com.brabeza;

public class BookTag {
    Book book = null;
    Label tag = null;

    public BookTag(Book book, Label tag) {
        this.book = book;
        this.tag = tag;
    }

    public Label getTag() {
        return tag;
    }

    public Book getBook() {
        return book;
    }
}
