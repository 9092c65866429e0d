package app.scanner.camera;

import android.app.Activity;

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
