/*
 * Builds Retrofit API proxies against the current region's base URL and watches response bodies
 * for API error codes that must shut the app down. createService adds a body-level OkHttp logging
 * interceptor whose logger, CatchCriticalErrors, checks each JSON line and sends a local
 * "Shutdown" broadcast carrying the matching error text. Debug builds also add a default logging
 * interceptor. createServiceRaw uses no custom client, interceptors or Gson converter. MouseLogger
 * keeps state in the static writer and gotUS across calls: a "<-- 200 OK" line opens a file named
 * after the API path, later "{\"ok\":" lines are appended, and "<-- END HTTP" closes it.
 */
package com.dravavia.uca.retrofit;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.dravavia.uca.Environment;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService
{

    /**
     * Chunk size, in characters, that Logger steps through each line of a message by.
     */
    private static final int MAX_LOG_LENGTH = 1000;
    /**
     * Shared by MouseLogger across log calls; opened on a 200 status line and closed on the
     * end-of-response line.
     */
    private static FileWriter writer;
    /**
     * Becomes true once a UnitSettings.ashx response is seen and is never reset here; until then
     * MouseLogger ignores body and end lines.
     */
    private static boolean gotUS = false;

    public static <S> S createService(Class<S> serviceClass)
    {
        // BODY level is needed so response bodies reach CatchCriticalErrors; at a lower level the
        // JSON lines never arrive and no error code is detected.
        HttpLoggingInterceptor interceptCritical = new HttpLoggingInterceptor(new CatchCriticalErrors());
        interceptCritical.setLevel(HttpLoggingInterceptor.Level.BODY);

        Retrofit retrofit;
        if (Environment.DEBUG)
        {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor).addInterceptor(interceptCritical).build();

            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(Environment.getCurrentRegionURL())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        else
        {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptCritical).build();
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(Environment.getCurrentRegionURL())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // Each call builds a fresh client and Retrofit instance for whatever region URL is current
        // at that moment.
        return retrofit.create(serviceClass);
    }

    public static <S> S createServiceRaw(Class<S> serviceClass)
    {
        // Without a converter factory, service methods can only use types Retrofit converts by
        // default, such as ResponseBody.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Environment.getCurrentRegionURL()).build();
        return retrofit.create(serviceClass);
    }

    private static class CatchCriticalErrors implements HttpLoggingInterceptor.Logger
    {

        @Override
        public void log(String msg)
        {
            if (msg.length() <= 0) return;
            // Only JSON body lines get through; status and header lines start with other text.
            if (!msg.startsWith("{")) return;

            // Matching is by substring anywhere in the body, and the else-if order decides which
            // code wins if several appear.
            if (msg.contains("ERROR_IN_API_PERMISSION_DENIED"))
            {
                //You don't have permission
                Intent i1 = new Intent("Shutdown");
                i1.putExtra("message", Errors.getErrorString("ERROR_IN_API_PERMISSION_DENIED"));
                LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(i1);
            }
            else if (msg.contains("ERROR_IN_API_LOCKED"))
            {
                //Account is locked
                Intent i1 = new Intent("Shutdown");
                i1.putExtra("message", Errors.getErrorString("ERROR_IN_API_LOCKED"));
                LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(i1);
            }
            else if (msg.contains("ERROR_IN_API_NO_PERMISSIONS"))
            {
                //This Session has no permissions
                Intent i1 = new Intent("Shutdown");
                i1.putExtra("message", Errors.getErrorString("ERROR_IN_API_NO_PERMISSIONS"));
                LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(i1);
            }
            else if (msg.contains("ERROR_IN_API_REQUEST_NOT_AUTHENTICATED"))
            {
                // An expected not-authenticated reply, such as after a wrong password, consumes
                // the flag once without a shutdown; the next such reply shuts down.
                if (Environment.isINCORRECT_PASS_FLAG())
                {
                    Environment.setINCORRECT_PASS_FLAG(false);
                    return;
                }
                else
                {
                    //Authentication failed
                    Intent i1 = new Intent("Shutdown");
                    i1.putExtra("message", Errors.getErrorString("ERROR_IN_API_REQUEST_NOT_AUTHENTICATED"));
                    LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(i1);
                }
            }
        }
    }

    private static class Logger implements HttpLoggingInterceptor.Logger
    {

        @Override
        public void log(String message)
        {
            // Break up the message to conform to the maximum allowable message length.
            int i = 0;
            int length = message.length();

            while (i < length)
            {
                // Steps to the next newline, or to the end if there is none, then walks that line
                // in MAX_LOG_LENGTH steps; a 2500-character line gives stops at 1000, 2000 and
                // 2500 before i++ skips the newline.
                int newline = message.indexOf('\n', i);
                newline = newline != -1 ? newline : length;

                do
                {
                    int end = Math.min(newline, i + MAX_LOG_LENGTH);
                    i = end;
                }
                while (i < newline);

                i++;
            }
        }
    }

    private static class MouseLogger implements HttpLoggingInterceptor.Logger
    {

        @Override
        public void log(String message)
        {

            if (message.startsWith("<-- 200 OK"))
            {
                final String API_CALL = message.substring(message.indexOf("API/") + 4, message.lastIndexOf(' '));
                if (API_CALL.equals("UnitSettings.ashx"))
                {
                    gotUS = true;
                }
                File mFile;
                try
                {
                    mFile = new File(MainApplication.context.getExternalFilesDir(null).getPath() + "/" + API_CALL + ".txt");

                    if (!mFile.exists())
                    {
                        mFile.createNewFile();
                    }

                    // Closes any file left open from an earlier response before the writer is
                    // replaced.
                    if (writer != null) writer.close();

                    File dir = new File(MainApplication.context.getFilesDir().getPath());

                    String[] fileNames = dir.list();

                    for (String name : fileNames)
                    {
                    }


                    // FileWriter(File) truncates, so each 200 response for an API call overwrites
                    // that call's previous capture.
                    writer = new FileWriter(mFile);

                }
                catch (IOException e)
                {
                    return;
                }
            }
            else if (message.startsWith("{\"ok\":"))
            {
                // Body lines are written only after UnitSettings has been seen and while a capture
                // file is open.
                if (!gotUS) return;
                if (writer == null) return;
                try
                {
                    writer.append(message);
                    writer.flush();
                }
                catch (IOException e)
                {
                    return;
                }
            }
            else if (message.startsWith("<-- END HTTP"))
            {
                if (!gotUS) return;
                try
                {
                    if (writer == null) return;
                    writer.flush();
                    writer.close();
                    // Cleared so that later body lines are skipped instead of writing to a closed
                    // stream.
                    writer = null;
                }
                catch (IOException e)
                {
                    return;
                }

            }


        }
    }

}
