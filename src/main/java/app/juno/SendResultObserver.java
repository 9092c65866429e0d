/*
 * Watches the results of settings updates sent to the unit. Once an update succeeds while the
 * controller is attached, it pushes a JunoEnabledFragment onto the controller's router.
 */
package app.juno;

import app.util.ConfigJsonParser;

import com.dravavia.uca.entities.ServerAPISendResult;

public class SendResultObserver implements androidx.lifecycle.Observer {
    public final UserConfirmationController controller;
    public SendResultObserver(UserConfirmationController controller) {
        this.controller = controller;
    }

    // Moves on to the next screen once the settings were sent successfully
    @Override
    public void onChanged(Object o) {
        ServerAPISendResult result = (ServerAPISendResult) o;
        // Null results and results that arrive while the controller is detached are dropped, and a
        // failed result leaves the screen as it is.
        if (this.controller.isAttached() && result!=null) {
            if (result.isSuccess()) {
                com.bluelinelabs.conductor.Router hostActivity = this.controller.getRouter();
                final com.bluelinelabs.conductor.RouterTransaction request = com.bluelinelabs.conductor.RouterTransaction.with(new JunoEnabledFragment());
                ConfigJsonParser.pushTransaction(request, hostActivity, request);
            }
        }
    }
}
