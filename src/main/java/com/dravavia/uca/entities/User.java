/*
 * Holds one user account's profile and login data as mutable properties, each with a getter and a
 * setter and no other logic. Numeric and flag fields start at 0 or false, while text fields start
 * null. Every property is a boxed type, so a setter can store null, and a caller that unboxes a
 * getter's result into an int or boolean would then get a NullPointerException. The class and all
 * its accessors are final, so no subclass can change their behaviour.
 */
package com.dravavia.uca.entities;

public final class User {
	/**
	 * Starts false, so a new User has active set to false until setActive(true) is called.
	 */
	private Boolean active = false;
	private String displayName;
	/**
	 * Starts at 0, and nothing in this class increments or resets it; any counting happens through
	 * the setter.
	 */
	private Integer failedLoginAttempts = 0;
	private String firstName;
	private Integer homeCustomerId = 0;
	private Boolean htmlEmail = false;
	private Integer languageId = 0;
	private String lastName;
	/**
	 * Held as a String rather than a date type, so its format is whatever the caller stores; it is
	 * null until set.
	 */
	private String lockedSince;
	private Integer loginType = 0;
	private String oneTimePasswordTwoStep;
	private String password;
	private String passwordTwoStep;
	private Integer permissionProfileId = 0;
	private Boolean serviceAccount = false;
	/**
	 * Defaults to 0 until a caller assigns a real id through setUserId.
	 */
	private Integer userId = 0;
	private String username;

	public final Boolean getActive() {
		return active;
	}

	public final String getDisplayName() {
		return displayName;
	}

	public final Integer getFailedLoginAttempts() {
		return failedLoginAttempts;
	}

	public final String getFirstName() {
		return firstName;
	}

	public final Integer getHomeCustomerId() {
		return homeCustomerId;
	}

	public final Boolean getHtmlEmail() {
		return htmlEmail;
	}

	public final Integer getLanguageId() {
		return languageId;
	}

	public final String getLastName() {
		return lastName;
	}

	public final String getLockedSince() {
		return lockedSince;
	}

	public final Integer getLoginType() {
		return loginType;
	}

	public final String getOneTimePasswordTwoStep() {
		return oneTimePasswordTwoStep;
	}

	public final String getPassword() {
		return password;
	}

	public final String getPasswordTwoStep() {
		return passwordTwoStep;
	}

	public final Integer getPermissionProfileId() {
		return permissionProfileId;
	}

	public final Boolean getServiceAccount() {
		return serviceAccount;
	}

	public final Integer getUserId() {
		return userId;
	}

	public final String getUsername() {
		return username;
	}

	public final void setActive(Boolean active) {
		this.active = active;
	}

	public final void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public final void setFailedLoginAttempts(Integer failedLoginAttempts) {
		this.failedLoginAttempts = failedLoginAttempts;
	}

	public final void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public final void setHomeCustomerId(Integer homeCustomerId) {
		this.homeCustomerId = homeCustomerId;
	}

	public final void setHtmlEmail(Boolean htmlEmail) {
		this.htmlEmail = htmlEmail;
	}

	public final void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}

	public final void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public final void setLockedSince(String lockedSince) {
		this.lockedSince = lockedSince;
	}

	public final void setLoginType(Integer loginType) {
		this.loginType = loginType;
	}

	public final void setOneTimePasswordTwoStep(String oneTimePasswordTwoStep) {
		this.oneTimePasswordTwoStep = oneTimePasswordTwoStep;
	}

	public final void setPassword(String password) {
		this.password = password;
	}

	public final void setPasswordTwoStep(String passwordTwoStep) {
		this.passwordTwoStep = passwordTwoStep;
	}

	public final void setPermissionProfileId(Integer permissionProfileId) {
		this.permissionProfileId = permissionProfileId;
	}

	public final void setServiceAccount(Boolean serviceAccount) {
		this.serviceAccount = serviceAccount;
	}

	public final void setUserId(Integer userId) {
		this.userId = userId;
	}

	public final void setUsername(String username) {
		this.username = username;
	}
}
