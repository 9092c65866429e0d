/*
 * Connects StatusLEDEthernetNoneController to its inflated view. It fills the controller's image
 * and question fields and routes debounced clicks on btn_no and btn_yes to onNo and onYes. unbind
 * clears those fields, detaches both listeners, drops its own view references and then defers to
 * the base binding.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class StatusLEDEthernetNoneController_ViewBinding extends BaseController_ViewBinding {
	/**
	 * unbind sets this to null, which is the only guard against releasing the binding twice.
	 */
	private StatusLEDEthernetNoneController target;

	private View btnNoView;
	private View btnYesView;

	public StatusLEDEthernetNoneController_ViewBinding(final StatusLEDEthernetNoneController target, View source) {
		super(target, source);
		this.target = target;

		View view;
		// Each lookup checks the view's type as well as its presence, so a mismatched widget shows
		// up when the binding is created.
		target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
		target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
		this.btnNoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				// This call compiles because onNo and onYes are package-private and the binding
				// sits in the same package.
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
		StatusLEDEthernetNoneController target = this.target;
		// A repeated unbind throws here before it touches any field.
		if (target == null) {
			IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
			throw exception;
		}
		this.target = null;

		target.imgImage = null;
		target.txtQuestion = null;

		// The button references are kept only so that their listeners can be removed here.
		this.btnNoView.setOnClickListener(null);
		this.btnNoView = null;
		this.btnYesView.setOnClickListener(null);
		this.btnYesView = null;
		super.unbind();
	}
}
