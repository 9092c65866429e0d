/*
 * Runs the device identification screen, choosing between camera scanning and manual entry,
 * starting the camera pipeline, and reporting lookup outcomes that arrive through four LiveData
 * fields of UnitLookupViewModel. startCamera wires a CameraSource to a BarcodeProcessor, whose
 * BarcodeDetectionListener writes results into the binding's input fields and into this
 * controller's public scanLocked and lastScanTime. setScanState updates scanState together with
 * the toolbar title and shows the snackbar for the error states, and it does nothing while the
 * view is not attached. Observers are cleared and re-registered on attach, then cleared on detach
 * and on view destruction; the camera source is released with the view.
 */
package app.barcode.scan;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.AnalyticsConfig;
import app.scanner.BarcodeProcessor;
import app.scanner.camera.CameraSource;
import app.sensor.AddSensorFragment;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.util.SettingsUtils;
import app.ui.binding.ScannerBinding;

import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.barcodescannerutil.common.CameraSourcePreview;
import com.dravavia.uca.entities.ProdInfo;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import java.io.IOException;

/**
 * Controller for identifying a device, either by scanning its barcode with the camera or by entering it manually.
 *
 * The title and messages displayed in this view are driven by {@link #scanState}:
 * <ol>
 * <li><b>START_SCAN</b> - Choosing the identification method.</li>
 * <li><b>CAMERA or MANUAL</b> - Method of entering the data.</li>
 * <li><b>SEARCHING</b> - Looking up the entered data.</li>
 * <li><b>ERROR / SAME_DEVICE / DIFFERENT_PRODUCT_LINE</b> - A message is shown in a snackbar.</li>
 * </ol>
 */
public final class BarcodeScanFragment extends BaseController {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only the camera
     * request is handled there.
     */
    private static final int REQUEST_CODE_CAMERA = 10022;

    public final UnitLookupViewModel viewModel;
    /**
     * Fixed at construction; handleBack compares against it so that a controller opened straight
     * into CAMERA lets super handle back instead of returning to START_SCAN.
     */
    public final ScanState initialState;
    public ScannerBinding binding;
    public ScanState scanState = ScanState.START_SCAN;
    public BarcodeProcessor detector;
    public CameraSource cameraSource;
    /**
     * Debounce lock and timestamp, read and written by BarcodeDetectionListener; scanLocked
     * becomes true when a barcode is detected and is cleared once more than 5000 ms have passed
     * since lastScanTime.
     */
    public boolean scanLocked;
    public long lastScanTime;

    public enum ScanState {
        START_SCAN, CAMERA, SEARCHING, MANUAL, ERROR, SAME_DEVICE, DIFFERENT_PRODUCT_LINE
    }

    public BarcodeScanFragment() {
        this(false);
    }

    /**
     * Passing true starts in CAMERA, so onViewCreated requests the camera permission right away;
     * otherwise the screen starts at START_SCAN.
     */
    public BarcodeScanFragment(boolean startCamera) {
        if (startCamera) {
            scanState = ScanState.CAMERA;
        }
        initialState = scanState;
        // Fetched from store; its lookupType selects the sensor-specific input handling in this
        // class and in BarcodeDetectionListener.
        viewModel = store.getOrCreate(UnitLookupViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedViewState) {
        // Registers the four observers, each given this controller, before the view is built;
        // onAttach clears and replaces them.
        viewModel.productInfo.observe(this, new SensorProductStartObserver(this));
        viewModel.unitEvent.observe(this, new UnitSuccessObserver(this));
        viewModel.oldUnitEvent.observe(this, new UnitLookupObserver(this));
        viewModel.errorMessage.observe(this, new ScanFailureObserver(this));
        return super.onCreateView(inflater, container, savedViewState);
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Clearing first means the observers added in onCreateView, or by an earlier attach, are
        // not kept alongside the new ones, so each event is handled once.
        removeObservers();
        viewModel.productInfo.observe(this, new SensorProductStartObserver(this));
        viewModel.unitEvent.observe(this, new UnitSuccessObserver(this));
        viewModel.oldUnitEvent.observe(this, new UnitLookupObserver(this));
        viewModel.errorMessage.observe(this, new ScanFailureObserver(this));
    }

    @Override
    public void onDetach(@NonNull View view) {
        removeObservers();
    }

    @Override
    public void onDestroyView() {
        // The camera source is released and nulled with the view, so a later startCamera begins
        // with no source.
        removeObservers();
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The stored CAMERA_AVAILABLE flag picks the camera or manual wording of the
                // messages in setScanState; a denied or empty grant result falls back to MANUAL
                // entry.
                MainApplication.preferences.prefs.edit().putBoolean("CAMERA_AVAILABLE", true).apply();
                startCamera();
            } else {
                MainApplication.preferences.prefs.edit().putBoolean("CAMERA_AVAILABLE", false).apply();
                setScanState(ScanState.MANUAL);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = ScannerBinding.inflate(inflater);
        binding.setViewModel(new BindingHandler());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        int level = AnalyticsConfig.DEFAULT_VALUE;
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.scan_identification_method_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.CROSS);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // In CAMERA state the permission request also sets the title through setScanState; other
        // states only need the title and any message refreshed.
        if (scanState == ScanState.CAMERA) {
            requestCameraPermission();
        } else {
            setScanState(scanState);
        }
        // The serial-number field is shown only for sensor and exit-sensor lookups, which is the
        // case in which BarcodeDetectionListener fills barcodeInput.
        if (viewModel.lookupType == UnitLookupViewModel.LookupType.SENSOR ||
                viewModel.lookupType == UnitLookupViewModel.LookupType.EXIT_SENSOR) {
            binding.inputLayout.setHint(MainApplication.resources.getString(R.string.scan_product_product_serial));
            binding.inputLayout.setVisibility(View.VISIBLE);
        } else {
            binding.inputLayout.setVisibility(View.GONE);
        }
        binding.manualInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Focuses the field before its text changes, so text written by the barcode
                // listener also moves focus to it.
                if (!binding.manualInput.hasFocus()) {
                    binding.manualInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only while the field that just changed is non-empty; the other field's
                // text is not checked.
                binding.actionButton.setEnabled(s.length() > 0);
                showSnackbar(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.manualInput.setOnFocusChangeListener(new ManualFocusListener(this));
        binding.barcodeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!binding.barcodeInput.hasFocus()) {
                    binding.barcodeInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.actionButton.setEnabled(s.length() > 0);
                showSnackbar(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.barcodeInput.setOnFocusChangeListener(new ManualFocusHintListener(this));
    }

    @Override
    public boolean handleBack() {
        final ScanState state = ScanState.START_SCAN;
        // Hides the progress indicator before any state change.
        resetState();
        boolean used = true;
        // A CAMERA screen reached from START_SCAN stops the preview and returns to START_SCAN,
        // consuming back. A CAMERA initial state stops the preview and then defers to super.
        // MANUAL returns to START_SCAN, and every other state, START_SCAN included, defers to
        // super.
        switch (scanState) {
            case CAMERA:
                binding.cameraPreview.stop();
                if (initialState != ScanState.CAMERA) {
                    setScanState(state);
                    break;
                } else {
                    used = super.handleBack();
                    break;
                }
            case MANUAL:
                setScanState(state);
                break;
            default:
                used = super.handleBack();
                break;
        }
        return used;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        super.onActivityResumed(activity);
    }

    public final void startCamera() {
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().build();
        BarcodeScanner scanner = SettingsUtils.getBarcodeScanner(options);
        // Any earlier source is released before the field is overwritten by the new one.
        if (cameraSource != null) {
            cameraSource.release();
        }
        cameraSource = new CameraSource(getActivity(), binding.overlay);
        cameraSource.setFacing(0);
        detector = new BarcodeProcessor(scanner);
        // Detected barcodes flow from the processor to BarcodeDetectionListener, which writes into
        // this controller's binding and debounce fields.
        detector.listener = new BarcodeDetectionListener(this);
        if (cameraSource != null) {
            cameraSource.setProcessor(detector);
        }

        // Show an error dialog if the required services are not available.
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // A result other than 0 (ConnectionResult.SUCCESS) means Google Play services is not
        // usable as is, and its error dialog is shown with request code 1001 when an activity is
        // present.
        int code = availability.isGooglePlayServicesAvailable(MainApplication.context);
        Activity activity = getActivity();
        if (activity != null && code != 0) {
            Dialog dialog = availability.getErrorDialog(activity, code, 1001, null);
            if (dialog != null) {
                dialog.show();
            }
        }
        if (cameraSource != null) {
            try {
                CameraSourcePreview preview = binding.cameraPreview;
                preview.graphicOverlay = binding.overlay;
                preview.cameraSource = cameraSource;
                preview.startRequested = true;
                preview.startIfReady();
            } catch (IOException e) {

                // If the preview fails to start, the source is released and the field cleared; no
                // message is shown to the user.
                e.printStackTrace();
                if (cameraSource != null) {

                    cameraSource.release();
                }
                cameraSource = null;
            }
        }
    }

    /**
     * Removes every observer owned by this controller from the four LiveData fields; it runs on
     * attach, detach and view destruction.
     */
    public final void removeObservers() {
        viewModel.unitEvent.removeObservers(this);
        viewModel.oldUnitEvent.removeObservers(this);
        viewModel.productInfo.removeObservers(this);
        viewModel.errorMessage.removeObservers(this);
    }

    public final void logDeviceStateChange(String current, String result) {
        final int level;
        if (viewModel.lookupType == UnitLookupViewModel.LookupType.SENSOR ||
                viewModel.lookupType == UnitLookupViewModel.LookupType.EXIT_SENSOR) {
            level = AnalyticsConfig.DEFAULT_VALUE;
        } else {
            level = AnalyticsConfig.DEFAULT_VALUE;
        }
    }

    public final void showSnackbar(String msg) {
        // A null message does nothing, which is how the text watchers call it.
        if (msg != null) {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), msg, BaseTransientBottomBar.LENGTH_SHORT);
            snackbar.getView().setBackgroundTintList(ColorStateList.valueOf(Color.BLACK));
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            Activity activity = getActivity();
            // The fail icon is added only when an activity is present to supply the theme;
            // otherwise the snackbar shows text alone.
            if (activity != null) {
                Resources res = MainApplication.resources;
                Drawable drawable = res.getDrawable(R.drawable.ic_fail, activity.getTheme());
                if (drawable != null) {
                    // Fail icon sized to the message's line height
                    int lineHeight = textView.getLineHeight();
                    drawable.setBounds(0, 0, lineHeight, lineHeight);
                    textView.setCompoundDrawables(drawable, null, null, null);
                    textView.setCompoundDrawablePadding(MainApplication.resources.getDimensionPixelSize(R.dimen.uc_pad_8));
                }
            }
            snackbar.show();
        }
    }

    public final void setScanState(ScanState state, String... params) {
        // Before attachment the call is dropped entirely, and scanState is also left unchanged.
        if (!isAttached()) {
            return;
        }
        scanState = state;
        switch (state) {
            case MANUAL:
                // In this combination, manual entry is replaced by pushing AddSensorFragment, and
                // the title is left as it was.
                if (ProdInfo.isSelectedCarelineOrLifelineDigital() &&
                        viewModel.lookupType == UnitLookupViewModel.LookupType.SENSOR) {
                    AddSensorFragment controller = new AddSensorFragment();
                    getRouter().pushController(RouterTransaction.with(controller));
                } else {
                    getToolbar().setTitle(R.string.scan_enter_manually);
                }
                break;
            case CAMERA:
                getToolbar().setTitle(R.string.scan_product_code_heading);
                break;
            default:
                getToolbar().setTitle(R.string.scan_identification_method_heading);
                break;
        }
        // Only these three states produce a snackbar. Its text ends with the camera or manual
        // variant chosen by the stored CAMERA_AVAILABLE flag, which reads as false when unset.
        if (state == ScanState.ERROR ||
                state == ScanState.SAME_DEVICE ||
                state == ScanState.DIFFERENT_PRODUCT_LINE) {
            Boolean camera = MainApplication.preferences.getBoolean("CAMERA_AVAILABLE", false);
            Resources res = MainApplication.resources;
            StringBuilder builder = new StringBuilder();
            String cameraAbility;
            switch (state) {
                case ERROR:
                    // An optional first parameter is put on its own line above the generic error
                    // text.
                    if (params.length != 0) {
                        builder.append(params[0]);
                        builder.append(System.lineSeparator());
                    }
                    cameraAbility = res.getString(
                            camera
                                    ? R.string.scan_device_error
                                    : R.string.scan_device_error_manual
                    );
                    break;
                case DIFFERENT_PRODUCT_LINE:
                    final String unknown = res.getString(R.string.call_unknown);
                    // params[0] and params[1] fill the message's two placeholders, each falling
                    // back to call_unknown. Names "A" and "B" with the camera available give the
                    // formatted line, a line separator, then scan_device_error.
                    builder.append(res.getString(
                            R.string.scan_device_different_products,
                            params.length != 0 ? params[0] : unknown,
                            params.length > 1 ? params[1] : unknown
                    ));
                    builder.append(System.lineSeparator());
                    cameraAbility = res.getString(
                            camera
                                    ? R.string.scan_device_error
                                    : R.string.scan_device_error_manual
                    );
                    break;
                // Only SAME_DEVICE reaches this branch, given the check above.
                default:
                    cameraAbility = res.getString(
                            camera
                                    ? R.string.scan_device_same
                                    : R.string.scan_device_same_manual
                    );
                    break;
            }
            builder.append(cameraAbility);
            showSnackbar(builder.toString());
        }
    }

    public final void requestCameraPermission() {
        // The state and title are set to CAMERA before the permission result arrives, so a later
        // denial switches them to MANUAL.
        setScanState(ScanState.CAMERA);
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int code = availability.isGooglePlayServicesAvailable(
                MainApplication.instance
        );
        Activity activity = getActivity();
        if (code != 0 &&
                activity != null) {
            Dialog dialog = availability.getErrorDialog(activity, code, 1001, null);
            if (dialog != null) {
                dialog.show();
            }
        }
        // With no activity, the permission check is skipped and startCamera runs directly; an
        // already granted permission also goes straight to startCamera.
        if (activity != null &&
                activity.checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        } else {
            startCamera();
        }
    }

    /**
     * Drops the progress of an earlier lookup.
     */
    public final void resetState() {
        if (binding != null) {
            binding.loadingProgress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A new lookup of the entered data starts.
     */
    public final void resetLookup() {
        // Only the field changes; the title and snackbar are not updated, because setScanState is
        // not called.
        scanState = ScanState.SEARCHING;
    }

    public final void restartScanner() {
        startCamera();
    }

    public final void showCameraError(String msg) {
        showSnackbar(msg);
    }

    /**
     * Handed to the layout binding as its view model, giving it access to this controller through
     * fragment.
     */
    public final class BindingHandler {
        public final BarcodeScanFragment fragment = BarcodeScanFragment.this;

        public BindingHandler() {
        }
    }
}
