package com.brabeza.ui;

/**
 * One cell of the top print banner: type 0 empty, 1 text, 2 image (file name).
 */
public class BannerCell {

    private final int type;
    private final String text;
    private final String imageSource;

    /**
     * Both strings are kept as given. For type 2 the file name goes in imageSource.
     */
    public BannerCell(int type, String text, String imageSource) {
        this.type = type;
        this.text = text;
        this.imageSource = imageSource;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getImageSource() {
        return imageSource;
    }
}
