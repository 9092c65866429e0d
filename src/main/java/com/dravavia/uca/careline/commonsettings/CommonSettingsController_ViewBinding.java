/*
 * Binds the common-settings controller's main view, loading indicator, continue button and
 * speaker-volume picker from a source view. It also sends debounced clicks on the continue button
 * to the controller's onContinue. The parent binding is set up first and torn down last. Unbind
 * clears the fields, detaches the click listener and may run only once.
 */
package com.dravavia.uca.careline.commonsettings;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.NumberPicker;
import com.dravavia.uca.customui.TextProgress;

public class CommonSettingsController_ViewBinding extends BaseController_ViewBinding {
    private CommonSettingsController target;

    /**
     * Kept so that unbind can remove the click listener from the same view after the controller's
     * button field has been nulled.
     */
    private View btnContinueView;

    public CommonSettingsController_ViewBinding(final CommonSettingsController target, View source) {
        super(target, source);

        this.target = target;

        target.mainView = Utils.findRequiredView(source, R.id.common_settings_view, "field 'mainView'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", TextProgress.class);
        View view;
        // The view is fetched once without a type so it can serve both as the typed button field
        // and as the click target.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", FloatingActionButton.class);
        btnContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinue();
            }
        });
        target.npSpeakerVolume = Utils.findRequiredViewAsType(source, R.id.np_speaker_volume, "field 'npSpeakerVolume'", NumberPicker.class);
    }

    @Override
    public void unbind() {
        CommonSettingsController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainView = null;
        target.progressBar = null;
        target.btnContinue = null;
        target.npSpeakerVolume = null;

        btnContinueView.setOnClickListener(null);
        btnContinueView = null;

        super.unbind();
    }
}
