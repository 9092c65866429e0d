/*
 * Describes the remote logging target as a port, an enable flag and a host or address given as
 * text. None of these values is validated here.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class RemoteLoggingSettings {

    @SerializedName("port")
    public Integer port;
    @SerializedName("remoteLoggingEnabled")
    public Boolean remoteLoggingEnabled;
    @SerializedName("uriOrIpAddress")
    public String uriOrIpAddress;

}
