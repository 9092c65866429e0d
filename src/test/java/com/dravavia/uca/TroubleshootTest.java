/*
 * Walks the smart hub troubleshooting questions of TroubleshootingConfigurationActivity by
 * clicking answer buttons, starting each walk from a fresh activity with the MyPrefsFile
 * preferences cleared. screen reads the view of the controller on top of the activity's Conductor
 * router, navigator. answer presses yes, no or continue for each letter of a string, giving the
 * main looper a second after each press, and question reads the shown question text. The tests
 * check which question each answer path reaches, how advice and SIM card endings finish, where
 * back steps land in the backstack, and how the session ends after repeated visits of the first
 * question.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.home.SessionUtil;

import com.bluelinelabs.conductor.Router;
import com.dravavia.uca.troubleshooting.smarthub.TroubleshootingConfigurationActivity;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The unit troubleshooting questions: Y and N answer a question, C is the one button of an
 * advice screen.
 */
public class TroubleshootTest extends AppTest {

    /** Opens the questions as the drawer item does: it clears the flow's visit count first. */
    private static TroubleshootingConfigurationActivity open() {
        Context app = RuntimeEnvironment.getApplication();
        // Each call to open starts the visit count afresh, and the loops below call open several
        // times within one test. Without the clear, counts from earlier walks would carry over and
        // could end a walk on the session-ending screen.
        app.getSharedPreferences("MyPrefsFile", 0).edit().clear().commit();
        return (TroubleshootingConfigurationActivity) Launcher.start(new Intent(app, TroubleshootingConfigurationActivity.class));
    }

    private static View screen(TroubleshootingConfigurationActivity flow) {
        Router router = flow.navigator;
        // The last backstack entry is the controller currently on top, so its view holds the
        // buttons and question text of the current step.
        return router.getBackstack().get(router.getBackstackSize() - 1).controller().getView();
    }

    private static void answer(TroubleshootingConfigurationActivity flow, String answers) {
        for (char c : answers.toCharArray()) {
            // Any letter other than Y or N, such as C, maps to the continue button, so a mistyped
            // letter still clicks continue rather than failing the lookup.
            int button = c == 'Y' ? R.id.btn_yes : c == 'N' ? R.id.btn_no : R.id.btn_continue;
            screen(flow).findViewById(button).performClick();
            // Gives the screen change, and any delayed work it posted, a second of main-looper
            // time before the next letter reads the top screen again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static String question(TroubleshootingConfigurationActivity flow) {
        return ((TextView) screen(flow).findViewById(R.id.txt_troubleshoot_question)).getText().toString();
    }

    /**
     * Every walk opens a new activity, so a path is always answered from the first question, never
     * continued from where the previous walk stopped.
     */
    private static String walk(String answers) {
        TroubleshootingConfigurationActivity flow = open();
        answer(flow, answers);
        return question(flow);
    }

    @Test
    public void everyAnswerLeadsToItsScreen() {
        // Keys are answer paths from the first question, and the insertion-ordered map walks them
        // in the order listed. For example, YNN is yes, then no, then no, and must show the
        // quickly flashing red question.
        Map<String, Integer> screens = new LinkedHashMap<>();
        screens.put("", R.string.troubleshoot_smarthub_any_illuminated);
        screens.put("N", R.string.troubleshoot_smarthub_connect_mains);
        screens.put("Y", R.string.troubleshoot_smarthub_status_illuminated_green);
        screens.put("YN", R.string.troubleshoot_smarthub_status_flashing_red_slowly);
        screens.put("YNY", R.string.troubleshoot_smarthub_low_battery);
        screens.put("YNN", R.string.troubleshoot_smarthub_status_flashing_red_quickly);
        screens.put("YNNN", R.string.troubleshoot_smarthub_status_flashing_red_green);
        screens.put("YNNNY", R.string.troubleshoot_smarthub_reduced_radio_coverage);
        screens.put("YNNNN", R.string.troubleshoot_smarthub_status_flashing_yellow);
        screens.put("YNNNNY", R.string.troubleshoot_smarthub_configuration_change);
        // YNNNNN leads back to the first question, so the flow can loop; the visit-count test
        // relies on this loop.
        screens.put("YNNNNN", R.string.troubleshoot_smarthub_any_illuminated);
        screens.put("YNNY", R.string.troubleshoot_smarthub_data_connection);
        screens.put("YNNYY", R.string.troubleshoot_smarthub_cellular_led_green);
        screens.put("YNNYYY", R.string.troubleshoot_smarthub_cellular_strong_signal);
        screens.put("YNNYYYY", R.string.troubleshoot_smarthub_sim_card_3);
        screens.put("YNNYYN", R.string.troubleshoot_smarthub_cellular_led_yellow);
        screens.put("YNNYYNY", R.string.troubleshoot_smarthub_cellular_fair_signal);
        screens.put("YNNYYNYY", R.string.troubleshoot_smarthub_sim_card_3);
        screens.put("YNNYYNN", R.string.troubleshoot_smarthub_cellular_led_red);
        screens.put("YNNYYNNY", R.string.troubleshoot_smarthub_cellular_weak_signal);
        screens.put("YNNYYNNYY", R.string.troubleshoot_smarthub_sim_card_3);
        screens.put("YNNYYNNN", R.string.troubleshoot_smarthub_cellular_led_white);
        screens.put("YNNYYNNNY", R.string.troubleshoot_smarthub_sim_card);
        screens.put("YNNYYNNNYY", R.string.troubleshoot_smarthub_sim_card_3);
        screens.put("YNNYYNNNYN", R.string.troubleshoot_smarthub_ethernet_smarthub_connected);
        screens.put("YNNYYNNNN", R.string.troubleshoot_smarthub_cellular_led_flashing_white);
        screens.put("YNNYYNNNNY", R.string.troubleshoot_smarthub_sim_card_2);
        screens.put("YNNYN", R.string.troubleshoot_smarthub_ethernet_green);
        screens.put("YNNYNY", R.string.troubleshoot_smarthub_connected_ethernet);
        screens.put("YNNYNN", R.string.troubleshoot_smarthub_ethernet_orange_red);
        screens.put("YNNYNNY", R.string.troubleshoot_smarthub_ethernet_smarthub_connected);
        screens.put("YNNYNNN", R.string.troubleshoot_smarthub_ethernet_status_led_not_illuminated);
        screens.put("YNNYNNNY", R.string.troubleshoot_smarthub_connect_ethernet);
        Context app = RuntimeEnvironment.getApplication();
        for (Map.Entry<String, Integer> e : screens.entrySet()) {
            // The path goes into the failure message, so a wrong screen names the answers that led
            // to it.
            assertEquals("after " + e.getKey(), app.getString(e.getValue()), walk(e.getKey()));
        }
    }

    @Test
    public void adviceEndingsShowTheGreenButtonDialogWhoseOkFinishes() {
        // Each string ends on an advice screen and C presses its continue button. YY is the
        // exception: it ends with a second yes, on the green-status question.
        for (String answers : new String[] {"NC", "YY", "YNYC", "YNNNYC", "YNNNNYC", "YNNYNYC", "YNNYNNYC", "YNNYNNNYC", "YNNYYNNNYNC"}) {
            TroubleshootingConfigurationActivity flow = open();
            answer(flow, answers);
            // The dialog must be showing while the activity is still open, and only tapping OK may
            // finish it.
            assertTrue(answers, Launcher.texts(null).contains(flow.getString(R.string.press_green_btn)));
            assertFalse(answers, flow.isFinishing());
            Launcher.tap(flow.getString(R.string.OK));
            assertTrue(answers, flow.isFinishing());
        }
    }

    @Test
    public void simCardEndingsFinishAtOnce() {
        // These paths end on the SIM card screens (sim_card_3 and sim_card_2 in the path map)
        // followed by continue. Unlike the advice endings, the activity finishes without first
        // showing the green-button dialog.
        for (String answers : new String[] {"YNNYYYYC", "YNNYYNYYC", "YNNYYNNYYC", "YNNYYNNNYYC", "YNNYYNNNNYC"}) {
            TroubleshootingConfigurationActivity flow = open();
            answer(flow, answers);
            assertTrue(answers, flow.isFinishing());
            assertFalse(answers, Launcher.texts(null).contains(flow.getString(R.string.press_green_btn)));
        }
    }

    @Test
    public void backStepsReturnToTheirTaggedScreen() {
        Map<String, String> tags = new LinkedHashMap<>();
        // Each path ends with a no on a question that steps back. YNNYYYN, for example, answers no
        // on the strong-signal question that YNNYYY reaches, and the tag names the controller that
        // must then be on top.
        tags.put("YNNYYYN", "StatusLEDGreenController");
        tags.put("YNNYYNYN", "StatusLEDGreenController");
        tags.put("YNNYYNNYN", "StatusLEDGreenController");
        tags.put("YNNYNNNN", "StatusLEDGreenController");
        tags.put("YNNYYNNNNN", "StatusRedFlashingQuicklyController");
        for (Map.Entry<String, String> e : tags.entrySet()) {
            TroubleshootingConfigurationActivity flow = open();
            answer(flow, e.getKey());
            Router router = flow.navigator;
            assertEquals(e.getKey(), e.getValue(), router.getBackstack().get(router.getBackstackSize() - 1).tag());
            // The stack depth proves the back step popped back to the tagged screen instead of
            // pushing it again. Path Y reaches the green-status question as the second screen. YNN
            // reaches the quickly flashing red question as the fourth screen, which matches depths
            // of 2 and 4.
            int depth = e.getValue().equals("StatusLEDGreenController") ? 2 : 4;
            assertEquals(e.getKey(), depth, router.getBackstackSize());
        }
        // After the back step the shown question is the same one that path Y shows.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.troubleshoot_smarthub_status_illuminated_green), walk("YNNYNNNN"));
    }

    @Test
    public void fourthVisitOfTheFirstQuestionEndsTheSessionAndExitRestarts() {
        // Logs in and opens the unit first, so the flow starts from the drawer with a session that
        // the assertions below can see ending.
        Activity home = DrawerTest.openUnit("north.tech", "North-2024", "572008102318005000000000005");
        DrawerTest.drawer(home, R.id.nav_troubleshoot);
        TroubleshootingConfigurationActivity flow = (TroubleshootingConfigurationActivity) Launcher.next(home);
        // Two loops through YNNNNN bring the first question back for its third showing, counting
        // the one at the start, and the session is still active afterwards.
        answer(flow, "YNNNNNYNNNNN");
        assertEquals(flow.getString(R.string.troubleshoot_smarthub_any_illuminated), question(flow));
        assertTrue(SessionUtil.isLoggedIn());
        // A third loop would be the fourth visit. Instead of the first question, a screen with an
        // exit button shows, and the session is already logged out before exit is pressed.
        answer(flow, "YNNNNN");
        View maxFlow = screen(flow);
        assertTrue(maxFlow.findViewById(R.id.btn_exit).isShown());
        assertFalse(SessionUtil.isLoggedIn());
        maxFlow.findViewById(R.id.btn_exit).performClick();
        assertTrue(flow.isFinishing());
        // The activity started after exit is expected to show the login screen.
        Launcher.next(flow);
        assertTrue(Launcher.texts(null).contains("Log in"));
    }
}
