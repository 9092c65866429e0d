/*
 * Binds a controller's main view, progress bar, continue button and speaker-volume picker, and
 * sends continue-button clicks to onContinue. The superclass binds its own fields first. Unbind
 * clears this class's references and detaches the click listener, then passes to the superclass
 * unbind. A second unbind throws.
 */
package com.dravavia.uca.careline.transmitters;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.NumberPicker;
import com.dravavia.uca.customui.TextProgress;

public class AddTransmitterController_ViewBinding extends BaseController_ViewBinding {
    private AddTransmitterController target;
    /**
     * Kept apart from target.btnContinue so unbind can still detach the listener after the
     * target's fields are nulled.
     */
    private View                     btnContinueView;
    
    public AddTransmitterController_ViewBinding(AddTransmitterController target, View source) {
        super(target, source);
        
        this.target = target;
        
        target.mainView = Utils.findRequiredView(source, R.id.common_settings_view, "field 'mainView'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", TextProgress.class);
        // The button is looked up once as a plain View, then cast. That single lookup serves both
        // the field and the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", FloatingActionButton.class);
        btnContinueView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the last one
        // is released, so a quick double tap calls onContinue once.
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
        AddTransmitterController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.mainView = null;
        target.progressBar = null;
        target.btnContinue = null;
        target.npSpeakerVolume = null;
        
        // Removing the listener stops a late click from calling onContinue on a controller whose
        // views are already cleared.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
        
        // The superclass unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
