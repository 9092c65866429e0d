package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * The timeouts and the retry count are Integers with no unit given in this class, and any of them
 * may be null. passivePollEnabled may also be null, which is neither true nor false.
 */
public class IPACSConfig {

    @b_2("encryptionMode")
    public String encryptionMode;
    @b_2("resourceProfile")
    public String resourceProfile;
    @b_2("password")
    public String password;
    @b_2("passiveInviteTimeout")
    public Integer passiveInviteTimeout;
    @b_2("securityProfile")
    public String securityProfile;
    @b_2("gsmNumberOfPredefinedNightModeCCE")
    public String gsmNumberOfPredefinedNightModeCCE;
    @b_2("voiceSessionTimeout")
    public Integer voiceSessionTimeout;
    @b_2("passivePollTimeout")
    public Integer passivePollTimeout;
    @b_2("passiveInviteRetryCount")
    public Integer passiveInviteRetryCount;
    @b_2("passivePollEnabled")
    public Boolean passivePollEnabled;
    @b_2("sipURIOfPredefinedNightModeCCE")
    public String sipURIOfPredefinedNightModeCCE;
    @b_2("callbackModeTimeout")
    public Integer callbackModeTimeout;
    @b_2("sessionTimeout")
    public Integer sessionTimeout;

}
