/*
 * Shows a list of products to pick from, and on a tap saves the chosen product's details to
 * preferences and opens the barcode screen in unit scan mode. The view model is fetched once, in
 * the constructor. onCreateView subscribes to its select result, and onViewBound sets up the list
 * and calls getProducts. Each result either fills the adapter or shows a retry dialog. The
 * observer is removed before each new subscription and again in onDestroy.
 */
package com.dravavia.uca.selectdevice;

import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.barcode.BarcodeController;
import com.dravavia.uca.barcode.BarcodeViewModel;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.customui.DravaviaPlusDialog;
import com.dravavia.uca.utils.SlidUpChangeHandler;

import java.util.ArrayList;

public class SelectDeviceController extends BaseController implements DeviceAdapter.ItemClickListener {

    @BindView(R.id.rv_devices)
    RecyclerView lstDevices;
    @BindView(R.id.pb_loading)
    TextProgress pbLoading;

    private DeviceAdapter adapter;
    private SelectDeviceViewModel model;

    /**
     * Instantiates a new Select device controller.
     */
    public SelectDeviceController() {
        super();
        // The model is fetched only here, so every view this controller later creates shares the
        // same model and select result.
        model = viewModelProvider.get(SelectDeviceViewModel.class);
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Dropping earlier observers first stops a recreated view from adding a second callback.
        // Without this, results would be applied twice and error dialogs would stack.
        model.getSelectResultData().removeObservers(this);
        model.getSelectResultData().observe(this, new Observer<SelectDeviceViewModel.SelectResult>() {
            @Override
            public void onChanged(final SelectDeviceViewModel.SelectResult selectResult) {
                // Results can still arrive while no view is bound, when the bound fields are null,
                // so they are ignored then.
                if (!isBound)
                    return;
                if (selectResult.isSuccess()) {
                    lstDevices.setVisibility(View.VISIBLE);
                    pbLoading.setVisibility(View.GONE);
                    // The adapter swaps in the whole list and redraws. The adapter was created in
                    // onViewBound before getProducts was first called.
                    adapter.setItems(selectResult.getDeviceList());
                } else {
                    lstDevices.setVisibility(View.GONE);
                    pbLoading.setVisibility(View.GONE);
                    final DravaviaPlusDialog dialog = new DravaviaPlusDialog(getActivity());
                    dialog.setTitle(R.string.error_dialog_title);
                    dialog.setMessage(R.string.error_dialog_message);
                    // The dialog can't be dismissed by back or outside taps, so the retry button
                    // is the only way out of the error state.
                    dialog.setCancelable(false);
                    dialog.setPositiveButton(R.string.error_dialog_positive_button, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            // A retry fetches again, and its outcome comes back through this same
                            // observer. The list stays hidden and the progress view shows until
                            // that result arrives.
                            model.getProducts();
                            pbLoading.setVisibility(View.VISIBLE);
                        }
                    });
                    dialog.show();
                }
            }
        });
        return super.onCreateView(inflater, container);
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_select_device, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // The view starts in the loading state, with the list hidden and progress shown until the
        // first result.
        lstDevices.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        getDrawLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.select_device_title);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BURGER);
        LinearLayoutManager llCustomers = new LinearLayoutManager(getActivity());
        llCustomers.setOrientation(LinearLayoutManager.VERTICAL);
        lstDevices.setLayoutManager(llCustomers);

        // The adapter starts empty; rows come only from setItems in the result observer. Layouts
        // are inflated from the application context.
        adapter = new DeviceAdapter(getApplicationContext(), new ArrayList<DeviceItem>());
        adapter.setClickListener(this);
        lstDevices.setAdapter(adapter);
        // The product list is fetched again each time a new view is bound.
        model.getProducts();
        pbLoading.setType(TextProgress.MessageType.RECEIVING);
    }

    @Override
    protected void onViewDestroyed() {

    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
    }

    @Override
    protected void onDestroy() {
        // This undoes the subscription made in onCreateView, so the model no longer calls back
        // into a destroyed controller.
        model.getSelectResultData().removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        DeviceItem item = adapter.getItem(position);

        // An item with no product info stores 0 as the code and the max serial length, and the
        // error icon as both images.
        MainApplication.preferences.put("SELECTED_PRODUCT_CODE_ID", item.getProductCodeId());
        MainApplication.preferences.put("SELECTED_PRODUCT_IMAGE_ID", item.getDrawableId());
        MainApplication.preferences.put("SELECTED_PRODUCT_BARCODE_IMAGE_ID", item.getBarcodeDrawableId());
        MainApplication.preferences.put("SELECTED_PRODUCT_MAX_SN_LENGTH", item.getMaxSerialNumberLength());

        BarcodeViewModel barcodeModule = viewModelProvider.get(BarcodeViewModel.class);
        // The scan type is set before the push, so it is already in place when the barcode screen
        // is created. The same slide-up handler animates both push and pop.
        barcodeModule.currentScanType = BarcodeViewModel.ScanType.UNIT;
        getRouter().pushController(RouterTransaction.with(new BarcodeController())
                .popChangeHandler(new SlidUpChangeHandler()).pushChangeHandler(new SlidUpChangeHandler()));
    }
}
