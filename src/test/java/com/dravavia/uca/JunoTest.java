package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravavia.uca.juno.JunoActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class JunoTest extends AppTest {

    private Activity openLifelineUnit() {
        Activity main = logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        Launcher.tap("Accept");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        Launcher.type(main, R.id.tiet_search, "572008102318005000000000005");
        ((android.widget.TextView) main.findViewById(R.id.tiet_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Launcher.next(main);
    }

    @Test
    public void unitWithoutJunoAsksForTheEightCharacterCode() {
        Activity home = openLifelineUnit();
        Activity juno = Launcher.start(new Intent(home, JunoActivity.class));
        // The unit's remote logging does not point at Juno, so the activation code is asked for.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("[Activation code]"));
        assertFalse(juno.findViewById(R.id.btn_activate).isEnabled());

        Launcher.type(juno, R.id.edt_activation_code, "JN-4821");
        assertFalse(juno.findViewById(R.id.btn_activate).isEnabled());
        Launcher.type(juno, R.id.edt_activation_code, "JN-48210X");
        // A longer code is cut to eight characters, and then it may be sent.
        assertEquals("JN-48210", ((android.widget.TextView) juno.findViewById(R.id.edt_activation_code)).getText().toString());
        assertTrue(Launcher.texts(null).contains("8"));
        assertTrue(juno.findViewById(R.id.btn_activate).isEnabled());
    }

    /** Types the code on the activation screen and taps Activate. */
    private static void sendCode(Activity juno, String code) {
        Launcher.type(juno, R.id.edt_activation_code, code);
        juno.findViewById(R.id.btn_activate).performClick();
    }

    /** The whole activation of the Lifeline SmartHub 7002 (unit 1005), opened from its Services tab. */
    @Test
    @Config(qualifiers = "h2400dp")
    public void activationLinksTheUnitsRemoteLoggingToJuno() {
        Activity home = ServicesCardsTest.openServices("7002");
        Activity juno = ServicesCardsTest.openCard(home, R.string.juno);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("[Activation code]"));
        sendCode(juno, "JN-48210");
        // The install service (HTTPS, reached through the stand-in's proxy) knows the code: the
        // person's details are shown to confirm.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Edith"));
        List<String> shown = Launcher.texts(juno.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Edith", "Example", "1 Example Road, Northfield")));

        Launcher.tap(LoginTest.text(R.string.juno_confirm));
        Launcher.tap(LoginTest.text(R.string.OK));
        // Setup and activate succeed, then the unit's remote logging is pointed at the service.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(LoginTest.text(R.string.juno_enabled)));
        Map<Integer, String> stored = server.pendingSettings(1005);
        assertEquals("203.0.113.10", stored.get(5357));
        assertEquals("6514", stored.get(5358));

        Launcher.tap(LoginTest.text(R.string.close_string));
        assertTrue(juno.isFinishing());

        // Until the unit takes the pending settings it still asks for a code, but the code is spent.
        Activity again = ServicesCardsTest.openCard(home, R.string.juno);
        Launcher.waitUntil(() -> Launcher.texts(again.getWindow().getDecorView()).contains("[Activation code]"));
        sendCode(again, "JN-48210");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(LoginTest.text(R.string.juno_result_code_conflict)));
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void anUnknownCodeIsRefusedAndMayBeTypedAgain() {
        Activity home = ServicesCardsTest.openServices("7002");
        Activity juno = ServicesCardsTest.openCard(home, R.string.juno);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("[Activation code]"));
        sendCode(juno, "JN-00000");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(LoginTest.text(R.string.juno_result_code_forbidden)));
        assertTrue(juno.findViewById(R.id.edt_activation_code).isShown());
        assertTrue(juno.findViewById(R.id.btn_activate).isEnabled());
        assertTrue(server.pendingSettings(1005).isEmpty());
    }
}
