/*
 * Wires the barcode controller's views and click handlers using ButterKnife, and later tears that
 * wiring down. The constructor looks up each view in the source view by resource id and stores it
 * in a field of the target controller, casting it where the field has a specific type. For the
 * clickable views it attaches listeners that call the controller's handler methods, and it keeps
 * each of those views in its own field. unbind undoes this: it clears every controller field,
 * detaches each listener, then hands over to the base binding. unbind must follow the constructor
 * and may run only once.
 */
package com.dravavia.uca.barcode;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.BarCodeScannerUtil.OverlayView;
import com.dravavia.uca.BarCodeScannerUtil.common.CameraSourcePreview;
import com.dravavia.uca.BarCodeScannerUtil.common.GraphicOverlay;
import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

public class BarcodeController_ViewBinding extends BaseController_ViewBinding {
  /**
   * Holds the bound controller; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BarcodeController target;

  /**
   * This and the next five fields keep the views that received click listeners, so unbind can
   * detach them; three of them (btn_scan, enter_man_btn, btn_do_manual) are stored nowhere else.
   */
  private View view2131296328;

  private View view2131296343;

  private View view2131297124;

  private View view2131296342;

  private View view2131296509;

  private View view2131296327;

  public BarcodeController_ViewBinding(final BarcodeController target, View source) {
    // The base binding is set up first, and unbind delegates to it last, so teardown runs in the
    // reverse order.
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error.
    target.viewStartScan = Utils.findRequiredView(source, R.id.view_start_scan, "field 'viewStartScan'");
    target.viewCamera = Utils.findRequiredView(source, R.id.view_camera, "field 'viewCamera'");
    target.viewManualSearch = Utils.findRequiredView(source, R.id.view_manual_search, "field 'viewManualSearch'");
    target.viewSearching = Utils.findRequiredView(source, R.id.view_searching, "field 'viewSearching'");
    // The AsType variant also casts the view to the given class, failing if the layout holds a
    // different view type.
    target.progress = Utils.findRequiredViewAsType(source, R.id.bp_searching, "field 'progress'", TextProgress.class);
    target.viewNotFound = Utils.findRequiredView(source, R.id.view_not_found, "field 'viewNotFound'");
    target.barcodeOverlay = Utils.findRequiredViewAsType(source, R.id.barcodeOverlay, "field 'barcodeOverlay'", GraphicOverlay.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", CameraSourcePreview.class);
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.overlayView, "field 'overlayView'", OverlayView.class);
    target.imgDeviceSerialNumber = Utils.findRequiredViewAsType(source, R.id.img_device_serial_number, "field 'imgDeviceSerialNumber'", ImageView.class);
    target.edtProductCode = Utils.findRequiredViewAsType(source, R.id.edt_product_code, "field 'edtProductCode'", EditText.class);
    target.txtProductSerialNumber = Utils.findRequiredViewAsType(source, R.id.txt_product_serial, "field 'txtProductSerialNumber'", TextView.class);
    target.edtSerialNumber = Utils.findRequiredViewAsType(source, R.id.edt_serial_number, "field 'edtSerialNumber'", EditText.class);
    // The local variable view is reused for each button that gets a listener, so its value must be
    // copied into the matching field before it is reassigned.
    View view = Utils.findRequiredView(source, R.id.btn_do_rescan, "field 'btnDoRescan' and method 'onDoRescan'");
    target.btnDoRescan = view;
    view2131296328 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onDoRescan only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoRescan();
      }
    });
    target.txtScanErrorMessage = Utils.findRequiredViewAsType(source, R.id.txt_scan_error_message, "field 'txtScanErrorMessage'", TextView.class);
    target.txtMaximumCount = Utils.findRequiredViewAsType(source, R.id.txt_maximum_count, "field 'txtMaximumCount'", TextView.class);
    target.txtCurrentCount = Utils.findRequiredViewAsType(source, R.id.txt_current_count, "field 'txtCurrentCount'", TextView.class);
    target.txtSlash = Utils.findRequiredViewAsType(source, R.id.txt_slash, "field 'txtSlash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearch'");
    target.btnSearch = view;
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    target.imgDeviceNF = Utils.findRequiredViewAsType(source, R.id.img_device_nf, "field 'imgDeviceNF'", ImageView.class);
    target.imgScanDevice = Utils.findRequiredViewAsType(source, R.id.img_scan_device, "field 'imgScanDevice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zoomInButton, "field 'zoomInBtn' and method 'onZoomIn'");
    // The controller gets the button as a FloatingActionButton, while the listener field keeps it
    // as a plain View, which is all that is needed for detaching.
    target.zoomInBtn = Utils.castView(view, R.id.zoomInButton, "field 'zoomInBtn'", FloatingActionButton.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoomIn();
      }
    });
    // These last three buttons are bound only for their click handlers and get no controller
    // field.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onScan'");
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_man_btn, "method 'onEnterManually'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterManually();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_do_manual, "method 'onDoManual'");
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoManual();
      }
    });
  }

  @Override
  public void unbind() {
    BarcodeController target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) {
      RuntimeException runtimeException = new IllegalStateException("Bindings already cleared.");
      throw runtimeException;
    }
    this.target = null;

    // Nulling each field stops the controller from holding views after their layout is gone.
    target.viewStartScan = null;
    target.viewCamera = null;
    target.viewManualSearch = null;
    target.viewSearching = null;
    target.progress = null;
    target.viewNotFound = null;
    target.barcodeOverlay = null;
    target.preview = null;
    target.overlayView = null;
    target.imgDeviceSerialNumber = null;
    target.edtProductCode = null;
    target.txtProductSerialNumber = null;
    target.edtSerialNumber = null;
    target.btnDoRescan = null;
    target.txtScanErrorMessage = null;
    target.txtMaximumCount = null;
    target.txtCurrentCount = null;
    target.txtSlash = null;
    target.btnSearch = null;
    target.imgDeviceNF = null;
    target.imgScanDevice = null;
    target.zoomInBtn = null;

    // Removing each listener stops these views from calling back into a controller that is no
    // longer bound.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;

    super.unbind();
  }
}
