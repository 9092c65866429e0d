/*
 * Handles the server reply to a template apply request and reports it to
 * TemplatesViewModel.applyResultEvent as a ServerAPISendResult. An ok body reports success. A
 * missing body or a server error reports failure with translated text. Network failures are resent
 * with a one-second delay, using the retry counter on the view model, and are reported once the
 * retries run out.
 */
package c.f.a.templates;

import app.products.AnalyticsConfig;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.ApplyTemplateCall;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.ServerAPISendResult;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyTemplateCallback implements Callback<PlainResponse>
{
	public final TemplatesViewModel viewModel;
	public final ApplyTemplateCall call;

	public ApplyTemplateCallback(TemplatesViewModel viewModel, ApplyTemplateCall call)
	{
		this.viewModel = viewModel;
		this.call = call;
	}

	@Override
	public void onResponse(Call<PlainResponse> call, Response<PlainResponse> response)
	{
		// A null body and a body that is not ok both go to the failure branch.
		if ((response.body()) != null &&
				(response.body()).ok)
		{
			int requestId = AnalyticsConfig.DEFAULT_VALUE;
			this.call.getCommand();
			viewModel.applyResultEvent.setValue(new ServerAPISendResult(true, "", ""));

		}
		else
		{
			int requestId = AnalyticsConfig.DEFAULT_VALUE;
			String error;
			if (response.body() != null)
			{
				error = (response.body()).getError();
			}
			else
			{
				// With no body there is no server code, so a generic code is used and translated
				// like any other.
				error = "ERROR_ERROR";
			}

			error = Errors.getErrorString(error);

			this.call.getCommand();
			viewModel.applyResultEvent.setValue(new ServerAPISendResult(false, error, ""));
		}
	}


	@Override
	public void onFailure(Call<PlainResponse> call, Throwable t)
	{
		int requestId = AnalyticsConfig.DEFAULT_VALUE;
		// Up to two retries, each 1000 ms later. The count lives on the view model, so it is shared
		// across clones; each apply starts it at 0.
		if (viewModel.retryCount < 2)
		{
			viewModel.retryCount++;
			// enqueuing the failed api call again on failure

			final Call<PlainResponse> request = call;

			final ApplyTemplateCallback callback = this;

			// A Retrofit Call can run only once, so the clone is what gets enqueued. The same
			// callback instance is reused so the retry count keeps rising, and cancelling the
			// timer ends its background thread after one run.
			final Timer timer = new Timer();
			timer.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					request.clone().enqueue(callback);
					timer.cancel();
				}
			}, 1000);

		}
		else
		{
			// Reached on the third consecutive failure, after both retries.
			String error = MainApplication.context.getString(ResponseBase.errorFromThrowable(t));
			this.call.getCommand();

			viewModel.applyResultEvent.setValue(new ServerAPISendResult(false, error, ""));
		}
	}

}
