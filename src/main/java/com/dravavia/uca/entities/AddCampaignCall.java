/*
 * Request body for creating a campaign, with the target units, the campaign settings and a time
 * window, sent to Campaign.ashx with the AddCampaignAsync command.
 */
package com.dravavia.uca.entities;

import app.transition.DateUtils;

import org.joda.time.DateTime;

public class AddCampaignCall extends CallBase {
    public String[] serialNumbers;
    public Integer campaignType;
    public Integer districtId;
    public String name;
    public Integer firmwareId;
    public Integer batchType;
    public String start;
    public String end;

    public String getEndpoint(){return "Campaign.ashx";}

    public AddCampaignCall(String username, String password, String[] serialNumbers, int campaignType, int districtId, String name, int firmwareId, int batchType, DateTime start, DateTime end) {
        super(username, password);

        this.serialNumbers = serialNumbers;
        this.campaignType = campaignType;
        this.districtId = districtId;
        this.name = name;
        this.firmwareId = firmwareId;
        this.batchType = batchType;
        // Start and end are sent as strings printed by the shared DateUtils ISO formatter, not as
        // DateTime objects.
        org.joda.time.format.DateTimeFormatter dtFormatter = DateUtils.isoDateTimeFormatter;
        this.start = dtFormatter.print(start);
        this.end = dtFormatter.print(end);
        this.command = "AddCampaignAsync";
    }
}
