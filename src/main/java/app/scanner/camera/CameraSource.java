package app.scanner.camera;

import android.app.Activity;
import android.hardware.Camera;

import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;

import vision.frame.FrameProcessor;

/**
 * The camera feeding frames to a frame processor.
 */
public class CameraSource {

    public final Activity activity;
    public final GraphicOverlay graphicOverlay;
    public int facing;
    public FrameProcessor processor;
    /** The open camera; null while none is open. */
    public Camera camera;
    /** The zoom step set from the scan screen. */
    public int zoomLevel;

    public CameraSource(Activity activity, GraphicOverlay graphicOverlay) {
        this.activity = activity;
        this.graphicOverlay = graphicOverlay;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setProcessor(FrameProcessor processor) {
        this.processor = processor;
    }

    public void stop() {
    }

    public void release() {
        stop();
        if (processor != null) {
            processor.stop();
            processor = null;
        }
    }
}
