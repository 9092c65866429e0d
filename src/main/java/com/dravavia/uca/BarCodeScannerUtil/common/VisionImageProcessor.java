package com.dravavia.uca.BarCodeScannerUtil.common;

import android.graphics.Bitmap;

import com.google.firebase.ml.common.FirebaseMLException;

import java.nio.ByteBuffer;

/**
 * An Interface to process the images with vision detectors.
 */
public interface VisionImageProcessor
{
    /* Processes the images with the underlying machine learning models. */
    void process( ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay ) throws FirebaseMLException;

    /**
     * Bitmap variant of process; it declares no FirebaseMLException, so implementations have to
     * handle that checked exception themselves.
     */
    void process( Bitmap origBitmap, GraphicOverlay scanGraphicOverlay );

    /* Stops the underlying machine learning model and release resources. */
    void stop();
}
