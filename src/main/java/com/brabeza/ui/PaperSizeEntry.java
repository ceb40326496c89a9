package com.brabeza.ui;

import javax.print.attribute.standard.MediaSizeName;

/**
 * A paper size known by name: the printer's media name, the name shown and the media.
 */
public class PaperSizeEntry {

	final PrintSetupPanel owner;
	private final String mediaName;
	private final String displayName;
	private final MediaSizeName mediaSizeName;

	/**
	 * The last argument is never read; only the display name and media have getters.
	 */
	public PaperSizeEntry(PrintSetupPanel owner, String mediaName, String displayName, MediaSizeName mediaSizeName,
			Object unused) {
		this.owner = owner;
		this.mediaName = mediaName;
		this.displayName = displayName;
		this.mediaSizeName = mediaSizeName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public MediaSizeName getMediaSizeName() {
		return mediaSizeName;
	}
}
