/*
 * Mutable holder for one permission entry: private fields with plain getters and setters and no
 * checks. The boxed fields start with non-null defaults: profileId 0, active false and
 * permissionAddedOrder 0. The three strings start null. Setters can still put null into any field.
 */
package com.dravavia.uca.entities;

public final class Permission {

	private String permissionName;
	private String permissionDescription;
	private String permissionGuid;
	private Integer profileId = 0;
	private Boolean active = false;
	private Integer permissionAddedOrder = 0;

	public final Boolean getActive() {
		return this.active;
	}

	public final Integer getPermissionAddedOrder() {
		return this.permissionAddedOrder;
	}

	public final String getPermissionDescription() {
		return this.permissionDescription;
	}

	public final String getPermissionGuid() {
		return this.permissionGuid;
	}

	public final String getPermissionName() {
		return this.permissionName;
	}

	public final Integer getProfileId() {
		return this.profileId;
	}

	/**
	 * Because this takes a Boolean, null can replace the false default, and getActive then returns
	 * null.
	 */
	public final void setActive(Boolean active) {
		this.active = active;
	}

	public final void setPermissionAddedOrder(Integer permissionAddedOrder) {
		this.permissionAddedOrder = permissionAddedOrder;
	}

	public final void setPermissionDescription(String permissionDescription) {
		this.permissionDescription = permissionDescription;
	}

	public final void setPermissionGuid(String permissionGuid) {
		this.permissionGuid = permissionGuid;
	}

	public final void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}

	public final void setProfileId(Integer profileId) {
		this.profileId = profileId;
	}
}
