/*
 * Click handler, set on the secondary button, that stores the current customer and district choice
 * via saveSelection and leaves the screen.
 */
package app.customerselect;

import android.view.View;

public final class SaveClickListener implements View.OnClickListener {
    public final CustomerDistrictController controller;

    public SaveClickListener(CustomerDistrictController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.saveSelection();
    }
}
