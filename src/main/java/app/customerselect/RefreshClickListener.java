/*
 * Opens the customer and district picker from DevicesFragment when clicked.
 */
package app.customerselect;

import android.view.View;

import app.settings.base.HorizontalSlideChangeHandler;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

/**
 * Builds a CustomerDistrictController, attaches two fresh HorizontalSlideChangeHandler instances, and passes
 * the result to the fragment's host.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final DevicesFragment controller;

    public RefreshClickListener(DevicesFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        Router host = controller.getRouter();
        RouterTransaction transaction = RouterTransaction.with(new CustomerDistrictController());
        // Push and pop each get their own handler instance, so the slide plays both when the
        // picker opens and when saveSelection pops it.
        transaction.pushChangeHandler(new HorizontalSlideChangeHandler());
        transaction.popChangeHandler(new HorizontalSlideChangeHandler());
        host.pushController(transaction);
    }
}
