package ui.login;

import app.settings.base.ScreenState;

import com.dravavia.uca.entities.CustomersCall;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ResetPasswordCall;

import i.s.o;
import i.s.s;

public class LoginViewModel extends ScreenState {

    public final b.q.l<LoginResult> customersResult = new b.q.l<>();
    public final b.q.l<LoginResult> resetResult = new b.q.l<>();

    public static class LoginResult {
        public final boolean success;
        public final String message;

        public LoginResult(boolean success, String message) {
            this.success = success;
            this.message = message == null ? "" : message;
        }
    }

    public interface LoginService {
        @o("{endPoint}")
        i.b_2<CustomersResponse> login(@s("endPoint") String endpoint, @i.s.a_2 CustomersCall customersCall);

        @o("{endPoint}")
        i.b_2<PlainResponse> resetPassword(@s("endPoint") String endpoint, @i.s.a_2 ResetPasswordCall resetPasswordCall);
    }
}
