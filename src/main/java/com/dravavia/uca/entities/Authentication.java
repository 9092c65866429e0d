/*
 * Credential pair that the CallBase constructor fills for each request object.
 */
package com.dravavia.uca.entities;

public class Authentication {
    public String username;
    public String password;
}
