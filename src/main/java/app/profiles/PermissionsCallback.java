/*
 * Handles the server reply to a profile-permissions request and publishes the result into the view
 * model's permissions LiveData. Only an HTTP-successful, non-null body with ok true changes the
 * LiveData. Network failures, ok-false bodies and HTTP error bodies are read and leave the
 * previous list in place.
 */
package app.profiles;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.GetProfilePermissionsCall;
import com.dravavia.uca.entities.GetProfilePermissionsResponse;
import com.dravavia.uca.entities.ResponseBase;

import java.util.Collections;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PermissionsCallback implements Callback<GetProfilePermissionsResponse> {
    public final UserDataViewModel viewModel;
    public final GetProfilePermissionsCall request;

    @Override
    public void onFailure(Call<GetProfilePermissionsResponse> call, Throwable t) {
        request.getCommand();
        MainApplication app = MainApplication.instance;
        int errorRes = ResponseBase.errorFromThrowable(t);
        app.getString(errorRes);
    }

    @Override
    public void onResponse(Call<GetProfilePermissionsResponse> call, Response<GetProfilePermissionsResponse> response) {
        if (response.isSuccessful()) {
            GetProfilePermissionsResponse body = response.body();
            if (body == null) {
                return;
            } else {
                GetProfilePermissionsCall request3 = request;
                UserDataViewModel viewModel2 = viewModel;
                Boolean ok = body.ok;
                // A body whose ok is null throws NullPointerException when unboxed here.
                if (ok.booleanValue()) {
                    // Like the language load, missing data falls back to an empty list. A
                    // null permission list is passed on as it is, with no empty-list fallback.
                    if (body.getData() == null) {
                        viewModel2.permissions.setValue(Collections.emptyList());
                    } else {
                        viewModel2.permissions.setValue(body.getData().getPermissions());
                    }
                    request3.getCommand();
                    MainApplication app = MainApplication.instance;
                    return;
                } else {
                    // An ok-false body only has its error read; permissions keeps whatever value
                    // it had before.
                    body.getError();
                    request3.getCommand();
                }
            }
        } else {
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                return;
            } else {
                GetProfilePermissionsCall request2 = request;
                request2.getCommand();
                // Reading the error body consumes it; an IOException while reading is printed and
                // otherwise ignored.
                try { errorBody.string(); } catch (java.io.IOException e) { e.printStackTrace(); }
            }
        }
        MainApplication app = MainApplication.instance;
    }

    /**
     * Each callback is tied to one view model and the request it answers.
     */
    public PermissionsCallback(UserDataViewModel viewModel, GetProfilePermissionsCall request) {
        this.viewModel = viewModel;
        this.request = request;
    }
}
