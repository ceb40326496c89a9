package com.brabeza;

// The kind of file the project was loaded from.
public enum ProjectFormat {
    NONE, MPP, SPP, MSPDI, SXLS;

    /**
     * Only MPP and SPP files carry view information.
     */
    public boolean containsViewInformation() {
        return this == MPP || this == SPP;
    }

    public boolean canSendTaskUpdate() {
        return this == MPP || this == SPP;
    }
}
