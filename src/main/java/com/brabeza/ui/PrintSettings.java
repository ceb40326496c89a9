/*
 * Holds the page setup in fields, filling them from a preference node when constructed and writing
 * them back only when save is called; the setters change nothing stored until then. Sizes are in
 * points, and the orientation is a PageFormat constant, which the preview uses to swap width and
 * height. The scaling and header choices are localized texts that get a default on first read.
 */
package com.brabeza.ui;

/**
 * Page setup of the print preview: paper, margins, orientation, scaling, page range and options (sizes in points).
 * Kept in the user's preferences between runs.
 */
public class PrintSettings {

	/**
	 * A node of its own, separate from the node of Preferences.
	 */
	private static final java.util.prefs.Preferences store = java.util.prefs.Preferences.userRoot().node("com/brabeza/print");

	private double pageWidth;
	private double pageHeight;
	private double imageableX;
	private double imageableY;
	private double imageableWidth;
	private double imageableHeight;
	private int orientation;
	private int scalePercent;
	private String scaleUnit;
	private String headerMode;
	private int pagesTall;
	private int pagesWide;
	/**
	 * The page range is neither read nor saved, so it is 0 in every new instance.
	 */
	private int firstPage;
	private int lastPage;
	private int copies;
	private boolean collate;
	private boolean autoRotate;
	private boolean reversePageOrder;

	public PrintSettings() {
		// The defaults are a 612 by 792 point page with 72 point margins, so the printable area is
		// 612 - 2 * 72 = 468 wide and 792 - 2 * 72 = 648 tall.
		pageWidth = store.getDouble("pageWidth", 612.0);
		pageHeight = store.getDouble("pageHeight", 792.0);
		imageableX = store.getDouble("imageableX", 72.0);
		imageableY = store.getDouble("imageableY", 72.0);
		imageableWidth = store.getDouble("imageableWidth", 468.0);
		imageableHeight = store.getDouble("imageableHeight", 648.0);
		orientation = store.getInt("orientation", java.awt.print.PageFormat.PORTRAIT);
		scalePercent = store.getInt("scalePercent", 100);
		// Null when never saved; the getters below then supply the localized default.
		scaleUnit = store.get("scaleUnit", null);
		headerMode = store.get("scalingMode", null);
		// The keys differ from the field names; save writes the same keys, so a key changed here
		// must be changed there too.
		pagesTall = store.getInt("pagesPerRow", 1);
		pagesWide = store.getInt("paperScale", 1);
		copies = store.getInt("pagesPerSheet", 1);
		collate = store.getBoolean("collate", false);
		autoRotate = store.getBoolean("autoRotate", false);
		reversePageOrder = store.getBoolean("reversePageOrder", false);
	}

	/**
	 * Calls the getters for the two texts so that their defaults, not null, are written, since
	 * java.util.prefs put does not accept a null value. No flush is done, so when the values reach
	 * the backing store is left to java.util.prefs.
	 */
	public void save() {
		store.putDouble("pageWidth", pageWidth);
		store.putDouble("pageHeight", pageHeight);
		store.putDouble("imageableX", imageableX);
		store.putDouble("imageableY", imageableY);
		store.putDouble("imageableWidth", imageableWidth);
		store.putDouble("imageableHeight", imageableHeight);
		store.putInt("orientation", orientation);
		store.putInt("scalePercent", scalePercent);
		store.put("scaleUnit", getScaleUnit());
		store.put("scalingMode", getHeaderMode());
		store.putInt("pagesPerRow", pagesTall);
		store.putInt("paperScale", pagesWide);
		store.putInt("pagesPerSheet", copies);
		store.putBoolean("collate", collate);
		store.putBoolean("autoRotate", autoRotate);
		store.putBoolean("reversePageOrder", reversePageOrder);
	}

	public double getPageWidth() {
		return pageWidth;
	}

	public void setPageWidth(double pageWidth) {
		this.pageWidth = pageWidth;
	}

	public double getPageHeight() {
		return pageHeight;
	}

	public void setPageHeight(double pageHeight) {
		this.pageHeight = pageHeight;
	}

	public double getImageableX() {
		return imageableX;
	}

	public void setImageableX(double imageableX) {
		this.imageableX = imageableX;
	}

	public double getImageableY() {
		return imageableY;
	}

	public void setImageableY(double imageableY) {
		this.imageableY = imageableY;
	}

	public double getImageableWidth() {
		return imageableWidth;
	}

	public void setImageableWidth(double imageableWidth) {
		this.imageableWidth = imageableWidth;
	}

	public double getImageableHeight() {
		return imageableHeight;
	}

	public void setImageableHeight(double imageableHeight) {
		this.imageableHeight = imageableHeight;
	}

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public int getScalePercent() {
		return scalePercent;
	}

	public void setScalePercent(int scalePercent) {
		this.scalePercent = scalePercent;
	}

	// The scaling chosen: the percent key of the setup panel (default) or one of its two fit-to keys.
	public String getScaleUnit() {
		// The default is taken through Localizer in the language active on first read and then
		// kept, also when saved.
		if (scaleUnit == null)
			scaleUnit = Localizer.getLocalizedText("Adjust to");
		return scaleUnit;
	}

	public void setScaleUnit(String scaleUnit) {
		this.scaleUnit = scaleUnit;
	}

	// The header choice of the setup panel (default: header on every page).
	public String getHeaderMode() {
		// Same lazy default as getScaleUnit, for the header choice.
		if (headerMode == null)
			headerMode = Localizer.getLocalizedText("Repeat header on every page");
		return headerMode;
	}

	public void setHeaderMode(String headerMode) {
		this.headerMode = headerMode;
	}

	public int getPagesTall() {
		return pagesTall;
	}

	public void setPagesTall(int pagesTall) {
		this.pagesTall = pagesTall;
	}

	public int getPagesWide() {
		return pagesWide;
	}

	public void setPagesWide(int pagesWide) {
		this.pagesWide = pagesWide;
	}

	public int getFirstPage() {
		return firstPage;
	}

	public void setFirstPage(int firstPage) {
		this.firstPage = firstPage;
	}

	public int getLastPage() {
		return lastPage;
	}

	public void setLastPage(int lastPage) {
		this.lastPage = lastPage;
	}

	public int getCopies() {
		return copies;
	}

	public void setCopies(int copies) {
		this.copies = copies;
	}

	public boolean isCollate() {
		return collate;
	}

	public void setCollate(boolean collate) {
		this.collate = collate;
	}

	public boolean isAutoRotate() {
		return autoRotate;
	}

	public void setAutoRotate(boolean autoRotate) {
		this.autoRotate = autoRotate;
	}

	public boolean isReversePageOrder() {
		return reversePageOrder;
	}

	public void setReversePageOrder(boolean reversePageOrder) {
		this.reversePageOrder = reversePageOrder;
	}
}
