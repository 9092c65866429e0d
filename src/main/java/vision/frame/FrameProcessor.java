package vision.frame;

import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;

import java.nio.ByteBuffer;

/**
 * Decides how captured frames, given as raw [ByteBuffer]s, are processed.
 */
public interface FrameProcessor {

    /** Processes a single frame. */
    void processFrame(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    /** Stops frame processing. */
    void stop();
}
