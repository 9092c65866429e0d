/*
 * Response whose template list has the same layout as TemplatesForDistrictResponse but uses its
 * own nested types. The two classes therefore cannot be assigned to each other, even when the data
 * is identical.
 */
package com.dravavia.uca.entities;

import java.util.ArrayList;

public class TransferResponse extends ResponseBase {

    public TransferResponse.TemplateData data;

    @Override
    public Object getDataObject() {
        return data;
    }

    public static class TemplateData {
        public ArrayList<TransferResponse.SettingsTemplate> settingsTemplates;
    }

    public static class SettingsTemplate {
        public int customerId;
        public String productTypeName;
        public int templateId;
        public String templateName;
        public int productTypeId;
    }

}
