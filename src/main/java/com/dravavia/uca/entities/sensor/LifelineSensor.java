/*
 * Models a sensor whose configuration is held in eleven setting objects: four identity settings
 * (id text, type and location arrays, virtual-sensor toggle) and seven transmission settings. The
 * four string codes drive the per-setting lookup, editing and export methods through matching
 * switch statements. The other seven settings are reached only through full export, updateSettings
 * and updateAdditionalInfo. The main constructor takes a fresh identifier from Sensor's shared
 * counter, while the copy constructor deep-copies every setting and keeps the source's identifier
 * and duplicate flag. equals and hashCode compare derived display values and ids, not the setting
 * objects themselves.
 */
package com.dravavia.uca.entities.sensor;

import android.content.res.Resources;

import app.products.SensorCatalog;
import app.settings.model.ArraySetting;
import app.settings.model.IndexedValue;
import app.settings.model.RangeSetting;
import app.settings.model.TextSetting;
import app.settings.model.ToggleSetting;
import app.transition.DateUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.SensorAdditionalInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LifelineSensor extends Sensor {
    /**
     * These codes hold the same strings as Sensor.SETTING_ID, SETTING_TYPE and SETTING_LOCATION,
     * so callers holding a plain Sensor reference can pass the base constants to the switch-based
     * methods below.
     */
    public static final String SETTING_SENSOR_ID = "id";
    public static final String SETTING_SENSOR_TYPE = "type";
    public static final String SETTING_SENSOR_LOCATION_CODE = "location";
    public static final String SETTING_VIRTUAL_SENSOR_ENABLED = "virtual_sensor_enabled";

    private final TextSetting sensorId;
    private final ArraySetting sensorType;
    private final ArraySetting sensorLocation;
    private final ToggleSetting virtualSensorEnabled;
    private final ToggleSetting albEnabled;
    private final RangeSetting numberOfConsecutiveALBTransmissionsToBeReceived;
    private final ToggleSetting apReady;
    private final ToggleSetting aprEnabled;
    private final RangeSetting minNumberOfDaysBetweenSynthesizedALBCalls;
    private final RangeSetting numberOfConsecutiveMissedAPTransmissions;
    private final RangeSetting numberOfConsecutiveMissedAPTransmissions869;

    /**
     * Stores the given setting objects as they are, without copying them, so the caller and this
     * sensor share them.
     */
    public LifelineSensor( IndexedValue groupAffiliation,
                           TextSetting sensorId,
                           ArraySetting sensorType,
                           ArraySetting sensorLocation,
                           ToggleSetting virtualSensorEnabled,
                           ToggleSetting albEnabled,
                           RangeSetting numberOfConsecutiveALBTransmissionsToBeReceived,
                           ToggleSetting apReady,
                           ToggleSetting aprEnabled,
                           RangeSetting minNumberOfDaysBetweenSynthesizedALBCalls,
                           RangeSetting numberOfConsecutiveMissedAPTransmissions,
                           RangeSetting numberOfConsecutiveMissedAPTransmissions869 ) {
        setGroupAffiliation( groupAffiliation );
        this.sensorId = sensorId;
        this.sensorType = sensorType;
        this.sensorLocation = sensorLocation;
        this.virtualSensorEnabled = virtualSensorEnabled;
        this.albEnabled = albEnabled;
        this.numberOfConsecutiveALBTransmissionsToBeReceived = numberOfConsecutiveALBTransmissionsToBeReceived;
        this.apReady = apReady;
        this.aprEnabled = aprEnabled;
        this.minNumberOfDaysBetweenSynthesizedALBCalls = minNumberOfDaysBetweenSynthesizedALBCalls;
        this.numberOfConsecutiveMissedAPTransmissions = numberOfConsecutiveMissedAPTransmissions;
        this.numberOfConsecutiveMissedAPTransmissions869 = numberOfConsecutiveMissedAPTransmissions869;
        // Takes the next value of the shared static counter, so two sensors built with identical
        // settings still get different identifiers and are not equal.
        setUniqueIdentifier();
    }

    /**
     * The id, type and location settings are copied without a null check, so the source must have
     * them; the other eight are copied only when present. The group affiliation object is shared
     * by reference, not copied.
     */
    public LifelineSensor( LifelineSensor sensor ) {
        setGroupAffiliation( sensor.getGroupAffiliation() );
        this.sensorId = TextSetting.copy( sensor.sensorId );
        this.sensorType = ArraySetting.copy( sensor.sensorType );
        this.sensorLocation = ArraySetting.copy( sensor.sensorLocation );
        this.virtualSensorEnabled = sensor.virtualSensorEnabled != null? ToggleSetting.copy( sensor.virtualSensorEnabled ) : null;
        this.albEnabled = sensor.albEnabled != null? ToggleSetting.copy( sensor.albEnabled) : null;
        this.numberOfConsecutiveALBTransmissionsToBeReceived =
                sensor.numberOfConsecutiveALBTransmissionsToBeReceived != null? RangeSetting.copy( sensor.numberOfConsecutiveALBTransmissionsToBeReceived) : null;
        this.apReady = sensor.apReady != null? ToggleSetting.copy( sensor.apReady) : null;
        this.aprEnabled = sensor.aprEnabled != null? ToggleSetting.copy( sensor.aprEnabled ) : null;
        this.minNumberOfDaysBetweenSynthesizedALBCalls =
                sensor.minNumberOfDaysBetweenSynthesizedALBCalls != null? RangeSetting.copy( sensor.minNumberOfDaysBetweenSynthesizedALBCalls) : null;
        this.numberOfConsecutiveMissedAPTransmissions =
                sensor.numberOfConsecutiveMissedAPTransmissions != null?  RangeSetting.copy( sensor.numberOfConsecutiveMissedAPTransmissions ) : null;
        this.numberOfConsecutiveMissedAPTransmissions869 =
                sensor.numberOfConsecutiveMissedAPTransmissions869 != null? RangeSetting.copy( sensor.numberOfConsecutiveMissedAPTransmissions869) : null;
        // Reusing the source identifier and duplicate flag lets a fresh copy compare equal to its
        // source until one of them is edited.
        setUniqueIdentifier( sensor.getSensorIdentifier() );
        setDuplicate( sensor.isDuplicate() );
    }

    @Override
    public Sensor copy() {
        return new LifelineSensor(this);
    }

    @Override
    public boolean addSettingToMap( String settingCode, Map<Integer, String> changedSettings ) {
        if ( changedSettings != null ) {
            switch ( settingCode ) {
                case LifelineSensor.SETTING_SENSOR_ID:
                    changedSettings.put( sensorId.id, sensorId.value );
                    break;
                case LifelineSensor.SETTING_SENSOR_TYPE:
                    changedSettings.put( sensorType.id, sensorType.value );
                    break;
                case LifelineSensor.SETTING_SENSOR_LOCATION_CODE:
                    changedSettings.put( sensorLocation.id, sensorLocation.value );
                    break;
                case LifelineSensor.SETTING_VIRTUAL_SENSOR_ENABLED:
                    changedSettings.put( virtualSensorEnabled.id, virtualSensorEnabled.value );
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    @Override
    public boolean addSettingsToMap( Map<Integer, String> changedSettings ) {
        changedSettings.put( sensorId.id, sensorId.value );
        changedSettings.put( sensorType.id, sensorType.value );
        changedSettings.put( sensorLocation.id, sensorLocation.value );
        changedSettings.put( virtualSensorEnabled.id, virtualSensorEnabled.value );
        changedSettings.put( albEnabled.id, albEnabled.value );
        changedSettings.put( numberOfConsecutiveALBTransmissionsToBeReceived.id, numberOfConsecutiveALBTransmissionsToBeReceived.value );
        changedSettings.put( apReady.id, apReady.value );
        changedSettings.put( aprEnabled.id, aprEnabled.value );
        changedSettings.put( minNumberOfDaysBetweenSynthesizedALBCalls.id, minNumberOfDaysBetweenSynthesizedALBCalls.value );
        changedSettings.put( numberOfConsecutiveMissedAPTransmissions.id, numberOfConsecutiveMissedAPTransmissions.value );
        changedSettings.put( numberOfConsecutiveMissedAPTransmissions869.id, numberOfConsecutiveMissedAPTransmissions869.value );
        return true;
    }

    @Override
    public boolean settingAvailable( String settingCode ) {
        boolean available = true;
        switch ( settingCode ) {
            case LifelineSensor.SETTING_SENSOR_ID:
                available = sensorId != null;
                break;
            case LifelineSensor.SETTING_SENSOR_TYPE:
                available = sensorType != null;
                break;
            case LifelineSensor.SETTING_SENSOR_LOCATION_CODE:
                available = sensorLocation != null;
                break;
            case LifelineSensor.SETTING_VIRTUAL_SENSOR_ENABLED:
                available = virtualSensorEnabled != null;
                break;
            default:
                available = false;
        }
        return available;
    }

    @Override
    public List<String> getSettingPredefinedValueList( String settingCode ) {
        return null;
    }

    @Override
    public String getSettingDisplayName( String settingCode ) {
        // Unknown codes fall back to the code itself. The virtual-sensor code has no case here, so
        // it also comes back as the raw string "virtual_sensor_enabled".
        Resources r = MainApplication.resources;
        String name = settingCode;
        switch ( settingCode ) {
            case LifelineSensor.SETTING_SENSOR_ID:
                name = r.getString( R.string.sensor_id );
                break;
            case LifelineSensor.SETTING_SENSOR_TYPE:
                name = r.getString( R.string.sensor );
                break;
            case LifelineSensor.SETTING_SENSOR_LOCATION_CODE:
                name = r.getString( R.string.add_sensor_location );
                break;
        }
        return name;
    }

    @Override
    public int getSettingId( String settingCode ) {
        // -1 signals an unknown code; the four known codes read the setting id directly and assume
        // the setting is present.
        int result = -1;
        switch ( settingCode ) {
            case LifelineSensor.SETTING_SENSOR_ID:
                result = sensorId.id;
                break;
            case LifelineSensor.SETTING_SENSOR_TYPE:
                result = sensorType.id;
                break;
            case LifelineSensor.SETTING_SENSOR_LOCATION_CODE:
                result = sensorLocation.id;
                break;
            case LifelineSensor.SETTING_VIRTUAL_SENSOR_ENABLED:
                result = virtualSensorEnabled.id;
                break;
        }
        return result;
    }

    @Override
    public boolean updateSetting( String settingCode, String value ) {
        boolean success = true;
        switch ( settingCode ) {
            case LifelineSensor.SETTING_SENSOR_ID:
                // Type and location are set by display name rather than raw value; location is
                // first translated from its displayed resource string through SensorCatalog.
                setId( value );
                break;
            case LifelineSensor.SETTING_SENSOR_TYPE:
                setType( value );
                break;
            case LifelineSensor.SETTING_SENSOR_LOCATION_CODE:
                setLocation( value );
                break;
            case LifelineSensor.SETTING_VIRTUAL_SENSOR_ENABLED:
                // The toggle is set here from the parsed value.
                setVirtualSensorEnabled( DateUtils.parseBoolean( value ));
                break;
            default:
                success = false;
        }
        return success;
    }

    @Override
    public boolean updateSettings( Sensor sensor ) {
        if ( sensor instanceof LifelineSensor ) {
            LifelineSensor s = (LifelineSensor) sensor;
            this.sensorId.value = s.sensorId.value;
            this.sensorType.setValueFromName( s.sensorType.getDisplayValue() );
            this.sensorLocation.setValueFromName( s.sensorLocation.getDisplayValue() );
            this.virtualSensorEnabled.setOn( s.virtualSensorEnabled.isOn() );
            this.albEnabled.setOn( s.albEnabled.isOn() );
            this.numberOfConsecutiveALBTransmissionsToBeReceived.value = s.numberOfConsecutiveALBTransmissionsToBeReceived.value;
            this.apReady.setOn( s.apReady.isOn() );
            this.aprEnabled.setOn( s.aprEnabled.isOn() );
            this.minNumberOfDaysBetweenSynthesizedALBCalls.value = s.minNumberOfDaysBetweenSynthesizedALBCalls.value;
            this.numberOfConsecutiveMissedAPTransmissions.value = s.numberOfConsecutiveMissedAPTransmissions.value;
            this.numberOfConsecutiveMissedAPTransmissions869.value = s.numberOfConsecutiveMissedAPTransmissions869.value;
            return true;
        }
        else return false;
    }

    @Override
    public String getId() {
        // Returns the text setting's display form rather than its raw value, which setId writes
        // directly.
        return sensorId.getDisplayText();
    }

    public TextSetting getSensorId() {
        return sensorId;
    }

    @Override
    public void setId( String id ) {
        sensorId.value = id;
    }

    public String getSensorType() {
        // Gives the array setting's effective display text, while getType gives the catalog name
        // for the effective value; equals and hashCode use this one.
        return sensorType.getEffectiveDisplay();
    }

    @Override
    public void setType( String type ) {
        sensorType.setValueFromName( type );
    }

    @Override
    public List<String> getTypes() {
        return sensorType.getItemNames();
    }

    @Override
    public String getType() {
        return SensorCatalog.getSensorName( sensorType.getEffectiveValue() );
    }

    @Override
    public int getImage() {
        // Looks up the icon by the raw type value, not the effective value that getType uses.
        return SensorCatalog.getSensorIconRes( sensorType.value );
    }

    public int getLocationSensorId() {
        return this.sensorLocation.id;
    }

    @Override
    public String getLocation() {
        // getLocation and setLocation convert in opposite directions through SensorCatalog, so a
        // value read here can be passed back to setLocation.
        return SensorCatalog.toLocationResource( sensorLocation.getEffectiveValue() );
    }

    @Override
    public List<String> getLocations() {
        // The choices come from an app string-array resource, not from the items of
        // sensorLocation.
        return Arrays.asList( MainApplication.resources.getStringArray( R.array.sensor_locations ) );
    }

    @Override
    public void setLocation( String location ) {
        sensorLocation.setValueFromName( SensorCatalog.fromLocationResource( location ) );
    }

    public boolean isVirtualSensorEnabled() {
        return virtualSensorEnabled.isOn();
    }

    public void setVirtualSensorEnabled( boolean enable ) {
        virtualSensorEnabled.setOn( enable );
    }

    /**
     * Each flag is on only when the info string is exactly "1"; any other value, including null,
     * turns it off. The four counts are copied as they are, with no range check here.
     */
    public void updateAdditionalInfo( SensorAdditionalInfo additionalInfo) {
        albEnabled.setOn( "1".equals( additionalInfo.getDoALBConfig() ) );
        aprEnabled.setOn( "1".equals( additionalInfo.getDoAPRConfig() ) );
        apReady.setOn( "1".equals( additionalInfo.getApReady() ) );
        numberOfConsecutiveALBTransmissionsToBeReceived.value = additionalInfo.getNumberOfConsecutiveALBTransmissionsToBeReceived();
        numberOfConsecutiveMissedAPTransmissions.value = additionalInfo.getNumberOfConsecutiveMissedAPTransmissions();
        numberOfConsecutiveMissedAPTransmissions869.value = additionalInfo.getNumberOfConsecutiveMissedAPTransmissions869();
        minNumberOfDaysBetweenSynthesizedALBCalls.value = additionalInfo.getMinNumberOfDaysBetweenSynthesizedALBCalls();
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;
        if ( !( o instanceof LifelineSensor ) ) return false;
        LifelineSensor that = (LifelineSensor) o;
        return getGroupAffiliation().index == that.getGroupAffiliation().index &&
                getImage() == that.getImage() &&
                Objects.equals( toggleState( virtualSensorEnabled ), toggleState( that.virtualSensorEnabled ) ) &&
                isDuplicate() == that.isDuplicate() &&
                getLocationSensorId() == that.getLocationSensorId() &&
                Objects.equals( getSensorIdentifier(), that.getSensorIdentifier() ) &&
                Objects.equals( getId(), that.getId() ) &&
                Objects.equals( getSensorType(), that.getSensorType() ) &&
                Objects.equals( getLocation(), that.getLocation() );
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values equals compares, so equal sensors always get equal hashes.
        return Objects.hash( getSensorIdentifier(),
                getGroupAffiliation().index,
                getImage(),
                getId(),
                getSensorType(),
                getLocation(),
                toggleState( virtualSensorEnabled ),
                isDuplicate(),
                getLocationSensorId() );
    }

    /**
     * Maps an absent toggle to null, so two sensors lacking the toggle compare equal, and neither
     * matches a sensor whose toggle is on or off.
     */
    private static Boolean toggleState( ToggleSetting toggle ) {
        return toggle != null ? toggle.isOn() : null;
    }
}
