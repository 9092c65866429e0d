package app.products;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravavia.uca.MainApplication;

public class AnalyticsConfig {
    // loading this class sets up Firebase Analytics
    static {
        DEFAULT_VALUE = 0;
        FirebaseAnalytics.getInstance(MainApplication.context);
    }
    /**
     * Not a compile-time constant, so reading it loads the class and runs the Firebase setup
     * above.
     */
    public static final int DEFAULT_VALUE;
}
