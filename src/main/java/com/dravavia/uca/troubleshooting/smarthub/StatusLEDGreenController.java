/*
 * Asks whether the hub's status LED is green, using the shared two-button layout. onNo moves on to
 * StatusRedFlashingSlowlyController with a slide-up animation. onYes opens an alert dialog with a
 * custom image layout and a message about pressing the green button. The dialog's OK button closes
 * the hosting activity. imgImage and txtQuestion are filled by
 * StatusLEDGreenController_ViewBinding before onViewBound sets their image and text.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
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

public class StatusLEDGreenController extends BaseController {
	private static transient boolean[] $jacocoData;

	/**
	 * Package-private so that the binding class can assign it.
	 */
	ImageView imgImage;
	TextView txtQuestion;

	public StatusLEDGreenController() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	@Override
	protected View inflateView(LayoutInflater inflater, ViewGroup container) {
		boolean[] $jacocoInit = $jacocoInit();
		// The view is not attached here; with attachToRoot false, the caller adds it to the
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

		getToolbar().setVisibility(View.VISIBLE);
		$jacocoInit[3] = true;
		getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);

		$jacocoInit[4] = true;
		// Sets the left-hand navigation to back, so the user can return to the previous question.
		getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);

		$jacocoInit[5] = true;
		imgImage.setImageResource(R.drawable.ic_smarthub_top_green);

		$jacocoInit[6] = true;
		txtQuestion.setText(R.string.troubleshoot_smarthub_status_illuminated_green);
		$jacocoInit[7] = true;
	}

	@Override
	protected void onViewDestroyed() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[8] = true;
	}

	void onNo() {
		boolean[] $jacocoInit = $jacocoInit();
		getRouter().pushController(RouterTransaction.with(new StatusRedFlashingSlowlyController())
				.popChangeHandler(new SlidUpChangeHandler())
				.pushChangeHandler(new SlidUpChangeHandler()));
		$jacocoInit[18] = true;
	}

	void onYes() {
		boolean[] $jacocoInit = $jacocoInit();
		// The dialog content is inflated with the activity's inflater because it does not belong
		// to this controller's container.
		LayoutInflater factory = getActivity().getLayoutInflater();
		$jacocoInit[9] = true;

		// With a null root, the dialog supplies the parent, and the layout's own root parameters
		// are not checked against one.
		final View view = factory.inflate(R.layout.dialog_alert_with_imageview, null);
		$jacocoInit[10] = true;

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
		$jacocoInit[11] = true;
		builder.setTitle("");
		$jacocoInit[12] = true;

		builder.setView(view);
		$jacocoInit[13] = true;
		// setMessage returns the same builder instance, so builder3 and builder refer to one
		// object. The OK button set through builder3 therefore appears on the dialog shown from
		// builder.
		AlertDialog.Builder builder3 = builder.setMessage(R.string.press_green_btn);

		DialogInterface.OnClickListener o = new DialogInterface.OnClickListener() {
			private static transient boolean[] $jacocoData;

			{
				boolean[] $jacocoInit = $jacocoInit();
				$jacocoInit[0] = true;
			}

			public void onClick(DialogInterface dialog, int id) {
				boolean[] $jacocoInit = $jacocoInit();
				// OK closes the whole hosting activity, not just this controller, which ends the
				// troubleshooting flow.
				getActivity().finish();

				$jacocoInit[1] = true;
			}

			private static boolean[] $jacocoInit() {
				boolean[] probes = $jacocoData;
				if (probes != null) return probes;

				probes = Offline.getProbes(-60445491495936815L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDGreenController$1", 2);
				$jacocoData = probes;

				return probes;
			}
		};
		$jacocoInit[14] = true;
		builder3.setPositiveButton(R.string.OK, o);
		$jacocoInit[15] = true;
		builder.create();

		$jacocoInit[16] = true;
		// show builds the dialog from the builder's settings and displays it.
		builder.show();
		$jacocoInit[17] = true;
	}

	/**
	 * Lazily gets and caches the coverage probes. The size of 19 covers every index used in this
	 * class, up to 18.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) return probes;

		probes = Offline.getProbes(-3124628436737705639L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDGreenController", 19);
		$jacocoData = probes;

		return probes;
	}
}
