/*
 * Acts as a Swing action that, for a task row that is not a sub-project, opens the image chooser
 * dialog on the row and its annotation and then acts on the dialog's static result. A result of 1
 * updates the annotation from the dialog's chosen name, description and annotation id for the
 * task's unique ID. A result of 3 asks for confirmation and then deletes that annotation. After
 * either change the shadow data file is saved through the manager singleton and the owning view is
 * refreshed, and a save failure shows an error message and prints the stack trace.
 */
package com.brabeza.ui;

import com.brabeza.spv.Colors;
import com.brabeza.TaskRow;
import com.brabeza.spv.data.shadowData.Annotation;
import com.brabeza.spv.data.shadowData.AnnotationsUtils;
import com.brabeza.spv.data.shadowData.ShadowDataFileException;
import com.brabeza.spv.data.shadowData.ShadowDataFileManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AnnotationAction extends AbstractAction {
    final TaskRow item;
    final Annotation annotation;
    final ScheduleView owner;

    AnnotationAction(ScheduleView owner, String name, TaskRow item, Annotation annotation) {
        super(name);
        this.owner = owner;
        this.item = item;
        this.annotation = annotation;
    }

    @Override
    public void actionPerformed(ActionEvent unused) {
        // Sub-project rows return before any dialog opens, so they can never gain or lose an
        // annotation through this action.
        if (item.isSubProject()) {
            return;
        }

        // The result and the getters read below are static state of ImageChooserDialog, so they
        // reflect whatever this call left behind.
        ImageChooserDialog.show(item, annotation);
        if (ImageChooserDialog.result == 1) {
            long id = 0;
            id = ImageChooserDialog.getAnnotationId();
            AnnotationsUtils.updateAnnotation(ImageChooserDialog.getSelectedName(),
                    ImageChooserDialog.getDescription(),
                    item.getTask().getUniqueID().intValue(), id);
            try {
                ShadowDataFileManager.getInstance().save();
                ScheduleView.refresh(owner);
            } catch (ShadowDataFileException e1) {
                MessageBox.error(s(1) + e1.getMessage());
                e1.printStackTrace();
            }
            if (!ScheduleView.flag) {
                return;
            }
        }
         
        
        if (ImageChooserDialog.result == 3) {
            String message = Localizer.getLocalizedText(s(0));
            // The same localized text is passed as both arguments, and deletion happens only when
            // confirm returns true.
            if (Colors.confirm(message, message)) {
                long id = 0;
                id = ImageChooserDialog.getAnnotationId();
                AnnotationsUtils.deleteAnnotation(item.getTask().getUniqueID(), id);
                try {
                    ShadowDataFileManager.getInstance().save();
                    ScheduleView.refresh(owner);
                } catch (ShadowDataFileException e1) {
                    MessageBox.error(s(2) + e1.getMessage());
                    e1.printStackTrace();
                }
            }
        }

    }

    private static final String[] strings = new String[3];

    static {
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
    }

    /**
     * XORs each character with a key picked by its position modulo 5, so the keys repeat every
     * five characters; for example, position 7 gives 7 % 5 = 2 and key 0x77. The length guard
     * skips the do-while for an empty input.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int position = 0;
        if (chars.length > 0) do {
            int key;
            switch (position % 5) {
                case 0:
                    key = 0x40;
                    break;
                case 1:
                    key = 0x62;
                    break;
                case 2:
                    key = 0x77;
                    break;
                case 3:
                    key = 0x61;
                    break;
                default:
                    key = 0x0a;
                    break;
            }
            chars[position] ^= key;
            position++;
        } while (position < chars.length);
        return new String(chars).intern();
    }

    private static final String s(int index) { return strings[index]; }
}
