/*
 * Loads the settings templates for a district from the server and applies a chosen template to the
 * current unit. Results go out through LiveData fields that a screen observes. Both requests read
 * credentials from MainApplication.preferences, send a request object to the endpoint that object
 * names, and handle replies in Retrofit callbacks. A loaded list is filtered to the current
 * product type, sorted by name and posted to templatesForDistrictData, while every error from
 * either request, and the apply success, goes to applyResultData. Transport failures are retried
 * up to MAX_SERVER_RETRIES times, counted in tryServerCounter, which both requests share and each
 * request resets.
 */
package com.dravavia.uca.templates;

import android.arch.lifecycle.MutableLiveData;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.ApplyTemplateCall;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.TemplatesForDistrictCall;
import com.dravavia.uca.entities.TemplatesForDistrictResponse;
import com.dravavia.uca.retrofit.RetrofitService;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class TemplatesViewModel extends ViewModel {
    private static transient boolean[] $jacocoData;

    /**
     * Defaults to 0 until setDistrictId is called; getTemplatesForDistrict sends whatever value it
     * holds at call time.
     */
    private int districtId;
    private MutableLiveData<List<TemplatesForDistrictResponse.SettingsTemplate>> templatesForDistrictData;
    /**
     * Shared by both requests: it carries the apply outcome and also any error from loading the
     * template list.
     */
    MutableLiveData<ServerAPISendResult> applyResultData;

    /**
     * Counts retries, not attempts: with 2, a request is sent at most three times, the first send
     * plus two resends.
     */
    private static final int MAX_SERVER_RETRIES = 2;

    /**
     * Incremented only in the onFailure callbacks and reset to 0 when a request starts, so a
     * request started while another is retrying restarts the shared count.
     */
    int tryServerCounter;

    public MutableLiveData<List<TemplatesForDistrictResponse.SettingsTemplate>> getTemplatesForDistrictData() {
        boolean[] probes = $jacocoInit();
        MutableLiveData<List<TemplatesForDistrictResponse.SettingsTemplate>> mutableLiveData = templatesForDistrictData;
        probes[3] = true;
        return mutableLiveData;
    }

    public MutableLiveData<ServerAPISendResult> getApplyResultData() {
        boolean[] probes = $jacocoInit();
        MutableLiveData<ServerAPISendResult> mutableLiveData = applyResultData;
        probes[4] = true;
        return mutableLiveData;
    }

    public TemplatesViewModel() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // Both LiveData objects are created here, before any request can post to them.
        templatesForDistrictData = new MutableLiveData<>();
        probes[1] = true;
        applyResultData = new MutableLiveData<>();
        tryServerCounter = 0;
        probes[2] = true;
    }

    public void setDistrictId(int districtId) {
        boolean[] probes = $jacocoInit();
        this.districtId = districtId;
        probes[5] = true;
    }

    void getTemplatesForDistrict() {
        boolean[] probes = $jacocoInit();
        // Reset so this request gets the full retry allowance whatever happened to earlier ones.
        tryServerCounter = 0;
        String apiUserName = MainApplication.preferences.getString("USERNAME", "<none>");
        probes[6] = true;
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        probes[7] = true;
        TemplatesForDistrictCall templatesForDistrictCall = new TemplatesForDistrictCall(apiUserName, password, districtId, false);
        probes[8] = true;

        // The endpoint path comes from the request object and fills the {endPoint} placeholder in
        // ServerService.
        ServerService service = RetrofitService.createService(ServerService.class);
        probes[9] = true;
        Call<TemplatesForDistrictResponse> _call = service.getTemplatesForDistrict(templatesForDistrictCall.getEndpoint(), templatesForDistrictCall);
        probes[10] = true;
        // enqueue sends the request in the background. With Retrofit's default Android setup,
        // these callbacks then arrive on the main thread, where setValue may be called.
        _call.enqueue(new Callback<TemplatesForDistrictResponse>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public void onResponse(Call<TemplatesForDistrictResponse> call, Response<TemplatesForDistrictResponse> response) {
                boolean[] probes = $jacocoInit();
                // Retrofit gives a null body for a non-success HTTP status, which is reported
                // below as a connection error. A body with ok false is a server refusal and is
                // reported through its error code.
                if (response.body() != null && response.body().ok) {
                    probes[1] = true;
                    List<TemplatesForDistrictResponse.SettingsTemplate> templates = response.body().data.settingsTemplates;
                    probes[2] = true;
                    // With no stored product type the value is -1, so only templates whose
                    // productTypeId is also -1 pass the filter.
                    int currentProductTypeId = MainApplication.preferences.getInt("CURRENT_PRODUCT_TYPE_ID", -1);
                    probes[3] = true;

                    // keep only templates for the current product type
                    Iterator<TemplatesForDistrictResponse.SettingsTemplate> itr = templates.iterator();
                    probes[4] = true;
                    while (itr.hasNext()){
                        probes[5] = true;
                        TemplatesForDistrictResponse.SettingsTemplate temp = itr.next();
                        if (temp.productTypeId == currentProductTypeId){
                            probes[6] = true;
                        } else {
                            probes[7] = true;
                            itr.remove();
                            probes[8] = true;
                        }
                        probes[9] = true;
                    }

                    // String.compareTo orders by character code, so the sort is case-sensitive:
                    // "Zone" comes before "area" because uppercase letters sort first.
                    Collections.sort(templates, new Comparator<TemplatesForDistrictResponse.SettingsTemplate>() {
                        private static transient boolean[] $jacocoData;

                        {
                            boolean[] probes = $jacocoInit();
                            probes[0] = true;
                        }

                        @Override
                        public int compare(TemplatesForDistrictResponse.SettingsTemplate o1, TemplatesForDistrictResponse.SettingsTemplate o2) {
                            boolean[] probes = $jacocoInit();
                            int result = o1.templateName.compareTo(o2.templateName);
                            probes[1] = true;
                            return result;
                        }

                        private static boolean[] $jacocoInit() {
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(-6476413812291719864L, "com/dravavia/uca/templates/TemplatesViewModel$1$1", 3);
                                $jacocoData = probes;
                            }
                            return probes;
                        }
                    });
                    probes[10] = true;
                    // Posts the filtered, sorted list, which is empty if no template matches the
                    // product type.
                    templatesForDistrictData.setValue(templates);
                    probes[11] = true;
                } else {
                    // Load errors go to applyResultData rather than templatesForDistrictData, so
                    // the list observer receives no value on failure.
                    String errorMessage = response.body() != null ? Errors.getErrorString(response.body().error) : MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                    applyResultData.setValue(new ServerAPISendResult(false, errorMessage, ""));
                    probes[12] = true;
                }
                probes[13] = true;
            }

            public void onFailure(Call<TemplatesForDistrictResponse> call, Throwable t) {
                boolean[] probes = $jacocoInit();
                // On a transport failure with no reply, the request is resent at once. A Retrofit
                // Call runs only once, so a clone is enqueued with this same callback. Trace: the
                // counter goes from 0 to 1 and resends, then from 1 to 2 and resends, and at 2 the
                // error is posted.
                if (tryServerCounter < MAX_SERVER_RETRIES) {
                    tryServerCounter++;
                    call.clone().enqueue(this);
                } else {
                    applyResultData.setValue(new ServerAPISendResult(false, MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION), ""));
                }
                probes[14] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-3635032702315670826L, "com/dravavia/uca/templates/TemplatesViewModel$1", 15);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[11] = true;
    }

    void applyTemplate(int templateId) {
        boolean[] probes = $jacocoInit();
        tryServerCounter = 0;
        String apiUserName = MainApplication.preferences.getString("USERNAME", "<none>");
        probes[12] = true;
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        probes[13] = true;
        // With no stored unit the id is 0; the request carries exactly one unit id in its array.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        probes[14] = true;
        ApplyTemplateCall applyTemplateCall = new ApplyTemplateCall(apiUserName, password, templateId, new int[] { unitId });
        probes[15] = true;
        ServerService service = RetrofitService.createService(ServerService.class);
        probes[16] = true;
        Call<PlainResponse> _call = service.applyTemplate(applyTemplateCall.getEndpoint(), applyTemplateCall);
        probes[17] = true;
        _call.enqueue(new Callback<PlainResponse>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public void onResponse(Call<PlainResponse> call, Response<PlainResponse> response) {
                boolean[] probes = $jacocoInit();
                if (response.body() != null && response.body().ok) {
                    probes[1] = true;
                    // Success carries empty message strings; observers tell success from failure
                    // by the first flag.
                    applyResultData.setValue(new ServerAPISendResult(true, "", ""));
                    probes[2] = true;
                } else {
                    // Same rule as the list request. A null body yields the generic connection
                    // message; otherwise Errors.getErrorString turns the server's error code into
                    // text.
                    String errorMessage = response.body() != null ? Errors.getErrorString(response.body().error) : MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                    probes[3] = true;
                    applyResultData.setValue(new ServerAPISendResult(false, errorMessage, ""));
                    probes[4] = true;
                }
                probes[5] = true;
            }

            public void onFailure(Call<PlainResponse> call, Throwable t) {
                boolean[] probes = $jacocoInit();
                // Unlike the list request, apply retries wait 1000 ms before resending, using a
                // new Timer for each retry.
                if (tryServerCounter < MAX_SERVER_RETRIES) {
                    probes[6] = true;
                    tryServerCounter++;
                    probes[7] = true;
                    Timer timer = new Timer();
                    probes[8] = true;
                    // Captured because inside the TimerTask, this would refer to the task rather
                    // than to the callback.
                    final Callback<PlainResponse> handler = this;
                    // retry the request after a short delay
                    timer.schedule(new TimerTask() {
                        private static transient boolean[] $jacocoData;

                        {
                            boolean[] probes = $jacocoInit();
                            probes[0] = true;
                        }

                        public void run() {
                            boolean[] probes = $jacocoInit();
                            call.clone().enqueue(handler);
                            probes[1] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(-1792994027680284530L, "com/dravavia/uca/templates/TemplatesViewModel$2$1", 2);
                                $jacocoData = probes;
                            }
                            return probes;
                        }
                    }, 1000);
                    probes[9] = true;
                } else {
                    // Once the last retry has failed, the generic connection message is posted
                    // with success false.
                    final String errorMessage = MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                    probes[10] = true;
                    applyResultData.setValue(new ServerAPISendResult(false, errorMessage, ""));
                    probes[11] = true;
                }
                probes[12] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4443539809409460926L, "com/dravavia/uca/templates/TemplatesViewModel$2", 13);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[18] = true;
    }

    interface ServerService {
        /**
         * The {endPoint} placeholder is replaced by the endPoint argument, and Retrofit's
         * configured converter serializes the body object.
         */
        @POST("{endPoint}")
        Call<TemplatesForDistrictResponse> getTemplatesForDistrict(@Path("endPoint") String endPoint, @Body TemplatesForDistrictCall templatesForDistrictCall);
        @POST("{endPoint}")
        Call<PlainResponse> applyTemplate(@Path("endPoint") String endPoint, @Body ApplyTemplateCall applyTemplateCall);
    }

    /**
     * Fetches the JaCoCo probe array once and keeps it in the static field for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2614379390980748259L, "com/dravavia/uca/templates/TemplatesViewModel", 23);
            $jacocoData = probes;
        }
        return probes;
    }
}
