package com.dravavia.uca.entities;

/**
 * Use when there's no "data" field
 */
public class PlainResponse extends ResponseBase {
	@Override
	public Object getDataObject() {
		return null;
	}
}
