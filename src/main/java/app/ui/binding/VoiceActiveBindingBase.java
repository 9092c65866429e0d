/*
 * Base class for the voice active row. It exposes the active switch, the confidence tones switch
 * and the root layout so callers can read and set the switch states directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class VoiceActiveBindingBase extends BindingBase {
    public static final int DEFAULT_FLAG = 0;
    public final SwitchMaterial activeSwitch;
    public final SwitchMaterial confidenceSwitch;
    public final ConstraintLayout rootLayout;

    /**
     * The first switch argument becomes activeSwitch and the second becomes confidenceSwitch. The
     * root layout comes fourth, after the confidence description text.
     */
    public VoiceActiveBindingBase(Object obj, View view, int i, SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.activeSwitch = switchMaterial;
        this.confidenceSwitch = switchMaterial2;
        this.rootLayout = constraintLayout;
    }
}
