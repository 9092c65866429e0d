/*
 * Click handler that saves the controller's customer and district choice through saveSelection,
 * which also pops the controller.
 */
package app.customerselect;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final CustomerDistrictController controller;

    public ConfirmClickListener(CustomerDistrictController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.saveSelection();
    }
}
