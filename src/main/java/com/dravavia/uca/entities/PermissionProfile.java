/*
 * Mutable holder for one permission profile. profileId starts at 0 and active at false, while
 * permissionGuid and profileName start null. Setters store values unchecked, null included.
 */
package com.dravavia.uca.entities;

public final class PermissionProfile {

	private String permissionGuid;
	/**
	 * Shares the name profileId with Permission, but nothing here links the two objects.
	 */
	private Integer profileId = 0;
	private String profileName;
	private Boolean active = false;

	public final Boolean getActive() {
		return this.active;
	}

	public final String getPermissionGuid() {
		return this.permissionGuid;
	}

	public final Integer getProfileId() {
		return this.profileId;
	}

	public final String getProfileName() {
		return this.profileName;
	}

	public final void setActive(Boolean active) {
		this.active = active;
	}

	public final void setPermissionGuid(String permissionGuid) {
		this.permissionGuid = permissionGuid;
	}

	public final void setProfileId(Integer profileId) {
		this.profileId = profileId;
	}

	public final void setProfileName(String profileName) {
		this.profileName = profileName;
	}
}
