package ui.login;

import android.view.View;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginController controller;

    public ForgotPasswordClickListener(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        LoginController controller = this.controller;
        String message = MainApplication.resources.getString(R.string.login_dialog_message);
        if (controller.binding.phoneInput.getText() != null && !c.c.a.b.d.p.f_2.a(controller.binding.phoneInput.getText().toString()) && controller.k() != null) {
            c.c.a.c.n.b_2 alertDialog = new c.c.a.c.n.b_2(controller.k(), 0);
            alertDialog.a.f = message;
            alertDialog.e(R.string.login_dialog_confirm, new ResetPasswordDialogListener(controller));
            alertDialog.d(R.string.cancel_string, NoOpDialogClickListener.INSTANCE);
            alertDialog.a();
            alertDialog.b();
        }
    }
}
