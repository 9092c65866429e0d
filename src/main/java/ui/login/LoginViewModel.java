/*
 * Holds the two LiveData streams the login screen observes, the result type they carry and the
 * Retrofit interface for both requests. customersResult receives login outcomes from
 * CustomersCallback and resetResult reset outcomes from ResetPasswordCallback.
 */
package ui.login;

import app.settings.base.ScreenState;

import com.dravavia.uca.entities.CustomersCall;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ResetPasswordCall;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class LoginViewModel extends ScreenState {

    public final MutableLiveData<LoginResult> customersResult = new MutableLiveData<>();
    public final MutableLiveData<LoginResult> resetResult = new MutableLiveData<>();

    public static class LoginResult {
        public final boolean success;
        public final String message;

        public LoginResult(boolean success, String message) {
            this.success = success;
            // A null message is stored as an empty string, so observers can hand it to setText
            // without checking.
            this.message = message == null ? "" : message;
        }
    }

    public interface LoginService {
        /**
         * The path comes from each payload's getEndpoint, so the interface itself fixes no URL.
         */
        @POST("{endPoint}")
        Call<CustomersResponse> login(@Path("endPoint") String endpoint, @Body CustomersCall customersCall);

        @POST("{endPoint}")
        Call<PlainResponse> resetPassword(@Path("endPoint") String endpoint, @Body ResetPasswordCall resetPasswordCall);
    }
}
