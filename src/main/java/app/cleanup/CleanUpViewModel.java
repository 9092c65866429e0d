/*
 * Screen state for the clean-up screen, carrying an Integer-to-String labels map.
 */
package app.cleanup;

import app.settings.base.ScreenState;

import java.util.HashMap;
import java.util.Map;

public class CleanUpViewModel extends ScreenState
{
    public Map<Integer, String> labels = new HashMap<Integer, String>();
}
