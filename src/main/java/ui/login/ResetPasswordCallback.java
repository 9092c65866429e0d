package ui.login;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ResponseBase;

public class ResetPasswordCallback implements i.d_2<PlainResponse> {

    public final LoginViewModel viewModel;

    public ResetPasswordCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(i.b_2<PlainResponse> resetCall, Throwable t) {
        t.getMessage();
        MainApplication app = MainApplication.instance;
    }

    @Override
    public void b(i.b_2<PlainResponse> resetCall, i.n<PlainResponse> response) {
        ResponseBase body = response.b;
        if (body.ok) {
            MainApplication app = MainApplication.instance;
            viewModel.resetResult.k(new LoginViewModel.LoginResult(true, "changed"));
        } else {
            String errorString = Errors.getErrorString(body.getError());
            MainApplication app = MainApplication.instance;
            viewModel.resetResult.k(new LoginViewModel.LoginResult(false, errorString));
        }
    }
}
