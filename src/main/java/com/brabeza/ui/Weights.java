package com.brabeza.ui;

/**
 * The share of the full work rate in each tenth of an assignment, per MS Project work contour
 * (net.sf.mpxj.WorkContour value). Their averages are ResourceAssignmentWrapper.contourFactors.
 */
public class Weights {

    /**
     * Each row has exactly ten weights, one per tenth of the assignment, and the row index is the
     * contour value.
     */
    private static final double[][] contours = {
            {1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0},        // flat
            {0.1, 0.2, 0.3, 0.4, 0.6, 0.7, 0.8, 0.9, 1.0, 1.0},        // back loaded
            {1.0, 1.0, 0.9, 0.8, 0.7, 0.6, 0.4, 0.3, 0.2, 0.1},        // front loaded
            {0.25, 0.5, 1.0, 0.5, 0.25, 0.5, 1.0, 0.5, 0.25, 0.25},    // double peak
            {0.25, 0.5, 1.0, 1.0, 0.75, 0.5, 0.4, 0.3, 0.2, 0.1},      // early peak
            {0.1, 0.2, 0.3, 0.4, 0.5, 0.75, 1.0, 1.0, 0.5, 0.25},      // late peak
            {0.1, 0.2, 0.4, 0.8, 1.0, 1.0, 0.8, 0.4, 0.2, 0.1},        // bell
            {0.25, 0.5, 0.75, 1.0, 1.0, 1.0, 1.0, 0.75, 0.5, 0.25},    // turtle
            {0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5}         // contoured (timephased data)
    };

    /**
     * Any contour outside 0 to 8 falls back to the flat row. The returned array is the shared row
     * itself, so callers must not write to it.
     */
    public static double[] forBasis(int contour) {
        if (contour < 0 || contour >= contours.length) {
            return contours[0];
        }
        return contours[contour];
    }
}
