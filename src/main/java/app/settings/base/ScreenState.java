/*
 * Base for screen state kept in the registry; it carries a dirty flag that starts false.
 */
package app.settings.base;

public abstract class ScreenState {
  public boolean dirty = false;
}
