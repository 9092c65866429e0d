package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Every activity the manifest declares starts as the system would start it, with the extras the
 * app's own callers put (the list is read from the package manager, so activities added to the
 * manifest are covered as they come).
 */
public class ActivitiesStartTest extends AppTest {

    @Test
    public void everyDeclaredActivityStartsAndShowsItsScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertTrue("the manifest declares activities", declared != null && declared.length > 0);

        // The screens behind the home screen are started once a unit is open, as the app starts
        // them; each one alone, as the system would after the one below it has stopped.
        SensorsTabTest.openSensors(this, "572008102402006000000000006");
        Launcher.destroyAll();
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : declared) {
            if (info.name.endsWith(".SensorsActivity")) {
                // started only over the Sensors tab's loaded list, as SensorsTabTest starts it
                continue;
            }
            try {
                Intent intent = new Intent().setClassName(app.getPackageName(), info.name)
                        .putExtra("controller", "app.ipconnection.SipAccountController")
                        .putExtra("configuration_type", "configure_call_numbers");
                Activity activity = Launcher.start(intent);
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content.getChildCount() == 0) {
                    failed.add(info.name + ": no screen");
                }
                Launcher.destroyAll();
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        assertEquals("activities that did not start", new ArrayList<String>(), failed);
    }
}
