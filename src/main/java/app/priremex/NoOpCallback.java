/*
 * Ignores both the response and the failure of a request whose outcome is not needed; the view
 * model passed in is not kept.
 */
package app.priremex;

import com.dravavia.uca.entities.PlainResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoOpCallback implements Callback<PlainResponse> {
	public NoOpCallback(TransferSensorsViewModel viewModel) {
	}

	@Override public void onResponse(Call<PlainResponse> call, Response<PlainResponse> response) {

	}

	@Override public void onFailure(Call<PlainResponse> call, Throwable t) {

	}
}
