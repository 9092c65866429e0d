/*
 * Shows the services tab for the current unit. It sets up the toolbar, using the unit's alarm code
 * as the title when a unit is loaded, and a vertical list hidden behind a progress view. It then
 * requests the unit's settings under a time-stamped tag for ServicesObserver to receive. Service
 * screens open as separate activities for a result, and two result codes mark the cached unit
 * settings stale. Observers are dropped on stop, and a refresh menu item requests the settings
 * again.
 */
package app.services;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.customerselect.DeviceViewModel;
import app.products.UnitSettingsManager;
import app.settings.base.TabController;
import app.settings.base.HostActivity2;
import app.settings.base.ViewModelRegistry;
import app.ui.binding.BaseServicesListBinding;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public final class ServicesController extends TabController {

	// region Properties

	public BaseServicesListBinding binding;

	/**
	 *  Tag of the latest settings request sent by this controller.
	 */
	public String tag  = "SERVICES_CONTROLLER_";

	/**
	 * Request codes of the service screens, as the older services list used them; the screens
	 * without one of their own share SETTINGS_REQUEST_CODE. onActivityResult reads only the result.
	 */
	public static final int TW_REQUEST_CODE = 8374852, P_REQUEST_CODE = 8374851, J_REQUEST_CODE = 8374850,
			V_REQUEST_CODE = 8374849, M_REQUEST_CODE = 8374848, T_REQUEST_CODE = 8374847, SC_REQUEST_CODE = 8374846,
			AT_REQUEST_CODE = 8374853, HW_REQUEST_CODE = 8374854, IA_REQUEST_CODE = 8374855, HB_REQUEST_CODE = 8374856,
			CS_REQUEST_CODE = 8374857, SETTINGS_REQUEST_CODE = 8374858;


	// endregion

	// region  BINDERS AND LIFECYCLE

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container) {
		binding = (BaseServicesListBinding) DataBindingUtil.inflate(inflater, R.layout.controller_services, null, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view) {
		super.onViewCreated(view);

		var viewModel = (DeviceViewModel) ViewModelRegistry.INSTANCE.getOrCreate(DeviceViewModel.class);

		getToolbar().setVisibility(View.VISIBLE);
		getToolbar().setTitle(R.string.services_title);
		// The generic services title is set first and replaced by the alarm code only when the
		// device view model already holds a unit.
		var unit = viewModel.unitLiveData.getValue();
		if (unit != null) {
			getToolbar().setTitle(unit.alarmCode);
		}
		getHost().setNavigationIcon(HostActivity2.NavigationAction.BURGER);
		binding.progressView.setVisibility(View.VISIBLE);
		binding.itemList.setVisibility(View.INVISIBLE);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		binding.itemList.setLayoutManager(layoutManager);

		// The observer is registered before the request so that it is in place when the answer is
		// posted.
		UnitSettingsManager.settingsEvents.observe(this, new ServicesObserver(this));

		int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
		// The timestamp gives each request a distinct tag, so answers to earlier requests can be
		// told apart.
		tag = "SERVICES_CONTROLLER_" + System.currentTimeMillis();
		UnitSettingsManager.fetchSettings(unitId, false, false, tag);
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onDestroyView() {
	}

	@Override
	public void onStop() {
		// Observers are removed on stop, since onDestroyView is empty here; onViewCreated
		// registers a new one the next time the view is made.
		UnitSettingsManager.settingsEvents.removeObservers(this);
	}

	// endregion

	// region  OVERRIDES

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only these two result codes flag the settings as stale; any other result, and the
		// request code, are ignored.
		if (resultCode == 1002 || resultCode == 1004) {
			UnitSettingsManager.settingsStale = true;
		}
	}

	/**
	 * Opens a service card's screen in its host activity for a result; a ServiceActivity host gets
	 * the screen's controller class.
	 */
	public void openService(Class<?> host, int requestCode, Class<?> controller) {
		Intent intent = new Intent(getActivity(), host);
		if (controller != null) {
			// The controller class travels as its fully qualified name, and a null controller
			// sends no extra.
			intent.putExtra("controller", controller.getName());
		}
		startActivityForResult(intent, requestCode);
		// The slide animation applies to the transition into the newly started activity.
		getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.item_refresh) {
			var unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
			// The refresh passes an empty tag and leaves tag unchanged, with the third argument
			// true where onViewCreated passes false.
			UnitSettingsManager.fetchSettings(unitId, false, true, "");
			return true;
		}
		return false;
	}

	// endregion

	// region  NESTED

	public final class OwnerRef {

	}

	// endregion

}
