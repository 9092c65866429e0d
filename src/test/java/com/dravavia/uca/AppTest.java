package com.dravavia.uca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;

import com.dravavia.uca.device.DeviceStatusService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Runs the app from its start against the stand-in server: each test gets a fresh server and a
 * fresh app, and the host does what Android would (main-thread callbacks, bound services).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // Retrofit hands its callbacks to the main thread only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected StandInServer server;

    @Before
    public void startHost() throws Exception {
        server = StandInServer.start(18080);
        DeviceStatusService service = Robolectric.buildService(DeviceStatusService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DeviceStatusService.class), service.onBind(null));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Launches the app, picks the region, types the credentials and taps Log in. */
    protected Activity logIn(String username, String password) {
        Activity activity = Launcher.launch();
        Launcher.pickRegion(activity, "Local server");
        Launcher.type(activity, R.id.tiet_username, username);
        Launcher.type(activity, R.id.tiet_password, password);
        Launcher.tap("Log in");
        return activity;
    }
}
