/*
 * Response for the district template request. data wraps a list of SettingsTemplate entries, and
 * getDataObject hands that wrapper to code that only knows ResponseBase.
 */
package com.dravavia.uca.entities;

import java.util.ArrayList;

public class TemplatesForDistrictResponse extends ResponseBase {

    public TemplateData data;

    @Override
    public Object getDataObject() {
        return data;
    }

    public static class TemplateData {
        public ArrayList<SettingsTemplate> settingsTemplates;
    }

    public static class SettingsTemplate {
        public int customerId;
        public String productTypeName;
        public int templateId;
        public String templateName;
        public int productTypeId;
    }

}
