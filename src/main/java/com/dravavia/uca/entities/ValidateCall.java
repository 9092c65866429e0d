/*
 * Builds a request for the "Validate" command that carries a serial number, source and target
 * district ids and a template id, and targets the Operations.ashx endpoint.
 */
package com.dravavia.uca.entities;

public class ValidateCall extends CallBase {
	public String serialNumber;
	public Integer sourceDistrictId;
	public Integer targetDistrictId;
	public Integer templateId;

	public ValidateCall(
			String baseUri,
			String sessionId,
			String serialNumber,
			int sourceDistrictId,
			int targetDistrictId,
			int templateId) {
		super(baseUri, sessionId);
		this.serialNumber = serialNumber;
		this.sourceDistrictId = sourceDistrictId;
		this.targetDistrictId = targetDistrictId;
		this.templateId = templateId;
		// Assigned after super(...) returns, so this value replaces whatever command the base
		// constructor left.
		command = "Validate";
	}

	@Override
	public String getEndpoint() {
		return "Operations.ashx";
	}
}
