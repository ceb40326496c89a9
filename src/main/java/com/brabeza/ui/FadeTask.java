package com.brabeza.ui;

import java.util.TimerTask;

import javax.swing.JWindow;

/**
 * Fades a popup window out, then hides it.
 */
class FadeTask extends TimerTask {

    final JWindow window;

    FadeTask(JWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        try {
            // Each run lowers opacity by 0.1; once the result is 0.1 or less, the window is hidden
            // and the task cancelled.
            float opacity = window.getOpacity() - 0.1f;
            if (opacity > 0.1f) {
                window.setOpacity(opacity);
                return;
            }
        } catch (RuntimeException e) {
            // no translucent windows here: hide at once
        }
        window.setVisible(false);
        window.dispose();
        cancel();
    }
}
