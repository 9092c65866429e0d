/*
 * Models a sensor described by five settings: a free-text radio code plus list-based radio sensor
 * type, trigger type, main event and location. It adapts these settings to the generic Sensor
 * operations. Each setting is addressed by one string key ("id", "type", "location", "radio sensor
 * type" or "main event"), and the lookup, update and map-export methods all switch on those keys,
 * so a new setting must join every switch. The reported type comes from the trigger type, the icon
 * from the main event and the id from the radio code. Unlike the radio code, every list setting is
 * written by item name through setValueFromName.
 */
package com.dravavia.uca.entities.sensor;

import app.products.SensorCatalog;
import app.settings.model.ArraySetting;
import app.settings.model.IndexedValue;
import app.settings.model.TextSetting;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LifelineDigitalSensor extends Sensor {
	public static final String SETTING_RADIO_CODE = "id";
	public static final String SETTING_TRIGGER_TYPE = "type";
	public static final String SETTING_LOCATION_CODE = "location";
	public static final String SETTING_RADIO_SENSOR_TYPE = "radio sensor type";
	public static final String SETTING_MAIN_EVENT = "main event";
	private final TextSetting radioCode;
	private final ArraySetting radioSensorType;
	private final ArraySetting triggerType;
	private final ArraySetting mainEventType;
	private final ArraySetting locationCode;

	/**
	 * Copy constructor: all five settings go through their type's copy method, and the group
	 * affiliation becomes a new IndexedValue. The identifier and the duplicate flag are copied
	 * rather than generated.
	 */
	public LifelineDigitalSensor(LifelineDigitalSensor sensor) {
		radioCode = TextSetting.copy(sensor.radioCode);
		radioSensorType = ArraySetting.copy(sensor.radioSensorType);
		triggerType = ArraySetting.copy(sensor.triggerType);
		locationCode = ArraySetting.copy(sensor.locationCode);
		mainEventType = ArraySetting.copy(sensor.mainEventType);
		IndexedValue gA = sensor.getGroupAffiliation();
		setGroupAffiliation(new IndexedValue(gA.index, gA.text));
		setUniqueIdentifier(sensor.getSensorIdentifier());
		setDuplicate(sensor.isDuplicate());
	}

	public LifelineDigitalSensor(
			IndexedValue groupAffiliation,
			TextSetting radioCode,
			ArraySetting radioSensorType,
			ArraySetting triggerType,
			ArraySetting mainEventType,
			ArraySetting locationCode) {
		this.radioCode = radioCode;
		this.radioSensorType = radioSensorType;
		this.triggerType = triggerType;
		this.mainEventType = mainEventType;
		this.locationCode = locationCode;
		setGroupAffiliation(groupAffiliation);
		setUniqueIdentifier();
	}

	/**
	 * A null key throws NullPointerException from the switch, and an unknown key returns false and
	 * adds nothing. For example, "main event" puts mainEventType.id mapped to mainEventType.value.
	 */
	@Override
	public boolean addSettingToMap(String setting, Map<Integer, String> commands) {
		switch (setting) {
			case SETTING_RADIO_SENSOR_TYPE:
				commands.put(radioSensorType.id, radioSensorType.value);
				return true;
			case SETTING_RADIO_CODE:
				commands.put(radioCode.id, radioCode.value);
				return true;
			case SETTING_TRIGGER_TYPE:
				commands.put(triggerType.id, triggerType.value);
				return true;
			case SETTING_MAIN_EVENT:
				commands.put(mainEventType.id, mainEventType.value);
				return true;
			case SETTING_LOCATION_CODE:
				commands.put(locationCode.id, locationCode.value);
				return true;
		}
		return false;
	}

	@Override
	public boolean addSettingsToMap(Map<Integer, String> commands) {
		// Writes all five settings in this order; if two settings shared an id, the later put
		// would overwrite the earlier value.
		commands.put(radioCode.id, radioCode.value);
		commands.put(triggerType.id, triggerType.value);
		commands.put(locationCode.id, locationCode.value);
		commands.put(radioSensorType.id, radioSensorType.value);
		commands.put(mainEventType.id, mainEventType.value);
		return true;
	}

	@Override
	public Sensor copy() {
		return new LifelineDigitalSensor(this);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LifelineDigitalSensor)) {
			return false;
		}
		LifelineDigitalSensor that = (LifelineDigitalSensor) o;
		// The radio code is not compared, so two sensors that differ only in radio code are equal.
		// hashCode leaves it out as well, which keeps the two methods consistent.
		return this.getGroupAffiliation().index == that.getGroupAffiliation().index
				&& this.getImage() == that.getImage()
				&& this.isDuplicate() == that.isDuplicate()
				&& Objects.equals(this.getSensorIdentifier(), that.getSensorIdentifier())
				&& Objects.equals(this.getType(), that.getType())
				&& Objects.equals(this.getLocation(), that.getLocation());
	}

	@Override
	public String getId() {
		return radioCode.value;
	}

	@Override
	public int getImage() {
		// The icon is looked up from the main event value, not from the trigger type that getType
		// reports.
		return SensorCatalog.getSensorIconRes(mainEventType.value);
	}

	@Override
	public String getLocation() {
		return locationCode.getEffectiveDisplay();
	}

	@Override
	public List<String> getLocations() {
		// Location is a list setting here, so its item names are the allowed locations.
		return locationCode.getItemNames();
	}

	/**
	 * Returns the field itself rather than a copy, so changes made through the returned object
	 * alter this sensor.
	 */
	public ArraySetting getMainEventType() {
		return mainEventType;
	}

	public TextSetting getRadioCode() {
		return radioCode;
	}

	public ArraySetting getRadioSensorType() {
		return radioSensorType;
	}

	@Override
	public String getSettingDisplayName(String setting) {
		String dname = setting;
		switch (setting) {
			case SETTING_RADIO_CODE:
				dname = radioCode.name;
				break;
			case SETTING_TRIGGER_TYPE:
				dname = triggerType.displayName;
				break;
			case SETTING_LOCATION_CODE:
				dname = locationCode.displayName;
				break;
			case SETTING_RADIO_SENSOR_TYPE:
				dname = radioSensorType.displayName;
				break;
			case SETTING_MAIN_EVENT:
				dname = mainEventType.displayName;
				break;
		}
		return dname;
	}

	@Override
	public List<String> getSettingPredefinedValueList(String setting) {
		// The radio code has no predefined values, so like an unknown key it falls through and
		// yields null.
		switch (setting) {
			case SETTING_LOCATION_CODE:
				return locationCode.getItemNames();
			case SETTING_TRIGGER_TYPE:
				return triggerType.getItemNames();
			case SETTING_RADIO_SENSOR_TYPE:
				return radioSensorType.getItemNames();
			case SETTING_MAIN_EVENT:
				return mainEventType.getItemNames();
		}
		return null;
	}

	@Override
	public int getSettingId(String setting) {
		switch (setting) {
			case SETTING_RADIO_CODE:
				return radioCode.id;
			case SETTING_TRIGGER_TYPE:
				return triggerType.id;
			case SETTING_LOCATION_CODE:
				return locationCode.id;
			case SETTING_RADIO_SENSOR_TYPE:
				return radioSensorType.id;
			case SETTING_MAIN_EVENT:
				return mainEventType.id;
		}
		// -1 marks a key outside the five settings.
		return -1;
	}

	@Override
	public String getType() {
		return triggerType.getEffectiveDisplay();
	}

	@Override
	public List<String> getTypes() {
		return triggerType.getItemNames();
	}

	@Override
	public int hashCode() {
		return Objects.hash(
				this.getSensorIdentifier(),
				this.getGroupAffiliation().index,
				this.getType(),
				this.getLocation(),
				this.isDuplicate());
	}

	@Override
	public boolean settingAvailable(String setting) {
		switch (setting) {
			case SETTING_MAIN_EVENT:
				return mainEventType != null;
			case SETTING_RADIO_SENSOR_TYPE:
				return radioSensorType != null;
			case SETTING_RADIO_CODE:
				return radioCode != null;
			case SETTING_TRIGGER_TYPE:
				return triggerType != null;
			case SETTING_LOCATION_CODE:
				return locationCode != null;
		}
		return false;
	}

	@Override
	public void setId(String id) {
		radioCode.value = id;
	}

	@Override
	public void setLocation(String location) {
		// The location is set by item name through setValueFromName; this method adds no check of
		// its own.
		locationCode.setValueFromName(location);
	}

	@Override
	public void setType(String alarmType) {
		triggerType.setValueFromName(alarmType);
	}

	@Override
	public boolean updateSetting(String setting, String value) {
		switch (setting) {
			case SETTING_MAIN_EVENT:
				mainEventType.setValueFromName(value);
				return true;
			case SETTING_RADIO_SENSOR_TYPE:
				radioSensorType.setValueFromName(value);
				return true;
			case SETTING_RADIO_CODE:
				radioCode.value = value;
				return true;
			case SETTING_TRIGGER_TYPE:
				triggerType.setValueFromName(value);
				return true;
			case SETTING_LOCATION_CODE:
				locationCode.setValueFromName(value);
				return true;
		}
		return false;
	}

	@Override
	public boolean updateSettings(Sensor sensor) {
		if (sensor instanceof LifelineDigitalSensor) {
			LifelineDigitalSensor snr = (LifelineDigitalSensor) sensor;
			radioCode.value = snr.radioCode.value;
			// List settings copy the other sensor's display value and resolve it back through
			// setValueFromName; only the radio code copies its raw value.
			triggerType.setValueFromName(snr.triggerType.getDisplayValue());
			locationCode.setValueFromName(snr.locationCode.getDisplayValue());
			radioSensorType.setValueFromName(snr.radioSensorType.getDisplayValue());
			mainEventType.setValueFromName(snr.mainEventType.getDisplayValue());
			return true;
		}
		return false;
	}
}
