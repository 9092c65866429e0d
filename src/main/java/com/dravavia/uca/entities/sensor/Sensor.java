/*
 * Base class for sensors: subclasses expose their settings through string codes, and this class
 * holds a per-instance identifier, group affiliation and duplicate flag. Identifiers come from one
 * static counter shared by every subclass; copies bypass it by passing an existing identifier
 * instead.
 */
package com.dravavia.uca.entities.sensor;

import app.settings.model.IndexedValue;

import java.util.List;
import java.util.Map;

public abstract class Sensor {
    /**
     * One counter for all Sensor instances of every subclass; each no-argument setUniqueIdentifier
     * call advances it by one.
     */
    private static int identifier = 0;

    /**
     * Base codes for the three common settings; subclasses switch on string codes with these same
     * values.
     */
    public static final String SETTING_ID = "id";
    public static final String SETTING_TYPE = "type";
    public static final String SETTING_LOCATION = "location";

    private String sensorIdentifier;
    private IndexedValue groupAffiliation;
    private boolean duplicateSensor = false;

    abstract public Sensor copy();
    abstract public String getSettingDisplayName( String settingCode );
    abstract public String getId();
    abstract public void setId( String id );
    abstract public String getType();
    abstract public List<String> getTypes();
    abstract public void setType( String type );
    abstract public int getImage();
    abstract public String getLocation();
    abstract public List<String> getLocations();
    abstract public void setLocation( String location );
    abstract public boolean settingAvailable( String settingCode );
    abstract public int getSettingId( String settingCode );
    /**
     * Gets a list of valid values for a particular setting.
     */
    abstract public List<String> getSettingPredefinedValueList( String settingCode );
    abstract public boolean updateSetting( String settingCode, String value );
    abstract public boolean updateSettings( Sensor sensor );
    abstract public boolean addSettingToMap( String settingCode, Map<Integer, String> changedSettings );
    abstract public boolean addSettingsToMap( Map<Integer, String> changedSettings );

    public IndexedValue getGroupAffiliation() {
        return groupAffiliation;
    }

    public void setGroupAffiliation( IndexedValue groupAffiliation ) {
        this.groupAffiliation = groupAffiliation;
    }

    public void setUniqueIdentifier() {
        // Post-increment turns the current count into the identifier, then advances it: the first
        // call gives "0", the next "1".
        this.sensorIdentifier = "" + identifier++;
    }

    /**
     * Used for creating copies of sensors, so that the copy keeps this sensor's identifier.
     */
    public void setUniqueIdentifier( String sensorIdentifier ) {
        this.sensorIdentifier = sensorIdentifier;
    }

    public String getSensorIdentifier() {
        return sensorIdentifier;
    }

    /**
     * Only stored and returned here; copies carry it over, and LifelineSensor's equals compares
     * it.
     */
    public boolean isDuplicate() {
        return duplicateSensor;
    }

    public void setDuplicate( boolean duplicate ) {
        duplicateSensor = duplicate;
    }
}
