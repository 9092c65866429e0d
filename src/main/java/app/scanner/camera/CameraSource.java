package app.scanner.camera;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;

import java.io.IOException;
import java.nio.ByteBuffer;

import vision.frame.FrameMetadata;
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
    /** The surface the open camera draws its preview on; null while none is open. */
    private SurfaceTexture previewTexture;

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

    /**
     * Opens the camera with the set facing and hands each preview frame to the processor, in the
     * camera's default preview format, NV21.
     */
    public void start() throws IOException {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = Camera.getNumberOfCameras() - 1;
        for (; id >= 0; id--) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                break;
            }
        }
        if (id < 0) {
            throw new IOException("No camera with facing " + facing);
        }
        camera = Camera.open(id);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // How far the frame is turned from upright on the screen as it is held now
        int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        int rotation = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + degrees) % 360
                : (info.orientation - degrees + 360) % 360;
        final FrameMetadata metadata = new FrameMetadata.Builder()
                .setWidth(size.width)
                .setHeight(size.height)
                .setRotation(rotation)
                .setCameraFacing(facing)
                .build();
        // The camera delivers preview frames only while it has a surface to draw them on
        previewTexture = new SurfaceTexture(0);
        camera.setPreviewTexture(previewTexture);
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                processor.processFrame(ByteBuffer.wrap(data), metadata, graphicOverlay);
            }
        });
        camera.startPreview();
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
    }

    public void release() {
        stop();
        if (processor != null) {
            processor.stop();
            processor = null;
        }
    }
}
