/*
 * Holds one sensor's configuration values and gives each sensor built from raw values a sequential
 * string identifier taken from a static counter shared by all instances. The copy constructor,
 * clone and clone_2 keep the source's identifier, so equals and hashCode, which cover the
 * identifier and every other field, treat a copy as equal to its source until one of them changes.
 * Display text for type and location comes from SensorUtilities lookups on the raw strings.
 */
package com.dravavia.uca.entities;

import com.dravavia.uca.apicommon.SensorUtilities;
import com.dravavia.uca.utils.Utils;

import java.util.Objects;

/**
 * This property class is used for the actual sensor. It also keeps track of a sensor as a 'virtual sensor'
 * and as a 'duplicate sensor'
 */
public class Sensor {

    // Counter used to hand out a unique identifier to each newly created sensor
    private static int identifier = 0;
    /**
     * Starts false for sensors built from raw values; only the copy constructor or a direct write
     * changes it, and it takes part in equality.
     */
    public boolean duplicateSensor = false;

    /*
    The virtualSensorEnabled attribute is used to identify whether a sensor is acting as a Virtual Sensor
     */
    public boolean virtualSensorEnabled;
    public String location;
    public String sensorType;

    /**
     * Set from the static counter by the value constructor, or copied unchanged by the copy
     * constructor.
     */
    private String sensorIdentifier;
    private int sensorConfigId;
    private int sensorImage;
    private String sensorSerialNumber;
    private SensorAdditionalInfo additionalInfo;
    private int virtualSensorEnabledId;
    private int locationSensorId;

    /**
     * Builds the copy through the copy constructor instead of super.clone, so no
     * CloneNotSupportedException arises here; additionalInfo is shared by reference, not copied.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return clone_2();
    }

    /**
     * Copies every field, including the identifier, and leaves the static counter untouched, so
     * the copy equals the source; additionalInfo points to the same object.
     */
    public Sensor(Sensor item) {
        this.sensorConfigId = item.sensorConfigId;
        this.sensorSerialNumber = item.sensorSerialNumber;
        this.sensorImage = item.sensorImage;
        this.sensorType = item.sensorType;
        this.location = item.location;
        this.additionalInfo = item.additionalInfo;
        this.virtualSensorEnabled = item.virtualSensorEnabled;
        this.additionalInfo = item.additionalInfo;
        this.virtualSensorEnabledId = item.virtualSensorEnabledId;
        this.locationSensorId =  item.locationSensorId;
        this.duplicateSensor = item.duplicateSensor;
        this.sensorIdentifier = item.sensorIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sensor)) return false;
        Sensor Sensor = (Sensor) o;
        // Ints and booleans are compared with ==, objects with Objects.equals, so two null values
        // count as equal. Two sensors built separately from identical raw values are not equal,
        // because their identifiers differ, for example "0" and "1".
        return getSensorConfigId() == Sensor.getSensorConfigId() &&
                getSensorImage() == Sensor.getSensorImage() &&
                (virtualSensorEnabled == Sensor.virtualSensorEnabled) &&
                (duplicateSensor == Sensor.duplicateSensor) &&
                getVirtualSensorEnabledId() == Sensor.getVirtualSensorEnabledId() &&
                getLocationSensorId() == Sensor.getLocationSensorId() &&
                Objects.equals(getSensorIdentifier(), Sensor.getSensorIdentifier()) &&
                Objects.equals(getSensorSerialNumber(), Sensor.getSensorSerialNumber()) &&
                Objects.equals(getSensorType(), Sensor.getSensorType()) &&
                Objects.equals(getLocation(), Sensor.getLocation()) &&
                Objects.equals(getAdditionalInfo(), Sensor.getAdditionalInfo());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal sensors produce equal hash codes.
        return Objects.hash(getSensorIdentifier(), getSensorConfigId(), getSensorImage(), getSensorSerialNumber(), getSensorType(), getLocation(), getAdditionalInfo(), virtualSensorEnabled, duplicateSensor, getVirtualSensorEnabledId(), getLocationSensorId());
    }

    public Sensor(int sensorConfigId, String sensorSerialNumber, int imageAsIdentifier, String type, String location, String virtualSensorEnabled, int virtualSensorEnabledId, int locationSensorId, SensorAdditionalInfo additionalInfo) {
        this.sensorConfigId = sensorConfigId;
        this.sensorSerialNumber = sensorSerialNumber;
        this.sensorImage = imageAsIdentifier;
        this.sensorType = type;
        this.location = location;
        // The virtual sensor flag arrives as a string and is turned into a boolean by
        // Utils.decodeDMPBooleanString.
        this.virtualSensorEnabled = Utils.decodeDMPBooleanString(virtualSensorEnabled);
        this.additionalInfo = additionalInfo;
        this.virtualSensorEnabledId = virtualSensorEnabledId;
        this.locationSensorId = locationSensorId;
        // The first sensor built this way gets "0" and the counter moves to 1, so the next gets
        // "1"; copies never advance the counter.
        this.sensorIdentifier = identifier + "";
        identifier++;
    }

    public String getSensorIdentifier() {
        return sensorIdentifier;
    }

    public int getSensorConfigId() {
        return sensorConfigId;
    }

    public int getSensorImage() {
        return sensorImage;
    }

    public String getSensorSerialNumber() {
        return sensorSerialNumber;
    }

    /**
     * Returns user-facing text for the raw type; getSensorType returns the raw string.
     */
    public String getTranslatedSensorType(){
        return SensorUtilities.getSensorTypeUserText(sensorType);
    }

    public String getTranslatedLocation(){
        return SensorUtilities.getSensorLocationUserText(location);
    }


    public String getSensorType() {
        return sensorType;
    }

    public String getLocation() {
        return location;
    }

    public SensorAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public int getVirtualSensorEnabledId() {
        return virtualSensorEnabledId;
    }

    /**
     * Changes only the boolean flag; virtualSensorEnabledId keeps its value.
     */
    public void setVirtualSensorEnabled(boolean virtualSensorEnabled) {
        this.virtualSensorEnabled = virtualSensorEnabled;
    }

    public int getLocationSensorId() {
        return locationSensorId;
    }

    public void setLocationSensorId(String locationId) {
        this.location = locationId;
    }

    // Copy made through the copy constructor, keeping the same sensor identifier
    public Sensor clone_2(){
        return new Sensor(this);
    }
}
