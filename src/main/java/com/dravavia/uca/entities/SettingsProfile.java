/*
 * Plain holder for a unit settings profile id, its name and its protocol type.
 */
package com.dravavia.uca.entities;

public class SettingsProfile {

    public Integer unitSettingsProfileId;
    public String unitSettingsProfileName;
    public Integer protocolType;

}
