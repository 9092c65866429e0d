/*
 * Captures the generic type ArrayList<SettingsProfile> so Gson can rebuild cached profile lists.
 */
package com.dravavia.uca.apicommon;

import com.google.gson.reflect.TypeToken;
import com.dravavia.uca.entities.SettingsProfile;

import java.util.ArrayList;

final class SettingsProfileListType extends TypeToken<ArrayList<SettingsProfile>> {}
