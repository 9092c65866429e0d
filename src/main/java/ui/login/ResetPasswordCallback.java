package ui.login;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ResponseBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the reply to a password-reset request into a LoginResult on resetResult. Success carries
 * the text "changed"; a refused request carries the mapped server error, a body-less reply the
 * HTTP status message, and a transport failure the string chosen by
 * ResponseBase.errorFromThrowable. The controller only shows the failures.
 */
public class ResetPasswordCallback implements Callback<PlainResponse> {

    public final LoginViewModel viewModel;

    public ResetPasswordCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<PlainResponse> resetCall, Throwable t) {
        t.getMessage();
        MainApplication app = MainApplication.instance;
        viewModel.resetResult.setValue(new LoginViewModel.LoginResult(false, MainApplication.context.getResources().getString(ResponseBase.errorFromThrowable(t))));
    }

    @Override
    public void onResponse(Call<PlainResponse> resetCall, Response<PlainResponse> response) {
        ResponseBase body = response.body();
        if (body != null && body.ok) {
            MainApplication app = MainApplication.instance;
            viewModel.resetResult.setValue(new LoginViewModel.LoginResult(true, "changed"));
        } else {
            // Unlike the login callback, a missing body is not routed through onFailure; the HTTP
            // reason phrase from response.message() is used as the message.
            String errorString = body != null ? Errors.getErrorString(body.getError()) : response.message();
            MainApplication app = MainApplication.instance;
            viewModel.resetResult.setValue(new LoginViewModel.LoginResult(false, errorString));
        }
    }
}
