package app.products;

/**
 * Listener for settings profile requests.
 */
public interface SettingsProfileListener {

    void onSuccess(com.dravavia.uca.entities.SettingsProfile profile);

    void onError(String message);
}
