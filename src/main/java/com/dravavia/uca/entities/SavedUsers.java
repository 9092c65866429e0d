/*
 * Holds a list of saved user names that starts empty rather than null.
 */
package com.dravavia.uca.entities;

import java.util.ArrayList;

public class SavedUsers {
    public ArrayList<String> userNames = new ArrayList<>();
}
