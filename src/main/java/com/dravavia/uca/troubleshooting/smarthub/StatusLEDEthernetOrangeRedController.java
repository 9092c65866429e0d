/*
 * Shows a two-button troubleshooting question about an orange or red ethernet LED. onViewBound
 * makes the toolbar visible, sets its title and the back navigation, and fills the image and
 * question views. The answer buttons push the next screen with a slide-up animation: yes leads to
 * StatusLEDEthernetOrangeController and no leads to StatusLEDEthernetNoneController. imgImage and
 * txtQuestion are assigned by StatusLEDEthernetOrangeRedController_ViewBinding, so they must be
 * bound before onViewBound uses them.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.utils.SlidUpChangeHandler;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StatusLEDEthernetOrangeRedController extends BaseController {
	private static transient boolean[] $jacocoData;

	/**
	 * Package-private so that the binding class in this package can assign them directly.
	 */
	ImageView imgImage;
	TextView txtQuestion;

	public StatusLEDEthernetOrangeRedController() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	@Override
	protected View inflateView(LayoutInflater inflater, ViewGroup container) {
		boolean[] $jacocoInit = $jacocoInit();
		// Passing false for attachToRoot leaves it to the caller to add the returned view to the
		// container.
		View view = inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
		$jacocoInit[1] = true;
		return view;
	}

	@Override
	protected void onViewBound(View view) {
		boolean[] $jacocoInit = $jacocoInit();
		super.onViewBound(view);
		$jacocoInit[2] = true;

		// getToolbar is called again for each setting rather than stored, so each call goes
		// through the base controller.
		getToolbar().setVisibility(View.VISIBLE);
		$jacocoInit[3] = true;
		getToolbar().setTitle(R.string.troubleshoot_smarthub_ethernet_led_heading);

		$jacocoInit[4] = true;
		getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);

		$jacocoInit[5] = true;
		imgImage.setImageResource(R.drawable.ic_smarthub_angled_right_led_red);

		$jacocoInit[6] = true;
		txtQuestion.setText(R.string.troubleshoot_smarthub_ethernet_orange_red);
		$jacocoInit[7] = true;
	}

	@Override
	protected void onViewDestroyed() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[8] = true;
	}

	void onNo() {
		boolean[] $jacocoInit = $jacocoInit();
		// The same slide-up handler is set for both push and pop, so going back plays the matching
		// reverse animation.
		getRouter().pushController(RouterTransaction.with(new StatusLEDEthernetNoneController())
				.popChangeHandler(new SlidUpChangeHandler())
				.pushChangeHandler(new SlidUpChangeHandler()));
		$jacocoInit[9] = true;
	}

	void onYes() {
		boolean[] $jacocoInit = $jacocoInit();
		getRouter().pushController(RouterTransaction.with(new StatusLEDEthernetOrangeController())
				.popChangeHandler(new SlidUpChangeHandler())
				.pushChangeHandler(new SlidUpChangeHandler()));
		$jacocoInit[10] = true;
	}

	/**
	 * Caches the coverage probes for this class after the first call. The size of 11 covers
	 * indices 0 through 10.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) return probes;

		probes = Offline.getProbes(2802759162814336178L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetOrangeRedController", 11);
		$jacocoData = probes;

		return probes;
	}
}
