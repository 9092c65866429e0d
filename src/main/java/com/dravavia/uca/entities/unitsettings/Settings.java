/*
 * Root of the unit settings tree. Gson fills each field from the top-level JSON key named in its
 * annotation and descends into the nested config classes, such as SpeechConfig and the
 * SensorConfig list, to build each block. Every field is public and may be null when its key is
 * absent, so code walking the tree must check each level before dereferencing it.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Settings {

    @SerializedName("AudioSystemSettings")
    public AudioSystemSettings audioSystemSettings;
    @SerializedName("BatteryConfig")
    public BatteryConfig batteryConfig;
    @SerializedName("CallConfig")
    public CallConfig callConfig;
    @SerializedName("CancelAtSource")
    public CancelAtSource cancelAtSource;
    @SerializedName("CellularConfig")
    public CellularConfig cellularConfig;
    @SerializedName("DMPConfig")
    public DMPConfig dMPConfig;
    @SerializedName("EventConfig")
    public EventConfig eventConfig;
    @SerializedName("GlobalAutoPresenceReporting")
    public GlobalAutoPresenceReporting globalAutoPresenceReporting;
    /**
     * The JSON key GarriLia differs from the type name GarriLia_; only the annotation string
     * decides which key fills this field.
     */
    @SerializedName("GarriLia")
    public GarriLia_ garriLia;
    @SerializedName("HomeOrAwayButtonConfig")
    public HomeOrAwayButtonConfig homeOrAwayButtonConfig;
    @SerializedName("IPACSConfig")
    public IPACSConfig iPACSConfig;
    @SerializedName("IPInterfaceConfig")
    public IPInterfaceConfig iPInterfaceConfig;
    @SerializedName("IPUConfig")
    public IPUConfig iPUConfig;
    /**
     * The schema version is kept as a String, so comparing versions is textual unless the caller
     * parses it.
     */
    @SerializedName("IPUConfigSchemaVersion")
    public String iPUConfigSchemaVersion;
    @SerializedName("InactivityMonitoringConfig")
    public InactivityMonitoringConfig inactivityMonitoringConfig;
    @SerializedName("IntegralAmbientTemperatureMonitoringConfig")
    public IntegralAmbientTemperatureMonitoringConfig integralAmbientTemperatureMonitoringConfig;
    @SerializedName("MainsMonitoringConfig")
    public MainsMonitoringConfig mainsMonitoringConfig;
    @SerializedName("NTPConfig")
    public NTPConfig nTPConfig;
    @SerializedName("PeriodicMonitoringProfileOnBattery")
    public PeriodicMonitoringProfileOnBattery periodicMonitoringProfileOnBattery;
    @SerializedName("PeriodicMonitoringProfileOnMains")
    public PeriodicMonitoringProfileOnMains periodicMonitoringProfileOnMains;
    @SerializedName("RemoteLoggingSettings")
    public RemoteLoggingSettings remoteLoggingSettings;
    @SerializedName("Ringing")
    public Ringing ringing;
    @SerializedName("SCAIPConfig")
    public SCAIPConfig sCAIPConfig;
    @SerializedName("SIPConfig")
    public SIPConfig sIPConfig;
    @SerializedName("SmartRFConfig")
    public SmartRFConfig smartRFConfig;
    @SerializedName("SpeechConfig")
    public SpeechConfig speechConfig;
    @SerializedName("TimeWindow")
    public TimeWindow timeWindow;
    @SerializedName("VirtualPropertyMelveVik")
    public VirtualPropertyMelveVik virtualPropertyMelveVik;
    /**
     * This is the only list in the tree. Gson reads the element type SensorConfig from the field's
     * generic type. The explicit null initializer means a missing key leaves null rather than an
     * empty list, so check for null before iterating.
     */
    @SerializedName("SensorConfig")
    public List<SensorConfig> sensorConfig = null;

}
