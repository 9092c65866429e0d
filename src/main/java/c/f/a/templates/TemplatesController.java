/*
 * Lists the settings templates for the current district and applies a chosen one to the current
 * unit. onCreateView binds the views into a RecyclerHolder. onViewCreated sets up the toolbar and
 * list and starts the load with a TemplatesLoadCallback. Results come back through the view model
 * LiveData observed in the constructor: templatesEvent fills the adapter, and applyResultEvent
 * shows a success or error dialog, for apply results and also for load errors. A tapped row leads
 * through a confirmation dialog and ApplyTemplateClickListener to applyTemplate.
 */
package c.f.a.templates;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.products.AnalyticsConfig;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;
import app.ui.binding.RecyclerHolder;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ApplyTemplateCall;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.TemplatesForDistrictCall;
import com.dravavia.uca.entities.TemplatesForDistrictResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TemplatesController extends BaseController implements TemplateAdapter.TemplateClickListener
{
	/**
	 * Set in onCreateView; setViewState and onViewCreated depend on it.
	 */
	public RecyclerHolder binding;

	/**
	 * Both observers are registered once, in the constructor, and are removed with the
	 * controller's lifecycle.
	 */
	public final TemplatesViewModel viewModel = store.getOrCreate(TemplatesViewModel.class);
	/**
	 * Created in onViewCreated; the observers reach it only while attached.
	 */
	public TemplateAdapter adapter;
	/**
	 * Index into adapter.templates, written by ApplyTemplateClickListener just before
	 * applyTemplate.
	 */
	public int selectedIndex = 0;

	@Override
	public void onDestroyView()
	{
	}

	public TemplatesController()
	{
		viewModel.templatesEvent.observe(this, new Observer<List<TemplatesForDistrictResponse.SettingsTemplate>>()
		{
			@Override
			public void onChanged(List<TemplatesForDistrictResponse.SettingsTemplate> templates)
			{
				// The adapter and the binding exist only once the view is created, so events that
				// arrive while detached are skipped.
				if (!isAttached())
				{
					return;
				}
				adapter.templates = templates;
				adapter.notifyDataSetChanged();

				// A null or empty list shows the no-templates text (NONE); otherwise the list is
				// shown (MAIN).
				setViewState(templates == null || templates.size() == 0 ? ViewState.NONE : ViewState.MAIN);
			}
		});

		viewModel.applyResultEvent.observe(this, new Observer<ServerAPISendResult>()
		{
			@Override
			public void onChanged(ServerAPISendResult sendResult)
			{
				if (!isAttached())
				{
					return;
				}
				// Clears the flag that applyTemplate set, whatever the result.
				sending = false;
				Activity activity = getActivity();
				if (activity == null)
				{
					return;
				}

				// On success, the dialog's OK button closes the activity with result 1003.
				if (sendResult != null && sendResult.isSuccess())
				{
					ImageAlertDialog dialog = new ImageAlertDialog(activity);
					dialog.setPositiveButtonResource(activity, R.string.OK, new FinishActivityListener(TemplatesController.this));
					dialog.show();
				}
				else
				{
					// Load errors and apply failures both end here: back navigation and the list
					// are restored, and a null result is shown as a generic server error.
					getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
					setViewState(ViewState.MAIN);
					new ErrorDialog(getActivity(), sendResult == null ? MainApplication.context.getString(R.string.SERVER_INTERNAL_ERROR) : sendResult.getErrorMessage()).show();
				}
			}
		});
	}

	/**
	 * Each state picks which panes setViewState shows.
	 */
	public enum ViewState
	{
		LOADING, MAIN, ERROR, NONE
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container)
	{
		// Inflated without a parent; the controller framework attaches the returned view.
		View view = inflater.inflate(R.layout.controller_templates, null, false);
		// Bind the views; the id of the first missing one is reported
		int missingId = R.id.cl_activation;
		ConstraintLayout listLayout = view.findViewById(R.id.cl_activation);
		if (listLayout != null)
		{
			ConstraintLayout rootLayout = (ConstraintLayout) view;
			missingId = R.id.pb_loading;
			TextProgress progressBar = view.findViewById(R.id.pb_loading);
			if (progressBar != null)
			{
				missingId = R.id.rv_templates;
				RecyclerView recyclerView = view.findViewById(R.id.rv_templates);
				if (recyclerView != null)
				{
					missingId = R.id.txt_description;
					TextView descriptionText = view.findViewById(R.id.txt_description);
					if (descriptionText != null)
					{
						missingId = R.id.txt_error_message;
						TextView emptyText = view.findViewById(R.id.txt_error_message);
						if (emptyText != null)
						{
							missingId = R.id.txt_no_templates;
							TextView countText = view.findViewById(R.id.txt_no_templates);
							if (countText != null)
							{
								binding = new RecyclerHolder(rootLayout, listLayout, rootLayout, progressBar, recyclerView, descriptionText, emptyText, countText);
								return rootLayout;
							}
						}
					}
				}
			}
		}
		// missingId holds the id of the first view that was not found, and its resource name is
		// put in the exception.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onViewCreated(View view)
	{
		super.onViewCreated(view);

		// The navigation drawer stays closed and cannot be opened on this screen.
		getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		getToolbar().setVisibility(View.VISIBLE);
		getToolbar().setTitle(R.string.templates_title);
		getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);


		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		llm.setOrientation(RecyclerView.VERTICAL);
		binding.recyclerView.setLayoutManager(llm);
		adapter = new TemplateAdapter(getApplicationContext(), new ArrayList<>());
		adapter.clickListener = this;
		binding.recyclerView.setAdapter(adapter);

		// Defaults to district 0 when none is stored.
		int districtId = MainApplication.preferences.getInt("CURRENT_DISTRICT_ID", 0);
		viewModel.districtId = districtId;

		String username = MainApplication.preferences.getString("USERNAME", "<none>");
		String password = MainApplication.preferences.getString("PASSWORD", "<none>");
		TemplatesForDistrictCall templatesForDistrictCall = new TemplatesForDistrictCall(username, password, viewModel.districtId, false);
		// The load callback reports errors and re-sends up to twice on network failure.
		viewModel.retryCount = 0;
		ApiClient.createService(TemplatesViewModel.TemplateApi.class)
				.getTemplates(templatesForDistrictCall.getEndpoint(), templatesForDistrictCall)
				.enqueue(new TemplatesLoadCallback(viewModel, templatesForDistrictCall));

		// The spinner stays up until templatesEvent or applyResultEvent changes the state.
		binding.progressBar.setType(TextProgress.ProgressType.RECEIVING);
		setViewState(ViewState.LOADING);
	}

	public final void setViewState(ViewState state)
	{
		// LOADING shows only the spinner, MAIN shows the list, ERROR shows the list plus the error
		// text, and NONE shows only the no-templates text. The error text becomes INVISIBLE rather
		// than GONE, so it keeps its space.
		binding.progressBar.setVisibility(state == ViewState.LOADING ? View.VISIBLE : View.GONE);
		binding.listLayout.setVisibility(state == ViewState.MAIN || state == ViewState.ERROR ? View.VISIBLE : View.GONE);
		binding.emptyText.setVisibility(state == ViewState.ERROR ? View.VISIBLE : View.INVISIBLE);
		binding.countText.setVisibility(state == ViewState.NONE ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onConfirm()
	{
		applyTemplate();
	}

	@Override
	public void onCancel()
	{

	}

	public final void applyTemplate()
	{
		sending = true;
		// Resets the shared counter so each apply gets its own two retries.
		viewModel.retryCount = 0;
		// selectedIndex must be a valid index into the list the adapter holds right now.
		int templateId = adapter.templates.get(selectedIndex).templateId;
		String username = MainApplication.preferences.getString("USERNAME", "<none>");
		String password = MainApplication.preferences.getString("PASSWORD", "<none>");
		// Defaults to unit 0 when none is stored; the single unit is sent as a one-element array.
		int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);

		ApplyTemplateCall applyTemplateCall = new ApplyTemplateCall(username, password, templateId, new int[] { unitId });
		Call<PlainResponse> call = ApiClient.createService(TemplatesViewModel.TemplateApi.class)
				.applyTemplate(applyTemplateCall.getEndpoint(), applyTemplateCall);
		int requestId = AnalyticsConfig.DEFAULT_VALUE;
		call.enqueue(new ApplyTemplateCallback(viewModel, applyTemplateCall));
		setViewState(ViewState.LOADING);
		// The text is set after the state, so the spinner shows the sending label.
		binding.progressBar.setText(R.string.progress_bar_sending);
	}

}
