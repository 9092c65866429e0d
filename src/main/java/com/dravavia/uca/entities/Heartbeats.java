/*
 * Plain holder for one heartbeat entry, filled through its public fields; status is a nullable
 * Integer, and toString prints every field.
 */
package com.dravavia.uca.entities;

public class Heartbeats {
	public String serialNumber;
	public String generated;
	public String unitId;
	public String alarmCode;
	public String heartBeatTimeStamp;
	public Integer status;

	@Override
	public String toString() {
		return "ClassPojo [serialNumber = " + serialNumber + ", generated = " + generated + ", unitId = " + unitId + ", alarmCode = " + alarmCode + ", heartBeatTimeStamp = " + heartBeatTimeStamp
				+ ", status = " + status + "]";
	}
}
