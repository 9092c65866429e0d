/*
 * Robolectric tests of a unit's home screen. Each test logs in and opens a unit through
 * DrawerTest.openUnit, drives the screen with Launcher helpers, and reads what the windows show.
 * The first test reads the status poller's pending task to check when the next poll is due. The
 * second follows logout through its dialog to the login screen. The third checks that a cancelled
 * touch leaves a tab icon without a colour filter. The h1400dp qualifier gives a tall screen so
 * that lists are laid out whole.
 */
package com.dravavia.uca;

import static com.dravavia.uca.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.customerselect.DeviceController;
import app.home.SessionUtil;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A unit's home screen: its Home tab and logging out; the screen is tall enough for whole lists. */
@Config(qualifiers = "h1400dp")
public class HomeTabsTest extends AppTest {

    /** What the home screen's own window shows. */
    private static List<String> shown(Activity home) {
        // Walks only this activity's decor view, unlike Launcher.texts(null), which walks every
        // window, dialogs included.
        return Launcher.texts(home.getWindow().getDecorView());
    }

    @Test
    public void theHomeTabShowsTheUnitAndPollsItsStatusEverySevenSeconds() {
        Activity home = DrawerTest.openUnit("north.tech", "North-2024", "1025000001");
        // The unit's details load asynchronously, so the test waits for one of them to appear and
        // then checks the rest in a single snapshot.
        Launcher.waitUntil(() -> shown(home).contains("8944500000000000011"));
        List<String> details = shown(home);
        assertTrue(details.contains("1025000001"));
        assertTrue(details.contains("3.2.0"));
        assertTrue(details.contains("+44 7700 900011"));
        // At least one status call shows that polling has started before its pending task is
        // inspected.
        Launcher.waitUntil(() -> server.calls("Unit/CheckUnitStatus") >= 1);
        DeviceController controller = (DeviceController) ((HomeActivity) home).binding.tabBar.getCurrentTab();
        // The pending task is only a ScheduledFuture once the next poll has been scheduled, so the
        // test waits on its type rather than on a fixed time.
        Launcher.waitUntil(() -> controller.statusService.poller.pendingTask instanceof ScheduledFuture);
        long delay = ((ScheduledFuture<?>) controller.statusService.poller.pendingTask).getDelay(TimeUnit.MILLISECONDS);
        // The range allows for time passing between scheduling and reading. A 7000 ms schedule
        // read 40 ms later gives 6960, which passes, while a delay of 6000 or less fails.
        assertTrue("next poll in " + delay + " ms", delay > 6000 && delay <= 7000);
    }

    @Test
    public void loggingOutFromTheDrawerAsksThenShowsTheLoginScreen() {
        Activity home = DrawerTest.openUnit("north.tech", "North-2024", "1025000001");
        // The logout button opens a confirmation dialog in its own window, so the check below
        // searches all windows with texts(null).
        home.findViewById(R.id.nav_logout_btn).performClick();
        Launcher.idle();
        assertTrue(Launcher.texts(null).contains(text(R.string.dialog_logout_message)));
        // Confirming must finish the home activity and end the session before the login screen is
        // started.
        Launcher.tap(text(R.string.ambient_dialog_confirm_option));
        assertTrue(home.isFinishing());
        assertFalse(SessionUtil.isLoggedIn());
        // Launcher.next starts the activity that home asked for last. Here that must be
        // MainActivity, showing the login button.
        Activity main = Launcher.next(home);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(Launcher.texts(main.getWindow().getDecorView()).contains(text(R.string.login_button)));
    }

    @Test
    public void aTabPressThatIsCancelledLeavesTheTabUndimmed() {
        Activity home = DrawerTest.openUnit("north.tech", "North-2024", "1025000001");
        ImageView tab = home.getWindow().getDecorView().findViewWithTag("TAB_BUTTON_SENSORS");
        long down = SystemClock.uptimeMillis();
        // A DOWN and then a CANCEL 50 ms later, both at local point (5, 5), make a press that
        // never ends in an UP, so no click reaches the tab.
        tab.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        Launcher.idle();
        // The drawable must end with no colour filter, so no dimming may outlast the cancelled
        // press.
        assertNull(tab.getDrawable().getColorFilter());
    }
}
