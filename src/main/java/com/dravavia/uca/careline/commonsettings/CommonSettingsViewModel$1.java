/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dravavia.uca.careline.commonsettings;

class CommonSettingsViewModel$1 {
}
