/*
 * Holds three top cells, nine bottom label and value lines and a footer text, and reports which
 * parts have content. The constructor makes every cell and line empty, so isEnabled stays false
 * until a part gets content. Bottom lines sit in one array column by column: indexes 0 to 2 are
 * left, 3 to 5 center and 6 to 8 right.
 */
package com.brabeza.ui;

/**
 * The banners printed above and below the pages: three top cells, three columns of three bottom lines and a footer.
 * Nothing in the program fills them, so all cells start empty and the printer is not enabled.
 */
public class BannerPrinter {

    private final BannerCell[] top = new BannerCell[3];
    private final BannerText[] bottom = new BannerText[9];
    private String footer = "";
    private int pageCount;
    /**
     * Set by setPageInfo together with pageCount.
     */
    private int pageIndex;

    public BannerPrinter() {
        for (int i = 0; i < top.length; i++) {
            top[i] = new BannerCell(0, "", "");
        }
        for (int i = 0; i < bottom.length; i++) {
            bottom[i] = new BannerText("", "");
        }
    }

    public boolean isEnabled() {
        return hasTopBanner() || hasBottomBanner() || hasFooterBanner();
    }

    public void setPageInfo(int pageCount, int pageIndex) {
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }

    public boolean hasTopBanner() {
        for (BannerCell cell : top) {
            // A top cell counts by its type alone. Type 0 is empty, so a type 1 cell with empty
            // text still counts.
            if (cell.getType() != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean hasBottomBanner() {
        for (BannerText text : bottom) {
            // A bottom line counts if either its label or its value is non-empty.
            if (text.getLabel().length() > 0 || text.getValue().length() > 0) {
                return true;
            }
        }
        return false;
    }

    public boolean hasFooterBanner() {
        return footer.length() > 0;
    }

    public int getTopBannerHeight() {
        // The three heights are fixed and are returned whether or not that banner has content.
        return 32;
    }

    public int getBottomBannerHeight() {
        return 48;
    }

    public int getFooterBannerHeight() {
        return 16;
    }

    public BannerCell getTopLeft() {
        return top[0];
    }

    public BannerCell getTopCenter() {
        return top[1];
    }

    public BannerCell getTopRight() {
        return top[2];
    }

    public BannerText getBottomLeft1() {
        return bottom[0];
    }

    public BannerText getBottomLeft2() {
        return bottom[1];
    }

    public BannerText getBottomLeft3() {
        return bottom[2];
    }

    public BannerText getBottomCenter1() {
        return bottom[3];
    }

    public BannerText getBottomCenter2() {
        return bottom[4];
    }

    public BannerText getBottomCenter3() {
        return bottom[5];
    }

    public BannerText getBottomRight1() {
        return bottom[6];
    }

    public BannerText getBottomRight2() {
        return bottom[7];
    }

    public BannerText getBottomRight3() {
        return bottom[8];
    }
}
