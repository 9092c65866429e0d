/*
 * Response to the profile-permissions request: data wraps a list of Permission entries. The field
 * initializer and the PermissionsData constructor make both the wrapper and its list non-null from
 * the start. An empty result therefore reads as an empty list until a setter stores null.
 */
package com.dravavia.uca.entities;

import java.util.ArrayList;

public final class GetProfilePermissionsResponse extends ResponseBase {

    /**
     * Setters and Getters for data
     */
    private PermissionsData data = new PermissionsData();

    public PermissionsData getData() {
        return data;
    }

    public void setData(PermissionsData data) {
        this.data = data;
    }

    @Override
    public Object getDataObject() {
        return data;
    }

    /**
     * Inner class
     */

    public final static class PermissionsData {

        /**
         * Setters and Getters for permission
         */
        private ArrayList<Permission> permissions;

        public PermissionsData() {
            permissions = new ArrayList<Permission>();

        }

        public ArrayList<Permission> getPermissions() {
            return permissions;
        }

        public void setPermissions(ArrayList<Permission> permissions) {
            this.permissions = permissions;
        }

    }
}
