/*
 * Handles the Retrofit response to a products request. On success it caches the whole product list
 * as JSON, plus the update time, in the app preferences, then gives the listener the products
 * filtered by kind. Transport failures and non-critical server errors can be retried by enqueuing
 * a clone of the Retrofit call with this same callback, with attempts counted in the shared
 * retryCounter. Once retrying stops, the listener gets an error string.
 */
package app.products;

import app.util.ConfigJsonParser;
import app.util.SettingsUtils;

import com.google.gson.Gson;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.ProductsCall;
import com.dravavia.uca.entities.ProductsResponse;
import com.dravavia.uca.entities.ResponseBase;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the products request.
 */
public class ProductsCallback implements Callback<ProductsResponse> {

    /**
     * Request body object that was sent; not the same thing as the Retrofit Call passed to each
     * callback method.
     */
    public final ProductsCall call;
    public final ProductsListener listener;
    public final ProductKind kind;
    public final boolean retryOnError;
    /**
     * A negative value means no limit. Otherwise retrying goes on while retryCounter[0] <=
     * maxRetries, so with the counter starting at 0 and maxRetries 2 the request is re-sent three
     * times (at counts 0, 1 and 2) before the error is reported.
     */
    public final int maxRetries;
    /**
     * One-element array so the count carries across re-enqueued clones, which all reuse this
     * callback, and stays visible to whoever passed the array in.
     */
    public final int[] retryCounter;

    public ProductsCallback(ProductsCall call, ProductsListener listener, ProductKind kind, boolean retryOnError, int maxRetries, int[] retryCounter) {
        this.call = call;
        this.listener = listener;
        this.kind = kind;
        this.retryOnError = retryOnError;
        this.maxRetries = maxRetries;
        this.retryCounter = retryCounter;
    }

    /**
     * Successful HTTP response.
     *
     * @param response parsed and typed message object
     */
    @Override
    public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
        ProductsResponse body = response.body();
        if (body != null && body.ok) {
            this.call.getCommand();
            MainApplication instance = MainApplication.instance;
            // Caching happens only inside this check, so nothing is stored when the listener is
            // null.
            if (listener != null) {
                Gson gson = new Gson();
                // The full response list is cached, not the filterProducts result that the
                // listener receives.
                String json = gson.toJson(body.data.products);
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "PRODUCT_LIST", json);

                //save last product update time
                long current = System.currentTimeMillis();
                MainApplication.preferences.prefs.edit().putLong("PRODUCT_LAST_UPDATE_TIME", current).apply();

                listener.onSuccess(SettingsUtils.filterProducts(body.data.products, kind));
            }
        } else if (body == null) {
            // No body (non-success status or empty response): handled as a failure, with the same retries.
            onFailure(call, new IOException("HTTP " + response.code()));
        } else {
            String errorString = Errors.getErrorString(body.getError());
            // Errors that Errors.isCriticalError flags are never retried and go straight to
            // onError.
            if (retryOnError && !Errors.isCriticalError(body.getError()) && (maxRetries < 0 || (maxRetries >= 0 && retryCounter[0] <= maxRetries))) {
                retryCounter[0]++;
                // A Retrofit Call can run only once, so a clone is enqueued instead; passing this
                // keeps the same counter and listener for the next attempt.
                call.clone().enqueue(this);
                this.call.getCommand();
                MainApplication instance = MainApplication.instance;
            } else {
                this.call.getCommand();
                MainApplication instance = MainApplication.instance;
                listener.onError(errorString);
            }
        }
    }

    /**
     * HTTP failure.
     *
     * @param throwable exception information
     */
    @Override
    public void onFailure(Call<ProductsResponse> call, Throwable throwable) {
        MainApplication app = MainApplication.instance;
        // errorFromThrowable yields a string resource id, resolved here to the text handed to the
        // listener.
        String errorString = app.getResources().getString(ResponseBase.errorFromThrowable(throwable));
        if (retryOnError) {
            this.call.getCommand();
            // Same limit test as in onResponse; when it fails, control falls through to the
            // onError call below.
            if (maxRetries < 0 || (maxRetries >= 0 && retryCounter[0] <= maxRetries)) {
                retryCounter[0]++;
                call.clone().enqueue(this);
                return;
            }
        } else {
            // Without retries the failure is reported at once.
            this.call.getCommand();
            throwable.getMessage();
        }
        listener.onError(errorString);
    }
}
