/*
 * Empty ScreenState subtype that gives the start screen its own store entry.
 */
package app.juno;

import app.settings.base.ScreenState;

public class JunoStartViewModel extends ScreenState {
}
