package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Either value may be null, and no range is checked here.
 */
public class CallSequenceRecord {

    @b_2("destinationIndex")
    public Integer destinationIndex;
    @b_2("numberOfDialAttempts")
    public Integer numberOfDialAttempts;

}
