/*
 * Hosts the camera preview and holds its overlay and camera source. startIfReady starts the camera
 * only when startRequested is set and a source exists, while stop halts any source that is
 * present.
 */
package com.dravavia.uca.barcodescannerutil.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.scanner.camera.CameraSource;

import java.io.IOException;

/**
 * Shows the camera picture; the camera starts once a start was requested.
 */
public class CameraSourcePreview extends FrameLayout {

    public GraphicOverlay graphicOverlay;
    public CameraSource cameraSource;
    public boolean startRequested;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startIfReady() throws IOException {
        if (startRequested && cameraSource != null) {
            cameraSource.start();
            // The flag is cleared after a start, so further calls do nothing until a new start is
            // requested.
            startRequested = false;
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }
}
