package com.dravavia.uca;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start command (README): starts the stand-in server, launches the app as Android's launcher
 * would, prints the texts of the first screen and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(18080);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void start() {
        Activity activity = Launcher.launch();
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        for (String text : Launcher.texts(null)) {
            System.out.println("  " + text);
        }
        System.out.println("Saved " + Launcher.screenshot(activity, "start").getAbsolutePath());
    }
}
