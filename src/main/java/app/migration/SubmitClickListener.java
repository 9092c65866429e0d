/*
 * Forwards a tap on the floating submit button to submitMigration, which ignores it unless the
 * selection differs from the current values.
 */
package app.migration;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final MigrationController controller;

    public SubmitClickListener(MigrationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        controller.submitMigration();
    }
}
