package app.customerselect;

import android.view.View;

import app.settings.base.ResponseListener;

/**
 * Builds a CustomerDistrictController, attaches two fresh ResponseListener instances, and passes
 * the result to the fragment's host.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final DevicesFragment controller;

    public RefreshClickListener(DevicesFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        c.b.a.k host = controller.host;
        c.b.a.n transaction = c.b.a.n.f(new CustomerDistrictController());
        transaction.b(new ResponseListener());
        transaction.d(new ResponseListener());
        host.C(transaction);
    }
}
