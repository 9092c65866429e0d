/*
 * Builds a password-reset request in which the username field carries the given email, posted to
 * User.ashx with the RequestPasswordReset command.
 */
package com.dravavia.uca.entities;

public class ResetPasswordCall {

    public String username, command;

    public ResetPasswordCall(String email) {
        this.username = email;
        command = "RequestPasswordReset";
    }

    public String getEndpoint() {
        return "User.ashx";
    }

}
