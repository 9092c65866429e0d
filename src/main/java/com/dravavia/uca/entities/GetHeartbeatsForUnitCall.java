/*
 * Request for the GetHeartbeatsForUnit command on Alarm.ashx, selecting one unit's heartbeats by
 * time range, count, parameter and log-file flags and a filter. Every request field is a boxed
 * type stored unchanged, so a caller may pass null for any of them.
 */
package com.dravavia.uca.entities;

public class GetHeartbeatsForUnitCall extends CallBase {

    public Integer unitId;
    public String from;
    public String to;
    public Integer count;
    public Boolean includeParameters;
    public Boolean fetchFromLogFile;
    public HeartbeatFilter filter;

    public GetHeartbeatsForUnitCall(String session, String apiHandle, Integer unitId, String from, String to, Integer count, Boolean includeParameters, Boolean fetchFromLogFile, HeartbeatFilter filter) {
        super(session, apiHandle);
        this.unitId = unitId;
        this.from = from;
        this.to = to;
        this.count = count;
        this.includeParameters = includeParameters;
        this.fetchFromLogFile = fetchFromLogFile;
        this.filter = filter;
        this.command = "GetHeartbeatsForUnit";
    }

    @Override
    public String getEndpoint() {
        return "Alarm.ashx";
    }

    /**
     * Filter choices for the request; the constants carry no fields, so only their names tell them
     * apart.
     */
    public enum HeartbeatFilter {
        filterNone(),
        filterWarningsAndError(),
        filterHeartbeatsWithinSameMinute(),
        filterBoth(),
        filterChangeStatusOnly(),
        filterShowTechnicalStatus()
    }

}
