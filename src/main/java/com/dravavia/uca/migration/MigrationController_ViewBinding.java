/*
 * Binds MigrationController's progress indicator, panels, labels, two spinners and two buttons
 * from a given view tree, after the base class binding has run on the same target and source.
 * Picking a spinner item calls onCustomerSelection or onDistrictSelection with the spinner and the
 * position, and clicking the migrate or finish button calls onMigrate or onFinish. The four views
 * that carry listeners are kept in private fields, so unbind can detach the listeners before it
 * clears the controller's fields and hands over to the base unbind.
 */
package com.dravavia.uca.migration;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

public class MigrationController_ViewBinding extends BaseController_ViewBinding {
    private MigrationController target;

    /**
     * Kept only so unbind can remove this view's listener; the three view fields below serve the
     * same purpose.
     */
    private View spnCustomerView;

    private View spnDistrictView;

    private View btnMigrateView;

    private View btnFinishView;

    public MigrationController_ViewBinding(MigrationController target, View source) {
        super(target, source);
        this.target = target;

        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
        target.mainView = Utils.findRequiredView(source, R.id.cl_activation, "field 'mainView'");
        target.finishView = Utils.findRequiredView(source, R.id.cl_finish, "field 'finishView'");
        target.txtMigrationCurrent = Utils.findRequiredViewAsType(source, R.id.txt_migration_current, "field 'txtMigrationCurrent'", TextView.class);
        View view;
        // One lookup serves both the field and the listener, so the description names both in the
        // error raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.spn_customer, "field 'spnCustomer' and method 'onCustomerSelection'");
        target.spnCustomer = Utils.castView(view, R.id.spn_customer, "field 'spnCustomer'", Spinner.class);
        spnCustomerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Passes on only the spinner and the selected position; the row view and the row
                // id are dropped.
                target.onCustomerSelection(Utils.castParam(p0, "onItemSelected", 0, "onCustomerSelection", 0, Spinner.class), p2);
            }

            // Clearing the selection does nothing, so the controller keeps whatever it last
            // received from onCustomerSelection.
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.txtCustomer = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'txtCustomer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.spn_district, "field 'spnDistrict' and method 'onDistrictSelection'");
        target.spnDistrict = Utils.castView(view, R.id.spn_district, "field 'spnDistrict'", Spinner.class);
        spnDistrictView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onDistrictSelection(Utils.castParam(p0, "onItemSelected", 0, "onDistrictSelection", 0, Spinner.class), p2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.txtRegion = Utils.findRequiredViewAsType(source, R.id.txt_district, "field 'txtRegion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_migrate, "field 'btnMigrate' and method 'onMigrate'");
        target.btnMigrate = Utils.castView(view, R.id.btn_migrate, "field 'btnMigrate'", FloatingActionButton.class);
        btnMigrateView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
        // fast double tap runs onMigrate only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMigrate();
            }
        });
        // The finish button has no controller field, so only its click listener is wired here and
        // later removed.
        view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onFinish'");
        btnFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
    }

    @Override
    public void unbind() {
        MigrationController target = this.target;
        // Throws on a second unbind, because the first one sets target to null before it clears
        // anything else.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pbLoading = null;
        target.mainView = null;
        target.finishView = null;
        target.txtMigrationCurrent = null;
        target.spnCustomer = null;
        target.txtCustomer = null;
        target.spnDistrict = null;
        target.txtRegion = null;
        target.btnMigrate = null;

        ((AdapterView<?>) spnCustomerView).setOnItemSelectedListener(null);
        spnCustomerView = null;
        ((AdapterView<?>) spnDistrictView).setOnItemSelectedListener(null);
        spnDistrictView = null;
        btnMigrateView.setOnClickListener(null);
        btnMigrateView = null;
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;

        // The base class releases its own bindings last, after this class has let go of its
        // fields.
        super.unbind();
    }
}
