package com.dravavia.uca.barcodescannerutil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame marking the scan area over the camera preview.
 */
public class OverlayView extends View {

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
