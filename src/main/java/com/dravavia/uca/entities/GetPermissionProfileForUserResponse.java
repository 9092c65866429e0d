/*
 * Response to the permission-profile request: data wraps one PermissionProfile. Both constructors
 * fill their field with a new empty object, so getData().getPermissionProfile() is non-null until
 * a setter stores null. getDataObject returns the wrapper.
 */
package com.dravavia.uca.entities;

public final class GetPermissionProfileForUserResponse extends ResponseBase {

    /**
     * Data setters and getters
     */
    private PermissionProfileData data;

    public GetPermissionProfileForUserResponse() {

        this.data = new PermissionProfileData();
    }

    public PermissionProfileData getData() {
        return data;
    }

    public void setData(PermissionProfileData data) {
        this.data = data;
    }

    @Override
    public Object getDataObject() {
        return data;
    }

    /**
     * Inner class
     */
    public final static class PermissionProfileData {

        /**
         * Setters and getters for permission profile
         */
        private PermissionProfile permissionProfile;

        /**
         * Creates an empty PermissionProfile so readers get an object even when none was filled
         * in.
         */
        public PermissionProfileData() {
            this.permissionProfile = new PermissionProfile();
        }

        public PermissionProfile getPermissionProfile() {
            return permissionProfile;
        }

        public void setPermissionProfile(PermissionProfile permissionProfile) {
            this.permissionProfile = permissionProfile;
        }

    }
}
