/*
 * Holds a unit's per-event settings, read from and written to JSON by Gson. Each @SerializedName
 * key names one event, and its value is read into the class of the same name. Gson fills the
 * public fields by reflection, so the class needs no constructor or setters. The event classes
 * shown alongside share the same thirteen keys: alarm mode, priority, relay behaviour, call
 * sequence index, home and away alarm flags, and speaker, microphone and reassurance flags. The
 * same null checks therefore apply whichever event field is read.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class EventConfig {

    /**
     * An event field is null when its key is absent or its JSON value is null, so callers check it
     * before reading its settings. Gson ignores keys with no matching field here, so an event kind
     * this class lacks is dropped without error.
     */
    @SerializedName("AutoPresenceRestore")
    public AutoPresenceRestore autoPresenceRestore;
    @SerializedName("PersonalTriggerActivation")
    public PersonalTriggerActivation personalTriggerActivation;
    /**
     * Field names only lower the first letter of the key, which gives forms such as
     * gSMPeriodicCall. The annotation fixes the JSON key, so renaming the Java field leaves the
     * mapping unchanged. Editing the annotation string stops existing data from being read into
     * this field.
     */
    @SerializedName("GSMPeriodicCall")
    public GSMPeriodicCall gSMPeriodicCall;
    @SerializedName("BatteryCharged")
    public BatteryCharged batteryCharged;
    @SerializedName("RadioBlocking")
    public RadioBlocking radioBlocking;
    @SerializedName("PullcordActivation")
    public PullcordActivation pullcordActivation;
    @SerializedName("BedChairAbsence")
    public BedChairAbsence bedChairAbsence;
    @SerializedName("RadioSystemFault")
    public RadioSystemFault radioSystemFault;
    @SerializedName("CarerArrived")
    public CarerArrived carerArrived;
    @SerializedName("TESLowTemp")
    public TESLowTemp tESLowTemp;
    @SerializedName("AwayStateEntry")
    public AwayStateEntry awayStateEntry;
    @SerializedName("SystemBatteryLow")
    public SystemBatteryLow systemBatteryLow;
    /**
     * The ROM keys form groups ROM1 to ROM4, each with Event1 to Event4, declared out of order
     * here. Gson matches by key name, not by position, so reordering these fields does not change
     * what is read.
     */
    @SerializedName("ROM4Event1")
    public ROM4Event1 rOM4Event1;
    @SerializedName("ROM4Event2")
    public ROM4Event2 rOM4Event2;
    @SerializedName("ROM4Event3")
    public ROM4Event3 rOM4Event3;
    @SerializedName("ROM4Event4")
    public ROM4Event4 rOM4Event4;
    @SerializedName("ROM2Event3")
    public ROM2Event3 rOM2Event3;
    @SerializedName("ROM2Event4")
    public ROM2Event4 rOM2Event4;
    @SerializedName("BedChairNotIn")
    public BedChairNotIn bedChairNotIn;
    @SerializedName("DoorUsageClosing")
    public DoorUsageClosing doorUsageClosing;
    @SerializedName("TESFault")
    public TESFault tESFault;
    @SerializedName("CancelButton")
    public CancelButton cancelButton;
    @SerializedName("ROM3Event1")
    public ROM3Event1 rOM3Event1;
    @SerializedName("ROM3Event2")
    public ROM3Event2 rOM3Event2;
    @SerializedName("ROM2Event1")
    public ROM2Event1 rOM2Event1;
    @SerializedName("BogusCallerActivation")
    public BogusCallerActivation bogusCallerActivation;
    @SerializedName("ROM2Event2")
    public ROM2Event2 rOM2Event2;
    @SerializedName("AutoPresenceFailure")
    public AutoPresenceFailure autoPresenceFailure;
    @SerializedName("AwayButton")
    public AwayButton awayButton;
    @SerializedName("DoorUsageOpening")
    public DoorUsageOpening doorUsageOpening;
    @SerializedName("PressureMatActivation")
    public PressureMatActivation pressureMatActivation;
    @SerializedName("MedicationDispenserDoseTaken")
    public MedicationDispenserDoseTaken medicationDispenserDoseTaken;
    @SerializedName("SmokeDetectorActivation")
    public SmokeDetectorActivation smokeDetectorActivation;
    @SerializedName("ROM3Event3")
    public ROM3Event3 rOM3Event3;
    @SerializedName("ROM3Event4")
    public ROM3Event4 rOM3Event4;
    @SerializedName("MainsFail")
    public MainsFail mainsFail;
    @SerializedName("IPConnectivityFail")
    public IPConnectivityFail iPConnectivityFail;
    @SerializedName("CODetectorActivation")
    public CODetectorActivation cODetectorActivation;
    @SerializedName("BedChairNotUp")
    public BedChairNotUp bedChairNotUp;
    @SerializedName("EnuresisActivation")
    public EnuresisActivation enuresisActivation;
    @SerializedName("IPModuleFail")
    public IPModuleFail iPModuleFail;
    @SerializedName("ROM1Event4")
    public ROM1Event4 rOM1Event4;
    @SerializedName("FallDetectorButton")
    public FallDetectorButton fallDetectorButton;
    @SerializedName("IPPeriodicCall")
    public IPPeriodicCall iPPeriodicCall;
    @SerializedName("PESClientWandered")
    public PESClientWandered pESClientWandered;
    @SerializedName("HelpButton")
    public HelpButton helpButton;
    /**
     * The key is spelled MedicationDispenseDoseMissed, unlike MedicationDispenserDoseTaken. Gson
     * matches keys exactly, so this annotation must keep its spelling for the field to be filled
     * from existing data.
     */
    @SerializedName("MedicationDispenseDoseMissed")
    public MedicationDispenseDoseMissed medicationDispenseDoseMissed;
    @SerializedName("PIREEActivation")
    public PIREEActivation pIREEActivation;
    @SerializedName("EpilepsyActivation")
    public EpilepsyActivation epilepsyActivation;
    /**
     * The four FallDetector keys each have their own class, so every fall-detector event carries
     * its own alarm mode, priority and flags rather than sharing one set.
     */
    @SerializedName("FallDetectorActivationCancelled")
    public FallDetectorActivationCancelled fallDetectorActivationCancelled;
    @SerializedName("FloodDetectorActivation")
    public FloodDetectorActivation floodDetectorActivation;
    @SerializedName("BedChairOther")
    public BedChairOther bedChairOther;
    @SerializedName("InactivityAlarm")
    public InactivityAlarm inactivityAlarm;
    @SerializedName("TESHighTemp")
    public TESHighTemp tESHighTemp;
    @SerializedName("PIRNonEEActivation")
    public PIRNonEEActivation pIRNonEEActivation;
    @SerializedName("EpilepsyOther")
    public EpilepsyOther epilepsyOther;
    @SerializedName("BathLowTemp")
    public BathLowTemp bathLowTemp;
    /**
     * This GarriLia holds per-event alarm settings. GarriLia_, with a trailing
     * underscore, is a separate class for mode, location and device.
     */
    @SerializedName("GarriLia")
    public GarriLia garriLia;
    @SerializedName("MedicationDispenserDeviceFault")
    public MedicationDispenserDeviceFault medicationDispenserDeviceFault;
    @SerializedName("CODetectorFault")
    public CODetectorFault cODetectorFault;
    @SerializedName("AutoLowBattery")
    public AutoLowBattery autoLowBattery;
    @SerializedName("StuckKey")
    public StuckKey stuckKey;
    @SerializedName("PIRTamper")
    public PIRTamper pIRTamper;
    @SerializedName("FallDetectorNotWorn")
    public FallDetectorNotWorn fallDetectorNotWorn;
    @SerializedName("CODetectorEOL")
    public CODetectorEOL cODetectorEOL;
    @SerializedName("ROM1Event3")
    public ROM1Event3 rOM1Event3;
    @SerializedName("FallDetectorFall")
    public FallDetectorFall fallDetectorFall;
    @SerializedName("BathHighLevel")
    public BathHighLevel bathHighLevel;
    @SerializedName("MainsRestore")
    public MainsRestore mainsRestore;
    @SerializedName("ROM1Event1")
    public ROM1Event1 rOM1Event1;
    @SerializedName("ROM1Event2")
    public ROM1Event2 rOM1Event2;
    @SerializedName("BathHighTemp")
    public BathHighTemp bathHighTemp;
    @SerializedName("HomeStateEntry")
    public HomeStateEntry homeStateEntry;
    @SerializedName("TESTemperatureRise")
    public TESTemperatureRise tESTemperatureRise;
    /**
     * A non-null event object does not mean its settings are filled in. Its boxed fields each stay
     * null when the nested JSON object leaves them out.
     */
    @SerializedName("FailedToContactARC")
    public FailedToContactARC failedToContactARC;
    @SerializedName("NaturalGasDetectorActivation")
    public NaturalGasDetectorActivation naturalGasDetectorActivation;
    @SerializedName("PESDoorLeftOpen")
    public PESDoorLeftOpen pESDoorLeftOpen;
    @SerializedName("UnitFailure")
    public UnitFailure unitFailure;
    /**
     * Paired keys such as IPConnectivityFail and IPConnectivityRestore, or MainsFail and
     * MainsRestore, are independent, so one can be set while the other is null.
     */
    @SerializedName("IPConnectivityRestore")
    public IPConnectivityRestore iPConnectivityRestore;

}
