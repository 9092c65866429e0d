/*
 * Connects StatusLEDEthernetGreenController to its inflated view. The constructor looks up the
 * image and question views and writes them into the controller's fields. It then attaches
 * debounced click listeners to btn_no and btn_yes that call onNo and onYes. unbind reverses every
 * step and may run only once per binding.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class StatusLEDEthernetGreenController_ViewBinding extends BaseController_ViewBinding {
	/**
	 * Stays non-null from construction until unbind, so null marks a released binding.
	 */
	private StatusLEDEthernetGreenController target;

	private View btnNoView;
	private View btnYesView;

	public StatusLEDEthernetGreenController_ViewBinding(final StatusLEDEthernetGreenController target, View source) {
		super(target, source);
		this.target = target;

		View view;
		target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
		target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
		// A required lookup fails when the id is absent, so the inflated layout must contain
		// btn_no and btn_yes.
		view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
		this.btnNoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onNo();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
		this.btnYesView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onYes();
			}
		});
	}

	@Override
	public void unbind() {
		// The field is copied to a local and nulled before clearing, so a second unbind finds null
		// and throws instead of clearing twice.
		StatusLEDEthernetGreenController target = this.target;
		if (target == null) {
			IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
			throw exception;
		}
		this.target = null;

		target.imgImage = null;
		target.txtQuestion = null;

		// The listeners are detached before the references are dropped, so the buttons no longer
		// hold callbacks into the controller.
		this.btnNoView.setOnClickListener(null);
		this.btnNoView = null;
		this.btnYesView.setOnClickListener(null);
		this.btnYesView = null;
		super.unbind();
	}
}
