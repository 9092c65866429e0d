/*
 * Base of the request bodies; it holds the credentials, and each subclass names its endpoint and
 * sets command in its constructor.
 */
package com.dravavia.uca.entities;

abstract public class CallBase {
    public Authentication authentication;
    public String command;

    public abstract String getEndpoint();

    public CallBase(String username, String password){
        authentication = new Authentication();
        authentication.username = username;
        authentication.password = password;
    }

    /**
     * Returns null if a subclass never sets command.
     */
    public String getCommand() {
        return command;
    }
}
