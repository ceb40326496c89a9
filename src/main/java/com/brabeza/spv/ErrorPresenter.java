package com.brabeza.spv;

import javax.swing.JOptionPane;

/**
 * Tells the user why the licence check failed.
 */
public class ErrorPresenter {

    /**
     * Shows the message of a licence check code: 1 no licence file, 2 not a licence for this use, 3 malformed
     * licence, 4 licence information asked for, 7 expired licence.
     * @return true when the user ends with a usable licence; no licence is accepted, so false
     */
    public static boolean showError(int code) {
        // Code 4 and any code other than 1, 2, 3 and 7 fall to the default text, which only names
        // the licence file path.
        String text;
        switch (code) {
            case 1:
                text = "No licence was found at " + Colors.getConfigFilePath() + ".";
                break;
            case 2:
                text = "The licence at " + Colors.getConfigFilePath() + " does not allow this use.";
                break;
            case 3:
                text = "The licence at " + Colors.getConfigFilePath() + " cannot be read.";
                break;
            case 7:
                text = "The licence at " + Colors.getConfigFilePath() + " has expired.";
                break;
            default:
                text = "Licence file: " + Colors.getConfigFilePath();
                break;
        }
        // With a null parent the modal dialog is centred on the screen, and the call returns only
        // when the user closes it.
        JOptionPane.showMessageDialog(null, text, "Licence", JOptionPane.ERROR_MESSAGE);
        return false;
    }
}
