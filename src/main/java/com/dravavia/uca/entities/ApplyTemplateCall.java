/*
 * Request body that applies the template templateId to every unit id in unitIds, posted to
 * UnitSettingsTemplate.ashx with the ApplyTemplate command.
 */
package com.dravavia.uca.entities;

public class ApplyTemplateCall extends CallBase {
    public int templateId;
    public int[] unitIds;

    public String getEndpoint(){return "UnitSettingsTemplate.ashx";}

    public ApplyTemplateCall(String username, String password, int templateId, int[] unitIds) {
        super(username, password);
        this.templateId = templateId;
        this.unitIds = unitIds;
        this.command = "ApplyTemplate";
    }
}
