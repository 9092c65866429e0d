/*
 * Response to the logged-in-user request: data wraps one User. Both constructors create their
 * field, so getData().getUser() is non-null until a setter stores null.
 */
package com.dravavia.uca.entities;

public final class GetLoggedInUserResponse extends ResponseBase {

    /**
     * Setters and getters for data
     */
    private UserData data;

    /**
     * Starts with an empty UserData holding a new User, so reading before any assignment yields an
     * empty user.
     */
    public GetLoggedInUserResponse() {

        this.data = new UserData();
    }

    public UserData getData() {
        return data;
    }

    public void setData(UserData data) {

        this.data = data;
    }

    @Override
    public Object getDataObject() {
        return data;
    }

    /**
     * Inner class
     */
    public static final class UserData {

        /**
         * Getters and setters for user
         */
        private User user;

        public UserData() {
            this.user = new User();
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

    }
}
