package app.juno;

import app.support.ConfigJsonParser;

import com.dravavia.uca.entities.ServerAPISendResult;

public class SendResultObserver implements b.q.m {
    public final UserConfirmationController controller;
    public SendResultObserver(UserConfirmationController controller) {
        this.controller = controller;
    }

    // Moves on to the next screen once the settings were sent successfully
    @Override
    public void a(Object o) {
        ServerAPISendResult result = (ServerAPISendResult) o;
        // Null or unsuccessful results leave the screen as it is; only a success replaces it with
        // JunoEnabledFragment.
        if (this.controller.attached && result!=null) {
            if (result.isSuccess()) {
                c.b.a.k hostActivity = this.controller.hostActivity;
                final c.b.a.n request = c.b.a.n.f(new JunoEnabledFragment());
                ConfigJsonParser.navigate(request, hostActivity, request);
            }
        }
    }
}
