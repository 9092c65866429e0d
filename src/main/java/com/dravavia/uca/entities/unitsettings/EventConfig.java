package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Holds one settings object per event type. Nothing here assigns the fields, so each starts null
 * and a caller must check it before reading its members.
 */
public class EventConfig {

    /**
     * Each annotation value keeps the leading capital, as in "AutoPresenceRestore", while the
     * field name starts lower-case. Renaming a field leaves the annotation string unchanged.
     */
    @b_2("AutoPresenceRestore")
    public AutoPresenceRestore autoPresenceRestore;
    @b_2("PersonalTriggerActivation")
    public PersonalTriggerActivation personalTriggerActivation;
    @b_2("GSMPeriodicCall")
    public GSMPeriodicCall gSMPeriodicCall;
    @b_2("BatteryCharged")
    public BatteryCharged batteryCharged;
    @b_2("RadioBlocking")
    public RadioBlocking radioBlocking;
    @b_2("PullcordActivation")
    public PullcordActivation pullcordActivation;
    @b_2("BedChairAbsence")
    public BedChairAbsence bedChairAbsence;
    @b_2("RadioSystemFault")
    public RadioSystemFault radioSystemFault;
    @b_2("CarerArrived")
    public CarerArrived carerArrived;
    /**
     * A leading acronym has only its first letter lowered, giving "tESLowTemp" beside
     * "TESLowTemp". Keep that pattern when adding fields so the name and string can be matched by
     * eye.
     */
    @b_2("TESLowTemp")
    public TESLowTemp tESLowTemp;
    @b_2("AwayStateEntry")
    public AwayStateEntry awayStateEntry;
    @b_2("SystemBatteryLow")
    public SystemBatteryLow systemBatteryLow;
    /**
     * The ROMnEvent fields are declared out of numeric order, with ROM4 before ROM2, ROM3 and
     * ROM1, so find them by name rather than by position.
     */
    @b_2("ROM4Event1")
    public ROM4Event1 rOM4Event1;
    @b_2("ROM4Event2")
    public ROM4Event2 rOM4Event2;
    @b_2("ROM4Event3")
    public ROM4Event3 rOM4Event3;
    @b_2("ROM4Event4")
    public ROM4Event4 rOM4Event4;
    @b_2("ROM2Event3")
    public ROM2Event3 rOM2Event3;
    @b_2("ROM2Event4")
    public ROM2Event4 rOM2Event4;
    @b_2("BedChairNotIn")
    public BedChairNotIn bedChairNotIn;
    @b_2("DoorUsageClosing")
    public DoorUsageClosing doorUsageClosing;
    @b_2("TESFault")
    public TESFault tESFault;
    @b_2("CancelButton")
    public CancelButton cancelButton;
    @b_2("ROM3Event1")
    public ROM3Event1 rOM3Event1;
    @b_2("ROM3Event2")
    public ROM3Event2 rOM3Event2;
    @b_2("ROM2Event1")
    public ROM2Event1 rOM2Event1;
    @b_2("BogusCallerActivation")
    public BogusCallerActivation bogusCallerActivation;
    @b_2("ROM2Event2")
    public ROM2Event2 rOM2Event2;
    @b_2("AutoPresenceFailure")
    public AutoPresenceFailure autoPresenceFailure;
    @b_2("AwayButton")
    public AwayButton awayButton;
    @b_2("DoorUsageOpening")
    public DoorUsageOpening doorUsageOpening;
    @b_2("PressureMatActivation")
    public PressureMatActivation pressureMatActivation;
    @b_2("MedicationDispenserDoseTaken")
    public MedicationDispenserDoseTaken medicationDispenserDoseTaken;
    @b_2("SmokeDetectorActivation")
    public SmokeDetectorActivation smokeDetectorActivation;
    @b_2("ROM3Event3")
    public ROM3Event3 rOM3Event3;
    @b_2("ROM3Event4")
    public ROM3Event4 rOM3Event4;
    @b_2("MainsFail")
    public MainsFail mainsFail;
    @b_2("IPConnectivityFail")
    public IPConnectivityFail iPConnectivityFail;
    @b_2("CODetectorActivation")
    public CODetectorActivation cODetectorActivation;
    @b_2("BedChairNotUp")
    public BedChairNotUp bedChairNotUp;
    @b_2("EnuresisActivation")
    public EnuresisActivation enuresisActivation;
    @b_2("IPModuleFail")
    public IPModuleFail iPModuleFail;
    @b_2("ROM1Event4")
    public ROM1Event4 rOM1Event4;
    @b_2("FallDetectorButton")
    public FallDetectorButton fallDetectorButton;
    @b_2("IPPeriodicCall")
    public IPPeriodicCall iPPeriodicCall;
    @b_2("PESClientWandered")
    public PESClientWandered pESClientWandered;
    @b_2("HelpButton")
    public HelpButton helpButton;
    /**
     * The strings use these exact forms: "MedicationDispenseDoseMissed" here and
     * "MedicationDispenserDoseTaken" above. A search for one spelling will miss the other.
     */
    @b_2("MedicationDispenseDoseMissed")
    public MedicationDispenseDoseMissed medicationDispenseDoseMissed;
    @b_2("PIREEActivation")
    public PIREEActivation pIREEActivation;
    @b_2("EpilepsyActivation")
    public EpilepsyActivation epilepsyActivation;
    @b_2("FallDetectorActivationCancelled")
    public FallDetectorActivationCancelled fallDetectorActivationCancelled;
    @b_2("FloodDetectorActivation")
    public FloodDetectorActivation floodDetectorActivation;
    @b_2("BedChairOther")
    public BedChairOther bedChairOther;
    @b_2("InactivityAlarm")
    public InactivityAlarm inactivityAlarm;
    @b_2("TESHighTemp")
    public TESHighTemp tESHighTemp;
    @b_2("PIRNonEEActivation")
    public PIRNonEEActivation pIRNonEEActivation;
    @b_2("EpilepsyOther")
    public EpilepsyOther epilepsyOther;
    @b_2("BathLowTemp")
    public BathLowTemp bathLowTemp;
    /**
     * This GarriLia holds per-event alarm settings. GarriLia_, with a trailing
     * underscore, is a separate class for mode, location and device.
     */
    @b_2("GarriLia")
    public GarriLia garriLia;
    @b_2("MedicationDispenserDeviceFault")
    public MedicationDispenserDeviceFault medicationDispenserDeviceFault;
    @b_2("CODetectorFault")
    public CODetectorFault cODetectorFault;
    @b_2("AutoLowBattery")
    public AutoLowBattery autoLowBattery;
    @b_2("StuckKey")
    public StuckKey stuckKey;
    @b_2("PIRTamper")
    public PIRTamper pIRTamper;
    @b_2("FallDetectorNotWorn")
    public FallDetectorNotWorn fallDetectorNotWorn;
    @b_2("CODetectorEOL")
    public CODetectorEOL cODetectorEOL;
    @b_2("ROM1Event3")
    public ROM1Event3 rOM1Event3;
    @b_2("FallDetectorFall")
    public FallDetectorFall fallDetectorFall;
    @b_2("BathHighLevel")
    public BathHighLevel bathHighLevel;
    @b_2("MainsRestore")
    public MainsRestore mainsRestore;
    @b_2("ROM1Event1")
    public ROM1Event1 rOM1Event1;
    @b_2("ROM1Event2")
    public ROM1Event2 rOM1Event2;
    @b_2("BathHighTemp")
    public BathHighTemp bathHighTemp;
    @b_2("HomeStateEntry")
    public HomeStateEntry homeStateEntry;
    @b_2("TESTemperatureRise")
    public TESTemperatureRise tESTemperatureRise;
    @b_2("FailedToContactARC")
    public FailedToContactARC failedToContactARC;
    @b_2("NaturalGasDetectorActivation")
    public NaturalGasDetectorActivation naturalGasDetectorActivation;
    @b_2("PESDoorLeftOpen")
    public PESDoorLeftOpen pESDoorLeftOpen;
    @b_2("UnitFailure")
    public UnitFailure unitFailure;
    @b_2("IPConnectivityRestore")
    public IPConnectivityRestore iPConnectivityRestore;

}
