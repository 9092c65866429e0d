/*
 * Gson type token that keeps the generic type ArrayList<SettingsProfile> for deserializing
 * settings profile lists.
 */
package app.products;

import com.google.gson.reflect.TypeToken;
import com.dravavia.uca.entities.SettingsProfile;

import java.util.ArrayList;

public class SettingsProfileListTypeToken extends TypeToken<ArrayList<SettingsProfile>> {
}
