/*
 * Wrapper that Gson fills with the object under the key settings.
 */
package com.dravavia.uca.entities.unitsettingsforunit;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("settings")
    public Settings settings;

}
