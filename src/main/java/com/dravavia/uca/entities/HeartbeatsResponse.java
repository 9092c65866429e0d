/*
 * Response whose getDataObject returns data, which wraps an array of Heartbeats entries.
 */
package com.dravavia.uca.entities;

public class HeartbeatsResponse extends ResponseBase {
	public HeartbeatsData data;

	@Override
	public Object getDataObject() {
		return data;
	}

	public static class HeartbeatsData {
		public Heartbeats[] heartbeats;
	}
}
