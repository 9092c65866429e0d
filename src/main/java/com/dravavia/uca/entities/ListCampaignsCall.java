/*
 * Call request for the ListCampaigns command on Campaign.ashx; includeCompleted starts as false.
 */
package com.dravavia.uca.entities;

public class ListCampaignsCall extends CallBase {
	public Boolean includeCompleted = false;

	public ListCampaignsCall(String url, String token) {
		super(url, token);
		command = "ListCampaigns";
	}

	@Override
	public String getEndpoint() {
		return "Campaign.ashx";
	}
}
