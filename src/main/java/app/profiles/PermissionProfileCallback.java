/*
 * Handles the server reply to a permission-profile request. Only an HTTP-successful, non-null body
 * with ok true changes anything, by storing the profile in the view model's permissionProfile
 * LiveData. Network failures, ok-false bodies and HTTP error bodies leave that LiveData as it was.
 */
package app.profiles;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.GetPermissionProfileForUserCall;
import com.dravavia.uca.entities.GetPermissionProfileForUserResponse;
import com.dravavia.uca.entities.ResponseBase;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PermissionProfileCallback implements Callback<GetPermissionProfileForUserResponse> {
    public final UserDataViewModel viewModel;
    public final GetPermissionProfileForUserCall request;

    /**
     * The Throwable is mapped to a string resource through ResponseBase, but the view model is
     * left unchanged, so observers keep the last profile.
     */
    public void onFailure(Call<GetPermissionProfileForUserResponse> call, Throwable t) {
        request.getCommand();
        MainApplication app = MainApplication.instance;
        int errorRes = ResponseBase.errorFromThrowable(t);
        app.getString(errorRes);
    }

    public void onResponse(Call<GetPermissionProfileForUserResponse> call, Response<GetPermissionProfileForUserResponse> response) {
        if (response.isSuccessful()) {
            GetPermissionProfileForUserResponse body = response.body();
            if (body == null) {
                return;
            } else {
                GetPermissionProfileForUserCall request3 = request;
                UserDataViewModel viewModel2 = viewModel;
                Boolean ok = body.ok;
                // ok is a Boolean unboxed here, so a body with no ok throws NullPointerException.
                // getData() is then used without a null check, unlike in PermissionsCallback.
                if (ok.booleanValue()) {
                    viewModel2.permissionProfile.setValue(body.getData().getPermissionProfile());
                    request3.getCommand();
                    MainApplication app = MainApplication.instance;
                    return;
                } else {
                    body.getError();
                    request3.getCommand();
                }
            }
        } else {
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                return;
            } else {
                GetPermissionProfileForUserCall request2 = request;
                request2.getCommand();
                // Reading the error body consumes it; an IOException while reading is printed and
                // otherwise ignored.
                try { errorBody.string(); } catch (java.io.IOException e) { e.printStackTrace(); }
            }
        }
        MainApplication app = MainApplication.instance;
    }

    public PermissionProfileCallback(UserDataViewModel viewModel, GetPermissionProfileForUserCall request) {
        this.viewModel = viewModel;
        this.request = request;
    }
}
