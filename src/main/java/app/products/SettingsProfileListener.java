package app.products;

/**
 * Listener for settings profile requests.
 */
public interface SettingsProfileListener {

}
