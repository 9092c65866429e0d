/*
 * Reply to campaign creation; data.campaign lists rejected and accepted unit serials, and
 * getDataObject returns the data wrapper.
 */
package com.dravavia.uca.entities;

//"data": {"campaign": {"badunits": [...], "okunits": []}}
public class AddCampaignResponse extends ResponseBase {
    public CampaignData data;

    @Override
    public Object getDataObject() {
        return data;
    }

    public static class CampaignData {
        public Campaign campaign;

        private CampaignData() {
        }
    }

    public static class Campaign {
        public String[] badunits;
        public String[] okunits;

        private Campaign() {
        }
    }
}
