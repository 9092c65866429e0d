/*
 * Host contract that BaseController reaches through getHost for the toolbar, drawer, keyboard
 * hiding and navigation icon choice; BaseDrawerActivity implements it.
 */
package app.settings.base;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public interface HostActivity2 {
    enum NavigationAction {
        NONE, BACK, BURGER, CROSS
    }

    Toolbar getToolbar();

    void hideKeyboard();

    DrawerLayout getDrawerLayout();

    void setNavigationIcon(NavigationAction navigationAction);
}
