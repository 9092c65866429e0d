/*
 * Declares an empty entity type with no declared fields or methods.
 */
package com.dravavia.uca.entities;

public class UnitPeripheral {
}
