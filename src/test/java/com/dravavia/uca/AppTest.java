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
        // The install service's HTTPS hosts are reached through the stand-in's CONNECT proxy, whose
        // certificate this JVM trusts; plain HTTP (the API on localhost) is not proxied.
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", String.valueOf(StandInServer.proxyPort(18080)));
        System.setProperty("javax.net.ssl.trustStore", standin.InstallProxy.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", standin.InstallProxy.PASSWORD);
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
        Launcher.destroyAll();
        server.stop();
    }

    /** Launches the app, picks the region, types the credentials and taps Log in. */
    protected static Activity logIn(String username, String password) {
        Activity activity = Launcher.launch();
        Launcher.pick(activity, R.id.actv_region, "Local server");
        Launcher.type(activity, R.id.tiet_username, username);
        Launcher.type(activity, R.id.tiet_password, password);
        Launcher.tap("Log in");
        return activity;
    }
}
