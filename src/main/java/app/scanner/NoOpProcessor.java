package app.scanner;

import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;

import java.nio.ByteBuffer;

import vision.frame.FrameMetadata;
import vision.frame.FrameProcessor;

/**
 * Takes camera frames and ignores them, so the preview runs without detection.
 */
public class NoOpProcessor implements FrameProcessor {

    public interface Callback {
    }

    public Callback callback;

    @Override
    public void processFrame(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
    }

    @Override
    public void stop() {
    }
}
