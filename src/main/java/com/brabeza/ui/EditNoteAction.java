package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The note button of the progress update form: edits the note sent with the update.
 */
public class EditNoteAction extends AbstractAction {

    final ProgressForm owner;

    public EditNoteAction(ProgressForm owner, String label) {
        super(label);
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        MessageDialog.show(owner);
        // Runs after MessageDialog.show returns; the label marks whether the note is now
        // non-empty.
        ProgressForm.setToggleLabel(!MessageDialog.getMessage().isEmpty());
    }
}
