/*
 * Holder for seven sensor configuration values, all kept as strings exactly as they are passed in.
 * The constructor sets every field once, and the getters only return them, with no parsing, range
 * check or null check. Since there are no setters, an instance cannot change after it is built.
 */
package com.dravavia.uca.entities;

public class SensorAdditionalInfo {

    private String doALBConfig;
    private String numberOfConsecutiveALBTransmissionsToBeReceived;
    private String doAPRConfig;
    /**
     * This count and the one with the 869 suffix below are separate values; neither getter falls
     * back to the other when one is null.
     */
    private String numberOfConsecutiveMissedAPTransmissions;
    private String numberOfConsecutiveMissedAPTransmissions869;
    private String apReady;
    private String minNumberOfDaysBetweenSynthesizedALBCalls;


    /**
     * The seven strings are assigned by position. Swapping two arguments still compiles but
     * silently mixes up values, so callers must keep this exact order, above all for the two
     * neighbouring missed-transmission counts.
     */
    public SensorAdditionalInfo(String doALBConfig, String numberOfConsecutiveALBTransmissionsToBeReceived,String doAPRConfig,String numberOfConsecutiveMissedAPTransmissions,String numberOfConsecutiveMissedAPTransmissions869,String apReady,String minNumberOfDaysBetweenSynthesizedALBCalls  ) {
        this.doALBConfig = doALBConfig;
        this.numberOfConsecutiveALBTransmissionsToBeReceived = numberOfConsecutiveALBTransmissionsToBeReceived;
        this.doAPRConfig = doAPRConfig;
        this.numberOfConsecutiveMissedAPTransmissions = numberOfConsecutiveMissedAPTransmissions;
        this.numberOfConsecutiveMissedAPTransmissions869 = numberOfConsecutiveMissedAPTransmissions869;
        this.apReady = apReady;
        this.minNumberOfDaysBetweenSynthesizedALBCalls = minNumberOfDaysBetweenSynthesizedALBCalls;
    }

    public String getApReady() {
        return apReady;
    }

    public String getDoALBConfig() {
        return doALBConfig;
    }

    public String getDoAPRConfig() {
        return doAPRConfig;
    }

    public String getMinNumberOfDaysBetweenSynthesizedALBCalls() {
        return minNumberOfDaysBetweenSynthesizedALBCalls;
    }

    public String getNumberOfConsecutiveALBTransmissionsToBeReceived() {
        return numberOfConsecutiveALBTransmissionsToBeReceived;
    }

    public String getNumberOfConsecutiveMissedAPTransmissions() {
        return numberOfConsecutiveMissedAPTransmissions;
    }

    public String getNumberOfConsecutiveMissedAPTransmissions869() {
        return numberOfConsecutiveMissedAPTransmissions869;
    }

}
