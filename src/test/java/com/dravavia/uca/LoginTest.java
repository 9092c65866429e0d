/*
 * Robolectric tests of logging in and the flows around it: region choice, the EULA, password
 * reset, logout, the critical-error screen and the error-code table. Most tests start with the
 * inherited logIn or with Launcher.launch followed by picking the "Local server" region and typing
 * credentials. Server replies arrive off the main thread, so the tests poll the windows' texts
 * with Launcher.waitUntil. The text(id) helper resolves string resources, so assertions compare
 * against the strings the screens actually show; other tests import it statically. Session state
 * is checked through SessionUtil after each flow.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;

import app.home.SessionUtil;

import com.dravavia.uca.entities.Errors;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {

    @Test
    public void firstLoginAcceptsEulaAndListsTheCustomersUnits() {
        logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        // The first login for this user shows the EULA, and accepting it leads on to the unit
        // list.
        Launcher.tap("Accept");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        assertTrue(Launcher.texts(null).contains("Northfield Care"));
        // Acceptance saves the user, which is what lets a later login skip the EULA.
        assertTrue(SessionUtil.isSavedUser("north.tech"));
        assertTrue(SessionUtil.isLoggedIn());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        logIn("north.tech", "not-the-password");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.ERROR_IN_API_REQUEST_NOT_AUTHENTICATED)));
        assertFalse(SessionUtil.isLoggedIn());
        // After the refusal the login button is enabled again, so the user can retry.
        assertTrue(Launcher.find(text(R.string.login_button)).isEnabled());
    }

    @Test
    public void loginStaysDisabledUntilUsernameAndPasswordAreTyped() {
        Activity activity = Launcher.launch();
        // The region is picked first. pick waits until the drop-down's adapter offers the item,
        // then runs its click listener.
        Launcher.pick(activity, R.id.actv_region, "Local server");
        Launcher.type(activity, R.id.tiet_password, "North-2024");
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
        // The forgotten-password link stays hidden while the username is empty; the next test
        // shows it once a username is typed.
        assertFalse(activity.findViewById(R.id.tv_forgotten_password).isShown());
        Launcher.type(activity, R.id.tiet_username, "north.tech");
        assertTrue(activity.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void forgottenPasswordAsksAndRequestsAResetAndShowsARefusal() {
        Activity activity = Launcher.launch();
        Launcher.pick(activity, R.id.actv_region, "Local server");
        Launcher.type(activity, R.id.tiet_username, "north.tech");
        Launcher.tap(text(R.string.login_forgotten_password));
        assertTrue(Launcher.texts(null).contains(text(R.string.login_dialog_message)));
        Launcher.tap(text(R.string.login_dialog_confirm));
        // The server records each reset it accepts, so the test waits on that record rather than
        // on the screen.
        Launcher.waitUntil(() -> server.passwordResets().contains("north.tech"));
        // An unknown user's request is refused with the server's message.
        Launcher.type(activity, R.id.tiet_username, "nobody.here");
        Launcher.tap(text(R.string.login_forgotten_password));
        Launcher.tap(text(R.string.login_dialog_confirm));
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.ERROR_USER_NOT_FOUND)));
        // The refused request for the unknown user is not recorded, so the list still holds only
        // the first username.
        assertEquals(List.of("north.tech"), server.passwordResets());
    }

    @Test
    public void aPasswordResetThatCannotReachTheServerShowsTheConnectionError() {
        Activity activity = Launcher.launch();
        Launcher.pick(activity, R.id.actv_region, "Local server");
        Launcher.type(activity, R.id.tiet_username, "north.tech");
        // With the server stopped before the confirmation, the reset request cannot connect and
        // shows the connection error.
        server.stop();
        Launcher.tap(text(R.string.login_forgotten_password));
        Launcher.tap(text(R.string.login_dialog_confirm));
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.ERROR_CONNECTION)));
    }

    @Test
    public void eightTapsOnTheLogoShowTheDemoRegionsBeforeTheConfiguredOnes() {
        Activity activity = Launcher.launch();
        View logo = activity.findViewById(R.id.iv_dravavia_logo);
        // Seven clicks leave the list with its single configured region, as the check after the
        // loop shows.
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        assertEquals(1, regions(activity).getCount());
        logo.performClick();
        Launcher.idle();
        ListAdapter regions = regions(activity);
        // The eighth click inserts two demo regions ahead of the configured one, so the list goes
        // from 1 entry to 3, with "Local server" moving to index 2.
        assertEquals(3, regions.getCount());
        assertEquals("DMP Demo: Field Trials", regions.getItem(0));
        assertEquals("SMP Demo", regions.getItem(1));
        assertEquals("Local server", regions.getItem(2));
        // The local server keeps its own address when the demo regions go in before it.
        Launcher.pick(activity, R.id.actv_region, "Local server");
        Launcher.type(activity, R.id.tiet_username, "north.tech");
        Launcher.type(activity, R.id.tiet_password, "North-2024");
        Launcher.tap(text(R.string.login_button));
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.eula_accept)));
    }

    @Test
    public void decliningTheEulaLeavesTheApp() {
        Activity activity = logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.eula_decline)));
        Launcher.tap(text(R.string.eula_decline));
        // Declining finishes the activity without logging in or saving the user.
        assertTrue(activity.isFinishing());
        assertFalse(SessionUtil.isLoggedIn());
        assertFalse(SessionUtil.isSavedUser("north.tech"));
    }

    @Test
    public void loggingOutAndInAgainSkipsTheEulaForASavedUser() {
        Activity first = logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.eula_accept)));
        Launcher.tap(text(R.string.eula_accept));
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        logOut(first);
        // logOut has finished the first activity, and next starts the login screen it asked for.
        Activity second = Launcher.next(first);
        assertTrue(Launcher.texts(null).contains(text(R.string.login_button)));
        Launcher.pick(second, R.id.actv_region, "Local server");
        Launcher.type(second, R.id.tiet_username, "north.tech");
        Launcher.type(second, R.id.tiet_password, "North-2024");
        Launcher.tap(text(R.string.login_button));
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        // The saved user reaches the unit list without the EULA being shown.
        assertFalse(Launcher.texts(null).contains(text(R.string.eula_accept)));
    }

    @Test
    public void aLockedUserGetsTheCriticalErrorScreenWhoseButtonRestarts() {
        Activity main = logIn("locked.user", "Locked-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.ERROR_IN_API_LOCKED)));
        // The locked error is critical, so the main screen hands over to CriticalErrorActivity.
        Activity critical = Launcher.next(main);
        assertEquals(CriticalErrorActivity.class, critical.getClass());
        assertTrue(Launcher.texts(critical.getWindow().getDecorView()).contains(text(R.string.critical_error_title)));
        // The exit button finishes the error screen, ends the session and starts MainActivity
        // again.
        critical.findViewById(R.id.btn_exit).performClick();
        assertTrue(critical.isFinishing());
        assertFalse(SessionUtil.isLoggedIn());
        Activity restarted = Launcher.next(critical);
        assertEquals(MainActivity.class, restarted.getClass());
        assertTrue(Launcher.texts(restarted.getWindow().getDecorView()).contains(text(R.string.login_button)));
    }

    /** Logs out through the unit list's action button and its confirmation dialog. */
    static void logOut(Activity activity) {
        activity.findViewById(R.id.nav_logout_btn).performClick();
        // Idling lets the dialog show, so that tap can then find its confirm button in the top
        // window.
        Launcher.idle();
        Launcher.tap(text(R.string.dialog_logout_confirm));
        assertTrue(activity.isFinishing());
        assertFalse(SessionUtil.isLoggedIn());
    }

    // Rules the login rests on ------------------------------------------------------------------

    @Test
    public void errorCodesMapToTheirMessagesAndOnlySomeAreCritical() {
        Launcher.launch();
        assertEquals(text(R.string.ERROR_IN_API_LOCKED), Errors.getErrorString(Errors.ERROR_IN_API_LOCKED));
        assertEquals(text(R.string.ERROR_UNIT_NOT_FOUND), Errors.getErrorString(Errors.UNIT_NOT_FOUND));
        assertEquals(text(R.string.ERROR_CONNECTION), Errors.getErrorString(Errors.HTTP_ERROR));
        // An unknown code has no mapped message and comes back unchanged.
        assertEquals("SOME_NEW_CODE", Errors.getErrorString("SOME_NEW_CODE"));
        // These codes are treated as critical, while "unit not found" is not.
        assertTrue(Errors.isCriticalError(Errors.ERROR_IN_API_LOCKED));
        assertTrue(Errors.isCriticalError(Errors.ERROR_IN_API_PERMISSION_DENIED));
        assertFalse(Errors.isCriticalError(Errors.UNIT_NOT_FOUND));
    }

    private static ListAdapter regions(Activity activity) {
        return ((android.widget.AutoCompleteTextView) activity.findViewById(R.id.actv_region)).getAdapter();
    }

    static String text(int id) {
        // Reads resources from the running application, so the strings match those the screens
        // use.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
