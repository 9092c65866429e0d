/*
 * Retrofit callback for a settings save in TransferSensorsViewModel. A response whose body has ok
 * set marks unit settings as changed, posts NEW_DATA through access$900 and clears the collection
 * from access$1000; any other response posts an error message through access$1100. A network
 * failure retries after one second while the counter from access$1200 is below 2, incrementing it
 * through access$1208, and otherwise posts the connection error.
 */
package com.dravavia.uca.transfersensors;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.entities.PlainResponse;

import java.util.Timer;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TransferSensorsViewModel$2 implements Callback<PlainResponse> {
    private static transient boolean[] $jacocoData;
    final TransferSensorsViewModel this$0;

    TransferSensorsViewModel$2(TransferSensorsViewModel transferSensorsViewModel) {
        this.this$0 = transferSensorsViewModel;
        $jacocoInit()[0] = true;
    }

    @Override
    public void onResponse(Call<PlainResponse> call, Response<PlainResponse> response) {
        boolean[] probes = $jacocoInit();
        // When ok is false, the server's message is taken from error; with no body (an HTTP
        // error status) the connection message is shown.
        if (response.body() != null && response.body().ok) {
            probes[1] = true;
            UnitSettings.setChanged();
            probes[2] = true;
            TransferSensorsViewModel.access$900(this.this$0).setValue(TransferSensorsViewModel.TransferDataType.NEW_DATA);
            probes[3] = true;
            TransferSensorsViewModel.access$1000(this.this$0).clear();
            probes[4] = true;
        } else {
            String errorMessage = response.body() != null ? response.body().error
                    : MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
            probes[5] = true;
            TransferSensorsViewModel.access$1100(this.this$0).setValue(errorMessage);
            probes[6] = true;
        }
        probes[7] = true;
    }

    @Override
    public void onFailure(Call<PlainResponse> call, Throwable t) {
        boolean[] probes = $jacocoInit();
        String connectionErrorMsg = MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
        probes[8] = true;
        // The counter is checked before it is incremented: starting from 0, the first two failures
        // schedule retries and the third posts the error, which allows three attempts in all.
        if (TransferSensorsViewModel.access$1200(this.this$0) < 2) {
            probes[9] = true;
            MainApplication.logDebug("SetUnitSettingsCall: Retry call");
            probes[10] = true;
            TransferSensorsViewModel.access$1208(this.this$0);
            probes[11] = true;
            // A new Timer is made for each retry; passing this callback to the task sends the
            // retry's outcome back to onResponse or onFailure here.
            Timer timer = new Timer();
            probes[12] = true;
            timer.schedule(new TransferSensorsViewModel$2$1(this, call, this), 1000L);
            probes[13] = true;
        } else {
            TransferSensorsViewModel.access$1100(this.this$0).setValue(connectionErrorMsg);
            probes[14] = true;
        }
        probes[15] = true;
    }

    /**
     * Sixteen probe slots, covering the recorded points in the constructor and both callbacks.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1783342450330098724L, "com/dravavia/uca/transfersensors/TransferSensorsViewModel$2", 16);
            $jacocoData = probes;
        }
        return probes;
    }
}
