/*
 * Handles the confirm button of the apply dialog: it records the chosen row on the controller,
 * then applies the template unless showTroubleshootPrompt returns true.
 */
package c.f.a.templates;

import android.content.DialogInterface;

public final class ApplyTemplateClickListener implements DialogInterface.OnClickListener {
    public final TemplatesController owner;
    public final int index;

    public ApplyTemplateClickListener(TemplatesController owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // Must be set before applyTemplate, which reads the template at this index.
        owner.selectedIndex = index;
        if (!owner.showTroubleshootPrompt()) {
            owner.applyTemplate();
        }
    }
}
