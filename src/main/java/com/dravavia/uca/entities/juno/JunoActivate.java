/*
 * Declares an empty class with no fields or methods.
 */
package com.dravavia.uca.entities.juno;

public class JunoActivate {}
