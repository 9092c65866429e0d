/*
 * Opens a new APN edit screen from the APN viewer when clicked. It builds a fresh
 * ApnEditController, wraps it in a Conductor RouterTransaction, and hands that transaction to
 * ConfigJsonParser.pushTransaction together with the viewer's router.
 */
package app.ipconnection;

import android.view.View;

import app.util.ConfigJsonParser;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

public final class NewControllerClickListener implements View.OnClickListener {
    public final ApnViewerController owner;

    public NewControllerClickListener(ApnViewerController apnViewerController) {
        this.owner = apnViewerController;
    }

    @Override
    public final void onClick(View view) {
        Controller controller = this.owner;
        Router router = controller.getRouter();
        // A new instance is created on every click, so no controller is reused between taps.
        ApnEditController apnEditController = new ApnEditController();
        RouterTransaction transaction = RouterTransaction.with(apnEditController);
        ConfigJsonParser.pushTransaction(transaction, router, transaction);
    }
}
