package com.brabeza.ui;

/**
 * The project files the basic licence opens.
 */
public class PlainOption extends ExtensionFileFilter {

    public PlainOption() {
        // Keep this list in step with the extensions named in getDescription.
        extensions = new String[] {".mpp", ".mpt", ".xml", ".xls"};
    }

    @Override
    public String getDescription() {
        return "Project files (*.mpp, *.mpt, *.xml, *.xls)";
    }
}
