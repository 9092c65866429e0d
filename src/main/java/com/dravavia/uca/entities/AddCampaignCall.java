package com.dravavia.uca.entities;

import app.transition.DateUtils;

import h.a.a.b_2;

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

    public AddCampaignCall(String username, String password, String[] serialNumbers, int campaignType, int districtId, String name, int firmwareId, int batchType, b_2 start, b_2 end) {
        super(username, password);

        this.serialNumbers = serialNumbers;
        this.campaignType = campaignType;
        this.districtId = districtId;
        this.name = name;
        this.firmwareId = firmwareId;
        this.batchType = batchType;
        h.a.a.s.b_2 dtFormatter = DateUtils.isoDateTimeFormatter;
        this.start = dtFormatter.b(start);
        this.end = dtFormatter.b(end);
        this.command = "AddCampaignAsync";
    }
}
