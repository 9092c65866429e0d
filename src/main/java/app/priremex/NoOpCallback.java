package app.priremex;

import com.dravavia.uca.entities.PlainResponse;

import i.n;

/**
 * Used for the follow-up write to the source unit, whose response and failure are both ignored.
 */
public class NoOpCallback implements i.d_2<PlainResponse> {
	public NoOpCallback(TransferSensorsViewModel viewModel) {
	}

	@Override public void b(i.b_2<PlainResponse> call, n<PlainResponse> response) {

	}

	@Override public void a(i.b_2<PlainResponse> call, Throwable t) {

	}
}
