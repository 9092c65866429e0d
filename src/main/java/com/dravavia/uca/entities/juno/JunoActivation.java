/*
 * Holds activation details as plain string properties that Gson maps to and from JSON. Each
 * field's @SerializedName fixes its JSON key, so Gson reads and writes those keys whatever the
 * Java field is called. A field can be renamed without changing the wire format as long as its
 * annotation stays. All fields start null and stay null when the JSON lacks their key.
 */
package com.dravavia.uca.entities.juno;

import com.google.gson.annotations.SerializedName;

public class JunoActivation {
	@SerializedName("address")
	private String address;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("ipAddress")
	private String ipAddress;

	@SerializedName("junoReferenceCode")
	private String junoReferenceCode;

	/**
	 * The JSON key is spelled notesFromCareAssessor, while the field and its accessors use
	 * notesFromCareAssesor. Only the annotation ties them together, so editing it changes the key
	 * that is read and written.
	 */
	@SerializedName("notesFromCareAssessor")
	private String notesFromCareAssesor;

	@SerializedName("notesFromServiceAdministrator")
	private String notesFromServiceAdministrator;

	/**
	 * The port is kept as text, so no parsing or range check happens here.
	 */
	@SerializedName("port")
	private String port;

	@SerializedName("surname")
	private String surname;

	@SerializedName("title")
	private String title;

	public String getAddress() {
		return address;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getJunoReferenceCode() {
		return junoReferenceCode;
	}

	public String getNotesFromCareAssesor() {
		return notesFromCareAssesor;
	}

	public String getNotesFromServiceAdministrator() {
		return notesFromServiceAdministrator;
	}

	public String getPort() {
		return port;
	}

	public String getSurname() {
		return surname;
	}

	public String getTitle() {
		return title;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setJunoReferenceCode(String junoReferenceCode) {
		this.junoReferenceCode = junoReferenceCode;
	}

	public void setNotesFromCareAssesor(String notesFromCareAssesor) {
		this.notesFromCareAssesor = notesFromCareAssesor;
	}

	public void setNotesFromServiceAdministrator(String notesFromServiceAdministrator) {
		this.notesFromServiceAdministrator = notesFromServiceAdministrator;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
