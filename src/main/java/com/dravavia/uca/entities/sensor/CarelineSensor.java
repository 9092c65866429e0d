/*
 * Models a sensor described by three settings: a radio code, an alarm type chosen from a list and
 * a location range. It adapts these settings to the generic Sensor operations. Each setting is
 * addressed by the string keys "id", "type" and "location", and the lookup, update and map-export
 * methods all switch on those keys, so a new setting must be added to every switch. Exported
 * commands map each setting's numeric id to its current value. The reported type and the icon both
 * come from the alarm type, and the reported id is the radio code.
 */
package com.dravavia.uca.entities.sensor;

import app.products.SensorCatalog;
import app.settings.model.ArraySetting;
import app.settings.model.IndexedValue;
import app.settings.model.RangeSetting;
import app.settings.model.TextSetting;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CarelineSensor extends Sensor {
	public static final String SETTING_ALARM_TYPE = "type";
	public static final String SETTING_LOCATION_CODE = "location";
	public static final String SETTING_RADIO_CODE = "id";
	private final TextSetting radioCode;
	private final ArraySetting alarmType;
	private final RangeSetting locationCode;

	/**
	 * Copy constructor: each setting goes through its type's copy method, and the group
	 * affiliation is rebuilt as a new IndexedValue so the copy holds its own group object. The
	 * identifier and the duplicate flag are carried over instead of being generated.
	 */
	public CarelineSensor(CarelineSensor sensor) {
		radioCode = TextSetting.copy(sensor.radioCode);
		alarmType = ArraySetting.copy(sensor.alarmType);
		locationCode = RangeSetting.copy(sensor.locationCode);
		IndexedValue gA = sensor.getGroupAffiliation();
		setGroupAffiliation(new IndexedValue(gA.index, gA.text));
		setUniqueIdentifier(sensor.getSensorIdentifier());
		setDuplicate(sensor.isDuplicate());
	}

	public CarelineSensor(
			IndexedValue groupAffiliation,
			TextSetting radioCode,
			ArraySetting alarmType,
			RangeSetting locationCode) {
		this.radioCode = radioCode;
		this.alarmType = alarmType;
		this.locationCode = locationCode;
		setGroupAffiliation(groupAffiliation);
		// Called with no argument here, unlike the copy constructor, which passes on the source's
		// identifier.
		setUniqueIdentifier();
	}

	/**
	 * The key must not be null, because a switch on a null String throws NullPointerException. An
	 * unknown key returns false and leaves the map untouched, and Map.put replaces any value
	 * already stored under the same setting id.
	 */
	@Override
	public boolean addSettingToMap(String setting, Map<Integer, String> commands) {
		switch (setting) {
			case SETTING_RADIO_CODE:
				commands.put(radioCode.id, radioCode.value);
				return true;
			case SETTING_ALARM_TYPE:
				commands.put(alarmType.id, alarmType.value);
				return true;
			case SETTING_LOCATION_CODE:
				commands.put(locationCode.id, locationCode.value);
				return true;
		}
		return false;
	}

	@Override
	public boolean addSettingsToMap(Map<Integer, String> commands) {
		commands.put(radioCode.id, radioCode.value);
		commands.put(alarmType.id, alarmType.value);
		commands.put(locationCode.id, locationCode.value);
		return true;
	}

	@Override
	public Sensor copy() {
		return new CarelineSensor(this);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CarelineSensor)) {
			return false;
		}
		CarelineSensor that = (CarelineSensor) o;
		// Compares group index, icon, duplicate flag, identifier, radio code, type and location.
		// hashCode uses all of these except the icon, so equal sensors still hash alike.
		return this.getGroupAffiliation().index == that.getGroupAffiliation().index
				&& this.getImage() == that.getImage()
				&& this.isDuplicate() == that.isDuplicate()
				&& Objects.equals(this.getSensorIdentifier(), that.getSensorIdentifier())
				&& Objects.equals(this.getId(), that.getId())
				&& Objects.equals(this.getType(), that.getType())
				&& Objects.equals(this.getLocation(), that.getLocation());
	}

	@Override
	public String getId() {
		return radioCode.value;
	}

	@Override
	public int getImage() {
		return SensorCatalog.getSensorIconRes(alarmType.value);
	}

	@Override
	public String getLocation() {
		return locationCode.getDisplayText();
	}

	@Override
	public List<String> getLocations() {
		// Always returns null, so callers must handle a null list for this sensor.
		return null;
	}

	@Override
	public String getSettingDisplayName(String setting) {
		// An unknown key falls through the switch and is returned unchanged as its own display
		// name.
		String dname = setting;
		switch (setting) {
			case SETTING_RADIO_CODE:
				dname = radioCode.name;
				break;
			case SETTING_ALARM_TYPE:
				dname = alarmType.displayName;
				break;
			case SETTING_LOCATION_CODE:
				dname = locationCode.name;
				break;
		}
		return dname;
	}

	@Override
	public List<String> getSettingPredefinedValueList(String setting) {
		List<String> rval = null;
		// Only the alarm type has a fixed list of choices; every other key yields null.
		if (SETTING_ALARM_TYPE.equals(setting)) {
			rval = alarmType.getItemNames();
		}
		return rval;
	}

	@Override
	public int getSettingId(String setting) {
		switch (setting) {
			case SETTING_RADIO_CODE:
				return radioCode.id;
			case SETTING_ALARM_TYPE:
				return alarmType.id;
			case SETTING_LOCATION_CODE:
				return locationCode.id;
		}
		// Any key outside the three settings gets -1, e.g. getSettingId("foo") returns -1.
		return -1;
	}

	@Override
	public String getType() {
		return alarmType.getEffectiveDisplay();
	}

	@Override
	public List<String> getTypes() {
		return alarmType.getItemNames();
	}

	@Override
	public int hashCode() {
		return Objects.hash(
				this.getSensorIdentifier(),
				this.getGroupAffiliation().index,
				this.getId(),
				this.getType(),
				this.getLocation(),
				this.isDuplicate());
	}

	@Override
	public boolean settingAvailable(String setting) {
		switch (setting) {
			case SETTING_RADIO_CODE:
				return radioCode != null;
			case SETTING_ALARM_TYPE:
				return alarmType != null;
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
		locationCode.value = location;
	}

	@Override
	public void setType(String alarmType) {
		this.alarmType.setValueFromName(alarmType);
	}

	@Override
	public boolean updateSetting(String setting, String value) {
		switch (setting) {
			case SETTING_RADIO_CODE:
				radioCode.value = value;
				return true;
			case SETTING_ALARM_TYPE:
				alarmType.setValueFromName(value);
				return true;
			case SETTING_LOCATION_CODE:
				locationCode.value = value;
				return true;
		}
		return false;
	}

	@Override
	public boolean updateSettings(Sensor sensor) {
		if (sensor instanceof CarelineSensor) {
			CarelineSensor snr = (CarelineSensor) sensor;
			radioCode.value = snr.radioCode.value;
			// The alarm type is copied by its display value and resolved again through
			// setValueFromName, whereas the radio code and the location copy the raw value
			// directly.
			alarmType.setValueFromName(snr.alarmType.getDisplayValue());
			locationCode.value = snr.locationCode.value;
			return true;
		}
		return false;
	}
}
