/*
 * Holds the activation result stream and a static retry counter. ActivationCallback posts to the
 * stream and ActivationResultObserver reads from it.
 */
package app.juno;

import app.settings.base.ScreenState;
import app.transition.SingleLiveEvent;

public class JunoViewModel extends ScreenState {
    /**
     * Static, so one value is shared by every instance and callback. The submit button sets it to
     * 0, and ActivationCallback raises it once per retry.
     */
    public static int connectAttempts;

    /**
     * Immutable carrier of one activation outcome. On failure every text field is an empty string.
     */
    public static class SetupResult {
        public enum ResultStatus {
            SUCCESS,
            FAILED_REQUEST,
            NOT_AUTHORISED,
            FORBIDDEN,
            CONFLICT,
            UNKNOWN,
            CONNX_FAILED
        }

        public final ResultStatus status;
        public final String address;
        public final String firstName;
        public final String ipAddress;
        public final String junoReferenceCode;
        public final String surname;
        public final String port;

        public SetupResult(ResultStatus status,
                    String address,
                    String firstName,
                    String ipAddress,
                    String junoReferenceCode,
                    String surname,
                    String port) {
            this.status = status;
            this.address = address;
            this.firstName = firstName;
            this.ipAddress = ipAddress;
            this.junoReferenceCode = junoReferenceCode;
            this.surname = surname;
            this.port = port;
        }
    }

    public final SingleLiveEvent<SetupResult> result;

    public JunoViewModel() {
        result = new SingleLiveEvent<>();
    }
}
