/*
 * Response for the campaign list: data holds Campaign entries, each with its units. Date fields
 * are kept as strings and turned into Date only when a getter passes them to
 * DateUtils.parseIsoDate.
 */
package com.dravavia.uca.entities;

import app.transition.DateUtils;

import java.util.Date;

public class ListCampaignsResponse extends ResponseBase {
	public CampaignData data;

	@Override
	public Object getDataObject() {
		return data;
	}

	public static class CampaignData {
		public Campaign[] campaigns;
	}

	public static class Campaign {
		/**
		 * Starts as an empty string rather than null when no value is set.
		 */
		public String end = "";
		public int districtId;
		public CampaignUnit[] campaignUnits;
		public int campaignId;
		public String start = "";
		public int firmwareId;

		public Date getEnd() {
			return DateUtils.parseIsoDate(end);
		}

		public Date getStart() {
			return DateUtils.parseIsoDate(start);
		}
	}

	public static class CampaignUnit {
		/**
		 * Unlike start and end, this has no default, so getCompleted may pass null to the parser.
		 */
		public String completed;
		public int unitId;
		public int state;

		public Date getCompleted() {
			return DateUtils.parseIsoDate(completed);
		}
	}
}
