package com.dravavia.uca;

import static org.junit.Assert.assertTrue;

import app.home.SessionUtil;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void firstLoginAcceptsEulaAndListsTheCustomersUnits() {
        logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        Launcher.tap("Accept");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        assertTrue(Launcher.texts(null).contains("Northfield Care"));
        assertTrue(SessionUtil.isSavedUser("north.tech"));
        assertTrue(SessionUtil.isLoggedIn());
    }
}
