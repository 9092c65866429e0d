/*
 * Handles the reply to the district templates request. On success it keeps only the templates
 * whose productTypeId equals the stored CURRENT_PRODUCT_TYPE_ID, sorts them by name and publishes
 * them through templatesEvent. Non-critical server errors and final network failures are published
 * on applyResultEvent, which the controller shows as an error dialog. A null body publishes
 * nothing, so the screen stays in its loading state.
 */
package c.f.a.templates;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.TemplatesForDistrictCall;
import com.dravavia.uca.entities.TemplatesForDistrictResponse;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TemplatesLoadCallback implements Callback<TemplatesForDistrictResponse>
{
	public final TemplatesForDistrictCall call;
	public final TemplatesViewModel viewModel;

	public TemplatesLoadCallback(TemplatesViewModel viewModel, TemplatesForDistrictCall call)
	{
		this.viewModel = viewModel;
		this.call = call;
	}

	@Override
	public void onResponse(Call<TemplatesForDistrictResponse> call, Response<TemplatesForDistrictResponse> response)
	{
		if (response.body() == null)
		{
			return;
		}
		if (response.body().ok)
		{
			this.call.getCommand();
			MainApplication app = MainApplication.instance;
			List<TemplatesForDistrictResponse.SettingsTemplate> list = response.body().data.settingsTemplates;
			// Defaults to -1 when no product type is stored; if no template carries the id, the
			// list ends empty and the controller shows NONE.
			int id = MainApplication.preferences.getInt("CURRENT_PRODUCT_TYPE_ID", -1);
			// Entries are removed in place through the iterator, which avoids
			// ConcurrentModificationException. For example, type ids [3, 5, 3] with a stored id of
			// 3 keep two entries.
			Iterator<TemplatesForDistrictResponse.SettingsTemplate> iterator = list.iterator();
			while(iterator.hasNext())
			{
				if(iterator.next().productTypeId == id)
				{
					continue;
				}
				iterator.remove();
			}

			// Uses String's natural order, which is case-sensitive, so "Beta" comes before
			// "alpha".
			Collections.sort(list, new Comparator<TemplatesForDistrictResponse.SettingsTemplate>()
			{
				@Override
				public int compare(TemplatesForDistrictResponse.SettingsTemplate settingsTemplate, TemplatesForDistrictResponse.SettingsTemplate t1)
				{
					return settingsTemplate.templateName.compareTo(t1.templateName);
				}
			});

			viewModel.templatesEvent.setValue(list);
		}
		else
		{
			// Non-critical errors are reported. Critical errors publish nothing, so the view keeps
			// its current state.
			if (!Errors.isCriticalError(response.body().getError()))
			{
				this.call.getCommand();
				response.body().getError();
				MainApplication app = MainApplication.instance;
				viewModel.applyResultEvent.setValue(new ServerAPISendResult(false, Errors.getErrorString(response.body().getError()), ""));
			}
			else
			{
				this.call.getCommand();
			    String error = response.body().getError();
				MainApplication app = MainApplication.instance;
			}
		}
	}

	@Override
	public void onFailure(Call<TemplatesForDistrictResponse> call, Throwable t)
	{
		// enqueuing the failed call again on failure
		this.call.getCommand();
		// Network failures are re-sent up to twice, then reported.
		if (viewModel.retryCount < 2)
		{
			viewModel.retryCount++;
			// Retried at once, unlike the one-second delay for apply. The clone is needed because
			// a Call runs only once, and the counter is the one the controller reset before
			// loading.
			call.clone().enqueue(this);
		}
		else
		{
			// Reached on the third consecutive failure.
			viewModel.applyResultEvent.setValue(new ServerAPISendResult(false, MainApplication.context.getString(ResponseBase.errorFromThrowable(t)), ""));
		}
	}

}
