package app.juno;

import app.settings.base.ScreenState;

import java.util.HashMap;
import java.util.Map;

public class UserConfirmationViewModel extends ScreenState {

    public UserConfirmationViewModel(){

    }
    public androidx.lifecycle.MutableLiveData<String> messageEvent = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Keyed by setting child id; UserConfirmationSettingsObserver clears and refills it for each snapshot before
     * sending.
     */
    public Map<Integer, String> settingsValues = new HashMap<>();

}
