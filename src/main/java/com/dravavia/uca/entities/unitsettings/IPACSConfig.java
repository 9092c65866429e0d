/*
 * Holds connection settings read by Gson: encryption, resource and security profiles as strings,
 * and passive poll and invite timeouts with a retry count. It also holds session, voice-session
 * and callback timeouts, plus a GSM number and sipURI for the predefined night-mode CCE. Each
 * Integer or Boolean stays null when its key is missing. No units are recorded for the timeouts.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class IPACSConfig {

    @SerializedName("encryptionMode")
    public String encryptionMode;
    @SerializedName("resourceProfile")
    public String resourceProfile;
    @SerializedName("password")
    public String password;
    @SerializedName("passiveInviteTimeout")
    public Integer passiveInviteTimeout;
    @SerializedName("securityProfile")
    public String securityProfile;
    @SerializedName("gsmNumberOfPredefinedNightModeCCE")
    public String gsmNumberOfPredefinedNightModeCCE;
    @SerializedName("voiceSessionTimeout")
    public Integer voiceSessionTimeout;
    @SerializedName("passivePollTimeout")
    public Integer passivePollTimeout;
    @SerializedName("passiveInviteRetryCount")
    public Integer passiveInviteRetryCount;
    @SerializedName("passivePollEnabled")
    public Boolean passivePollEnabled;
    @SerializedName("sipURIOfPredefinedNightModeCCE")
    public String sipURIOfPredefinedNightModeCCE;
    @SerializedName("callbackModeTimeout")
    public Integer callbackModeTimeout;
    @SerializedName("sessionTimeout")
    public Integer sessionTimeout;

}
