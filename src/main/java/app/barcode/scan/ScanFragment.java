/*
 * A scan screen that identifies a unit or sensor either by camera barcode or by typed serial
 * number, then hands the value to UnitLookupViewModel. The visible panel follows the ScanState
 * kept in state, which showState writes and also uses to build the error text. Camera use runs
 * requestCameraAndStart, then a permission check whose answer arrives in
 * onRequestPermissionsResult, then startScanning, which builds a CameraSource whose processor
 * reports to BarcodeListener. View model results come back through four observers registered in
 * onCreateView and re-registered in onAttach, and removed on detach and on activity stop.
 */
package app.barcode.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.AnalyticsConfig;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.BaseBarcodeBinding;
import app.sensor.AddSensorFragment;
import app.scanner.BarcodeProcessor;
import app.scanner.NoOpProcessor;
import app.scanner.camera.CameraSource;
import app.util.SettingsUtils;

import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.barcodescannerutil.common.CameraSourcePreview;
import com.dravavia.uca.entities.ProdInfo;

import java.io.IOException;
import java.util.List;

public class ScanFragment extends BaseController {
    public BaseBarcodeBinding binding;
    /**
     * state is the panel currently shown; previousState starts as START_SCAN and is read by
     * handleBack to decide whether back leaves the camera panel or the whole screen.
     */
    public ScanState state, previousState;
    /**
     * Read and written by BarcodeListener for its five-second debounce; starting at 0 means the
     * first frame always passes the window check.
     */
    public long lastDetectionTime = 0;
    public boolean detectionInProgress = false;
    public BarcodeProcessor processor;
    public CameraSource cameraSource;
    public androidx.appcompat.app.AlertDialog actionBar;
    /**
     * Remembers whether detection was asked for, so that after the permission prompt startScanning
     * resumes in the same mode.
     */
    public boolean cameraRequested;
    /**
     * Created with the controller, before any view exists, so the observers in onCreateView and
     * onAttach can attach to it.
     */
    public final UnitLookupViewModel viewModel = store.getOrCreate(UnitLookupViewModel.class);
    /**
     * Serial length limit for unit lookups, read from preferences in onViewCreated with 27 as
     * default; MaxLengthWatcher both caps input at it and requires it before search is enabled.
     */
    public int maxSnLength;
    public List<String> codes;

    public ScanFragment() {
        super();
        state = previousState = ScanState.START_SCAN;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedViewState) {


        // The observers are registered here. removeObservers detaches them from onPause and
        // onStop, and onAttach registers them again.
        viewModel.productInfo.observe(this, new SensorProductObserver(this));
        viewModel.unitEvent.observe(this, new UnitFoundObserver(this));
        viewModel.oldUnitEvent.observe(this, new UnitCheckObserver(this));
        viewModel.errorMessage.observe(this, new ScanErrorObserver(this));

        return super.onCreateView(inflater, container, savedViewState);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {

        // Only the answer to the camera request made in requestCameraAndStart is handled; other
        // request codes are ignored.
        if (requestCode == 10022) {

            // An empty grantResults, as from a cancelled prompt, counts as denial. The stored
            // CAMERA_AVAILABLE flag later decides in showState whether the error panel offers a
            // camera retry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MainApplication.preferences.prefs.edit().putBoolean("CAMERA_AVAILABLE", true).apply();
                startScanning(cameraRequested);
            }
            else {
                MainApplication.preferences.prefs.edit().putBoolean("CAMERA_AVAILABLE", false).apply();
                showState(ScanState.MANUAL);
            }
        }
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = (BaseBarcodeBinding) DataBindingUtil.inflate(inflater, R.layout.controller_barcode, null, false);
        // ScanActions is bound as the layout's view model, so its methods serve as the button
        // handlers.
        binding.setViewModel(new ScanActions());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view) {

        super.onViewCreated(view);
        final boolean isUnitLookup;

        int institutionId = AnalyticsConfig.DEFAULT_VALUE;
        binding.loadingProgress.setText(R.string.progress_bar_receiving);

        // UNIT and OLD_UNIT take the serial-number layout with a length counter; every other
        // lookup type takes the sensor layout with a MAC field.
        isUnitLookup = viewModel.lookupType == UnitLookupViewModel.LookupType.UNIT || viewModel.lookupType == UnitLookupViewModel.LookupType.OLD_UNIT;

        // Default settings of the toolbar
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.scan_identification_method_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if(isUnitLookup) {
            final int imageId = MainApplication.preferences.getInt("SELECTED_PRODUCT_IMAGE_ID", 0);
            binding.productImage.setImageResource(imageId);
            final int barcodeId = MainApplication.preferences.getInt("SELECTED_PRODUCT_BARCODE_IMAGE_ID", 0);
            binding.barcodeImage.setVisibility(View.VISIBLE);
            // A barcode image id of 0 means none was stored, so the layout's default drawable is
            // kept.
            if(barcodeId != 0) {
                binding.barcodeImage.setImageDrawable(MainApplication.resources.getDrawable(barcodeId, MainApplication.context.getTheme()));
            }
            maxSnLength = MainApplication.preferences.getInt("SELECTED_PRODUCT_MAX_SN_LENGTH", 27);
            binding.maxCharCount.setText(String.valueOf(maxSnLength));
            binding.charCount.setText("0");
            binding.maxCharCount.setVisibility(View.VISIBLE);
            binding.charCountSeparator.setVisibility(View.VISIBLE);
            binding.charCount.setVisibility(View.VISIBLE);

            // With this watcher the search button stays disabled until the field holds maxSnLength
            // characters.
            binding.serialNumberInput.addTextChangedListener(new MaxLengthWatcher());

            binding.macLabel.setVisibility(View.GONE);
            binding.macInput.setVisibility(View.GONE);
            binding.searchButton.setEnabled(false);
        } else {
            binding.productImage.setImageResource(R.drawable.ic_sensor_generic_sensor);
            binding.maxCharCount.setVisibility(View.INVISIBLE);
            binding.charCountSeparator.setVisibility(View.INVISIBLE);
            binding.charCount.setVisibility(View.INVISIBLE);

            binding.barcodeImage.setVisibility(View.VISIBLE);
            binding.barcodeImage.setImageResource(R.drawable.ic_sensor_generic_barcode);
            binding.macLabel.setVisibility(View.VISIBLE);
            binding.macInput.setVisibility(View.VISIBLE);
            binding.searchButton.setEnabled(true);
        }

        // When the view is rebuilt while in CAMERA the camera is restarted with detection; any
        // other state is just redrawn.
        if(state == ScanState.CAMERA)
        {
            cameraRequested = true;
            requestCameraAndStart(true);
        }
        else
        { showState(state); }
    }

    /**
     * Rebuilds the camera pipeline on each call: an existing source is stopped and released first
     * so only one holds the camera. With shouldDetect true frames go to a BarcodeProcessor
     * reporting to BarcodeListener; with false they go to a NoOpProcessor with an empty callback,
     * so no detection reaches this screen.
     */
    public final void startScanning(final boolean shouldDetect) {

        final BarcodeScannerOptions options;
        final BarcodeScanner detector;
        final GoogleApiAvailability o = GoogleApiAvailability.getInstance();
        int resultCode;
        final Activity activity;
        Dialog dialog;

        options = new BarcodeScannerOptions.Builder().build();
        detector = SettingsUtils.getBarcodeScanner(options);

        if (cameraSource != null) {
            binding.cameraPreview.stop();
            cameraSource.release();
        }
        cameraSource = new CameraSource(getActivity(), binding.overlay);
        cameraSource.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);

        if (shouldDetect) {
            processor = new BarcodeProcessor(detector);
            processor.listener = new BarcodeListener(this);
            cameraSource.setProcessor(processor);
        }
        else {
            final NoOpProcessor frameProcessor;
            frameProcessor = new NoOpProcessor();
            frameProcessor.callback = new NoOpProcessor.Callback() {};
            cameraSource.setProcessor(frameProcessor);
        }

        // A non-zero result means Play services is not usable; its error dialog is shown when one
        // exists, but camera start continues either way.
        resultCode = o.isGooglePlayServicesAvailable(MainApplication.context);
        activity = getActivity();

        if (resultCode != 0 && activity != null) {
            dialog = o.getErrorDialog(activity, resultCode, 1001, null);

            if (dialog != null) {
                dialog.show();
            }
        }

        if (cameraSource != null) {

            try {
                final CameraSourcePreview preview = binding.cameraPreview;
                preview.graphicOverlay = binding.overlay;
                preview.cameraSource = cameraSource;
                preview.startRequested = true;
                preview.startIfReady();
            }
            catch (final IOException e) {
                e.printStackTrace();
                cameraSource.release();
                cameraSource = null;
                showState(ScanState.ERROR);
            }
        }
    }

    /**
     * Paired with the observe calls in onCreateView and onAttach; removing first keeps each
     * LiveData from collecting duplicate observers for this owner.
     */
    public final void removeObservers(){
        viewModel.unitEvent.removeObservers(this);
        viewModel.oldUnitEvent.removeObservers(this);
        viewModel.productInfo.removeObservers(this);
        viewModel.errorMessage.removeObservers(this);
    }

    /**
     * Button handlers; each ends in showState or requestCameraAndStart, with cameraRequested
     * recording whether detection should run.
     */
    public class ScanActions {
        public int zoomStep = 1;

        public void onScanQrClick() {
            trackScanEvent("scan QR", "started");
            cameraRequested = true;
            requestCameraAndStart(true);
        }

        public void onEnterManuallyClick() {
            trackScanEvent("enter manually", "started");
            showState(ScanState.MANUAL);
        }

        public void onManualEntry(){ showState(ScanState.MANUAL); }

        public void onScanQrRetry() {
            cameraRequested = true;
            trackScanEvent("scan QR", "started");
            requestCameraAndStart(cameraRequested);
        }

        /**
         * Restarts the camera with detection off rather than stopping it, since startScanning
         * rebuilds the source with a NoOpProcessor.
         */
        public void onCameraStop() {
            cameraRequested = false;
            requestCameraAndStart(cameraRequested);
        }

        public void onSearchClick() {
            dismissKeyboard();
            showState(ScanState.SEARCHING);
            String serialNumber = "";

            if (viewModel.lookupType == UnitLookupViewModel.LookupType.UNIT || viewModel.lookupType == UnitLookupViewModel.LookupType.OLD_UNIT) {
                serialNumber = binding.serialNumberInput.getText().toString().trim();
                viewModel.lookupUnit(serialNumber, false);
            }
            else {
                serialNumber = binding.serialNumberInput.getText().toString().trim();
                final String mac = binding.macInput.getText().toString().trim();
                // Sensor lookups keep only digits and dots from both fields, so "SN 12-34.5"
                // becomes "1234.5".
                final String replace = serialNumber.replaceAll("[^\\d.]", "");
                final String replace2 = mac.replaceAll("[^\\d.]", "");
                viewModel.lookupSensorProduct(replace, replace2);
            }
        }

        /**
         * Two counters move together: zoomStep picks the button icon and cameraSource.zoomLevel
         * picks the zoom, each wrapping to 0 after reaching 3.
         */
        public void onZoomClick() {

            Camera camera;
            Camera.Parameters params;
            int updatedZoom = 0;

            if (cameraSource == null) {
                return;
            }

            zoomStep++;

            // Starting from 1, clicks move zoomStep to 2 (zoom-in icon), then 3 (zoom-out icon,
            // reset to 0), then 1 (zoom-in icon again).
            if (zoomStep == 1 || zoomStep == 2) {
                binding.zoomButton.setImageResource(R.drawable.ic_zoom_in);
            }
            else if (zoomStep == 3) {
                binding.zoomButton.setImageResource(R.drawable.ic_zoom_out);
                zoomStep = 0;
            }

            // The camera cycles through half zoom, full zoom and no zoom
            cameraSource.zoomLevel++;

            camera = cameraSource.camera;

            if (camera != null) {

                params = camera.getParameters();

                if (params.isZoomSupported()) {

                    // With getMaxZoom() of 30, level 1 applies 15, level 2 applies 30, and level 3
                    // resets the level and applies 0; any other level returns without touching the
                    // camera.
                    if (cameraSource.zoomLevel == 1) {
                        updatedZoom = params.getMaxZoom() / 2;
                    }
                    else if (cameraSource.zoomLevel == 2) {
                        updatedZoom = params.getMaxZoom();
                    }
                    else if (cameraSource.zoomLevel == 3) {
                        cameraSource.zoomLevel = 0;
                    }
                    else {
                        return;
                    }

                    params.setZoom(updatedZoom);
                    cameraSource.camera.setParameters(params);
                }
                else {
                    Toast.makeText(cameraSource.activity, cameraSource.activity.getResources().getString(R.string.scan_zoom_error_camera), Toast.LENGTH_LONG).show();
                }
            }
            else {
                final MainApplication application;

                application = MainApplication.instance;
            }
        }
    }

    public final void trackScanEvent(final String shouldDetect, final String mac) {

        UnitLookupViewModel.LookupType lookupType;
        int productNumber;

        lookupType = viewModel.lookupType;

        if (lookupType != UnitLookupViewModel.LookupType.SENSOR && lookupType != UnitLookupViewModel.LookupType.EXIT_SENSOR) {
            productNumber = AnalyticsConfig.DEFAULT_VALUE;
        }
        else {
            productNumber = AnalyticsConfig.DEFAULT_VALUE;
        }
    }

    /**
     * Returns early when not attached, leaving state unchanged. Otherwise each state shows exactly
     * one of five panels, with ERROR, SAME_DEVICE and DIFFERENT_PRODUCT_LINE sharing the error
     * panel. The varargs carry message parts: ERROR puts mac[0] on a line before the text, and
     * DIFFERENT_PRODUCT_LINE reads mac[0] as product line and mac[1] as product name.
     */
    public final void showState(final ScanState shouldDetect, final String... mac) {

        boolean cameraAvailable;
        Resources resources;
        StringBuilder error;
        String resultString;
        int picture;
        ImageView profImage;
        UnitLookupViewModel.LookupType lookupType;

        if (!isAttached()) {
            return;
        }

        state = shouldDetect;

        binding.startScanLayout.setVisibility((shouldDetect == ScanState.START_SCAN) ? View.VISIBLE : View.INVISIBLE);
        binding.cameraLayout.setVisibility((shouldDetect == ScanState.CAMERA) ? View.VISIBLE : View.INVISIBLE);
        binding.manualLayout.setVisibility((shouldDetect == ScanState.MANUAL) ? View.VISIBLE : View.INVISIBLE);
        binding.errorLayout.setVisibility((shouldDetect == ScanState.ERROR || shouldDetect == ScanState.SAME_DEVICE || shouldDetect == ScanState.DIFFERENT_PRODUCT_LINE) ? View.VISIBLE : View.INVISIBLE);
        binding.searchingLayout.setVisibility((shouldDetect == ScanState.SEARCHING) ? View.VISIBLE : View.INVISIBLE);

        if (shouldDetect == ScanState.MANUAL) {
            // When isSelectedCarelineOrLifelineDigital() is true during a SENSOR lookup, manual
            // entry pushes AddSensorFragment instead of preparing the manual panel, although the
            // panel visibility above is already set.
            if (ProdInfo.isSelectedCarelineOrLifelineDigital() && this.viewModel.lookupType == UnitLookupViewModel.LookupType.SENSOR) {
                getRouter().pushController(RouterTransaction.with(new AddSensorFragment()));
            }
            else {
                this.getToolbar().setTitle(R.string.scan_enter_manually);
                binding.macInput.setText("");
                binding.charCount.setText("0");
            }
        }
        else {
            final int titleResId = (shouldDetect == ScanState.CAMERA) ? R.string.scan_product_code_heading : R.string.scan_identification_method_heading;
            this.getToolbar().setTitle(titleResId);
        }

        if (shouldDetect == ScanState.ERROR || shouldDetect == ScanState.SAME_DEVICE || shouldDetect == ScanState.DIFFERENT_PRODUCT_LINE) {
            // CAMERA_AVAILABLE defaults to false, so the retry button stays hidden until
            // onRequestPermissionsResult has stored a grant.
            cameraAvailable = MainApplication.preferences.getBoolean("CAMERA_AVAILABLE", false);
            binding.retryCameraButton.setVisibility(cameraAvailable ? View.VISIBLE : View.INVISIBLE);
            resources = MainApplication.resources;
            error = new StringBuilder();

            if (shouldDetect == ScanState.ERROR) {
                if (mac != null && mac.length > 0) {
                    error.append(mac[0]);
                    error.append(System.lineSeparator());
                }

                resultString = cameraAvailable ? resources.getString(R.string.scan_device_error) : resources.getString(R.string.scan_device_error_manual);
            }
            else if (shouldDetect == ScanState.DIFFERENT_PRODUCT_LINE) {

                String unknownProdName;
                String productLine;
                final String unknown = resources.getString(R.string.call_unknown);

                // Missing parts fall back to the call_unknown string; mac of {"A"} gives product
                // line A and an unknown product name.
                if (mac != null) {
                    unknownProdName = unknown;
                    productLine = unknown;

                    if (mac.length > 0) {
                        productLine = mac[0];
                    }

                    if (mac.length > 1) {
                        unknownProdName = mac[1];
                    }
                }
                else {
                    productLine = unknownProdName = unknown;
                }

                error.append(resources.getString(R.string.scan_device_different_products, productLine, unknownProdName));
                error.append(System.lineSeparator());
                resultString = cameraAvailable ? resources.getString(R.string.scan_device_error) : resources.getString(R.string.scan_device_error_manual);
            }
            else {
                resultString = cameraAvailable ? resources.getString(R.string.scan_device_same) : resources.getString(R.string.scan_device_same_manual);
            }

            error.append(resultString);
            binding.errorText.setText(error.toString());

            lookupType = viewModel.lookupType;

            if (lookupType == UnitLookupViewModel.LookupType.SENSOR || lookupType == UnitLookupViewModel.LookupType.EXIT_SENSOR) {
                picture = R.drawable.ic_generic_sensor_not_found;
                profImage = binding.errorImage;
            }
            else {
                picture = R.drawable.product_smarthub;
                profImage = binding.errorImage;
            }

            profImage.setImageResource(picture);
        }
    }

    /**
     * The CAMERA panel is shown before the permission check, so it is already visible behind the
     * prompt. Without permission the request goes out and startScanning runs later from
     * onRequestPermissionsResult; with a null activity the check is skipped and scanning starts
     * directly.
     */
    public final void requestCameraAndStart(final boolean shouldDetect) {

        Activity activity;

        final GoogleApiAvailability o = GoogleApiAvailability.getInstance();
        int resultCode;
        Dialog dialog;

        showState(ScanState.CAMERA);
        resultCode = o.isGooglePlayServicesAvailable(MainApplication.instance);
        activity = getActivity();

        if (resultCode != 0 && activity != null) {
            dialog = o.getErrorDialog(activity, resultCode, 1001, null);

            if (dialog != null) {
                dialog.show();
            }
        }

        if (activity != null && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] { Manifest.permission.CAMERA, }, 10022);
        }
        else {
            startScanning(shouldDetect);
        }
    }

    /**
     * The keyboard is hidden first in every case. From CAMERA the preview is stopped and, unless
     * previousState is also CAMERA, back returns to START_SCAN and is consumed; MANUAL likewise
     * returns to START_SCAN. Other states fall through to the default back handling.
     */
    @Override
    public boolean handleBack() {

        ScanState currentState;
        Activity activity;
        View view;
        InputMethodManager inputMethodManager;
        final ScanState scanState = ScanState.START_SCAN;
        activity = getActivity();

        if (activity != null) {
            activity = getActivity();
            view = activity.findViewById(android.R.id.content);
            if (view != null) {
                inputMethodManager = (InputMethodManager)activity.getSystemService(Service.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        currentState = this.state;
        final ScanState camera = ScanState.CAMERA;

        if (currentState == camera) {
            binding.cameraPreview.stop();

            if (previousState != camera) {
                showState(scanState);
                return true;
            }

            return super.handleBack();
        }
        else {
            if (currentState == ScanState.MANUAL) {
                showState(scanState);
                return true;
            }
            return super.handleBack();
        }
    }

    @Override
    public void onDetach(@NonNull View view) {
        removeObservers();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        removeObservers();
    }

    @Override
    public void onDestroyView() {
        // The preview is stopped before its source is released; nulling the field lets a later
        // startScanning skip a second release.
        binding.cameraPreview.stop();
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void onAttach(@NonNull View view) {
        // Clears observers left from onCreateView before registering fresh ones, so each attach
        // cycle ends with one observer per LiveData for this owner.
        removeObservers();
        viewModel.productInfo.observe(this, new SensorProductObserver(this));
        viewModel.unitEvent.observe(this, new UnitFoundObserver(this));
        viewModel.oldUnitEvent.observe(this, new UnitCheckObserver(this));
        viewModel.errorMessage.observe(this, new ScanErrorObserver(this));
    }

    public enum ScanState {
        START_SCAN,
        CAMERA,
        SEARCHING,
        MANUAL,
        ERROR,
        SAME_DEVICE,
        DIFFERENT_PRODUCT_LINE;
    }

    /**
     * With maxSnLength 27, pasting 30 characters trims to the first 27, moves the cursor to the
     * end, shows 27 and enables search; 26 characters shows 26 and keeps search disabled. The
     * setText call re-enters afterTextChanged, which then finds the length within the limit.
     */
    public class MaxLengthWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {

            int charLength;
            charLength = binding.serialNumberInput.getText().length();

            if(charLength > maxSnLength) {
                binding.serialNumberInput.setText(binding.serialNumberInput.getText().subSequence(0, maxSnLength));
                binding.serialNumberInput.setSelection(maxSnLength);
                charLength = maxSnLength;
            }

            binding.charCount.setText(String.valueOf(charLength));
            binding.searchButton.setEnabled(charLength >= maxSnLength);
        }
    }
}
