/*
 * Builds Retrofit services whose HTTP traffic is logged at body level through ApiErrorListener.
 * The listener scans each logged JSON line for known API error codes and, on a match, sends a
 * local "Shutdown" broadcast carrying the matching error text. Each createService call builds a
 * fresh OkHttpClient and Retrofit instance. The base URL comes from the saved region index, with a
 * fixed default when no valid index is saved.
 */
package app.api;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.home.SessionUtil;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    // Receives the logged HTTP traffic and reacts to API error codes in JSON bodies
    public static class ApiErrorListener implements HttpLoggingInterceptor.Logger {

        @Override
        public void log(String msg) {
            // Only lines starting with "{" are checked, so headers and other logged lines are
            // ignored. The codes are tested in this order and the first one the line contains
            // wins.
            if (msg.length() > 0 && msg.startsWith("{")) {

                String error = null;

                if (msg.contains("ERROR_IN_API_PERMISSION_DENIED")) {
                    error = "ERROR_IN_API_PERMISSION_DENIED";
                } else if (msg.contains("ERROR_IN_API_LOCKED")) {
                    error = "ERROR_IN_API_LOCKED";
                } else if (msg.contains("ERROR_IN_API_NO_PERMISSIONS")) {
                    error = "ERROR_IN_API_NO_PERMISSIONS";
                } else if (msg.contains("ERROR_IN_API_REQUEST_NOT_AUTHENTICATED")) {

                    // The flag reads true when unset, so the first not-authenticated response
                    // while it is true only clears the flag and sends nothing; later ones
                    // broadcast while it stays false.
                    if (MainApplication.preferences.getBoolean("INCORRECT_FLAG_TAG", true)) {
                        MainApplication.preferences.prefs.edit().putBoolean("INCORRECT_FLAG_TAG", false).apply();
                        return;
                    }

                    error = "ERROR_IN_API_REQUEST_NOT_AUTHENTICATED";
                }

                if (error != null) {
                    Intent intent = new Intent("Shutdown");
                    intent.putExtra("message", Errors.getErrorString(error));
                    LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);
                }
            }
        }
    }

    public static <S> S createService(Class<S> serviceClass) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new ApiErrorListener());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);

        OkHttpClient client = httpClient.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);


        String apiUrl = "https://api-demo.example/API/";

        // This is -1 when no region was saved. Any index outside regionCodes, such as -1 or one
        // past the last entry, keeps the default URL.
        int currentRegionIndex = MainApplication.preferences.getInt("CURRENT_REGION", -1);


        if (currentRegionIndex >= 0 && currentRegionIndex < SessionUtil.regionCodes.length) {
            String region = SessionUtil.regionCodes[currentRegionIndex];
            apiUrl = region;
        }

        builder.baseUrl(apiUrl);

        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);
    }
}
