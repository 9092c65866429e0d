/*
 * Abstract base for a volume control binding; it keeps the root layout, slider, current-volume
 * text and heading, and passes component, view and dataBindingId to BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

public abstract class VolumeBaseBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * confidenceTonesDescr, imgHeader, imgVolumeDown and imgVolumeUp are accepted but not stored,
     * so a subclass such as VolumeBinding must keep its own references if it needs them.
     */
    public VolumeBaseBinding(@NonNull Object component, @NonNull View view, int dataBindingId,
            @NonNull TextView confidenceTonesDescr,
            @NonNull ConstraintLayout clVolume,
            @NonNull ImageView imgHeader,
            @NonNull ImageView imgVolumeDown,
            @NonNull ImageView imgVolumeUp,
            @NonNull Slider sliderVolume,
            @NonNull TextView txtCurrentVolume,
            @NonNull TextView txtHeadingVolume) {
        super(component, view, dataBindingId);
        this.root = clVolume;
        this.volumeSlider = sliderVolume;
        this.currentVolumeText = txtCurrentVolume;
        this.headingText = txtHeadingVolume;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView currentVolumeText;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final Slider volumeSlider;

}
