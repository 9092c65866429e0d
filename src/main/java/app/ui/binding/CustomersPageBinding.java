/*
 * Connects the customers layout to an AccountController.ViewCallbacks. The public constructor
 * collects the views into a 14-slot array. The private one passes them to WebContentBinding,
 * giving one view argument as null, and creates two ViewClickListener instances with ids 1 and 2.
 * The constructor sets dirty bit 0x2 and requests a rebind, and executeBindings then attaches the
 * listeners to actionButton and subtitleView. Clicks come back to onViewClicked, which calls the
 * view model that is current at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.account.AccountController;
import app.widget.listener.ViewClickListener;

import com.dravavia.uca.R;

public class CustomersPageBinding extends WebContentBinding implements ViewClickListener.ViewClickCallback {
    /**
     * Maps view ids to slots 3 to 13; slots 0 to 2 are not listed here and are read by the private
     * constructor directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.page_account, 3);
        sViewsWithIds.put(R.id.pnl_account_top, 4);
        sViewsWithIds.put(R.id.txt_header_username, 5);
        sViewsWithIds.put(R.id.txt_username, 6);
        sViewsWithIds.put(R.id.txt_version_name, 7);
        sViewsWithIds.put(R.id.txt_build_type, 8);
        sViewsWithIds.put(R.id.txt_region, 9);
        sViewsWithIds.put(R.id.txt_heading_customer, 10);
        sViewsWithIds.put(R.id.lst_customers, 11);
        sViewsWithIds.put(R.id.page_eula, 12);
        sViewsWithIds.put(R.id.web_view, 13);
    }


    public final android.view.View.OnClickListener settingsClickListener;
    public final android.view.View.OnClickListener customersClickListener;

    /**
     * Starts at -1 so all bits read as pending until the constructor sets it to 2. Bit 0x2 means
     * the listeners still need attaching, bit 1 is set by setViewModel, and every access holds
     * this binding's lock.
     */
    public long mDirtyFlags = -1L;
    public CustomersPageBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are collected once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CustomersPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (ConstraintLayout) bindings[0],
                null,
                (RecyclerView) bindings[11],
                (ConstraintLayout) bindings[3],
                (CardView) bindings[12],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (WebView) bindings[13]);

        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.settingsClickListener = new ViewClickListener(this, 1);
        this.customersClickListener = new ViewClickListener(this, 2);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags together under the lock so that a flag set mid-pass is
            // kept for the next pass. A pass after setViewModel alone sees 1, and 1 & 0x2 is 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            actionButton.setOnClickListener(customersClickListener);

            subtitleView.setOnClickListener(settingsClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(AccountController.ViewCallbacks customersContent) {
        this.viewModel = customersContent;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        // Id 1 comes from subtitleView and calls showEditContent, and id 2 comes from actionButton
        // and calls showMainContent. Nothing happens while viewModel is null.
        switch (viewId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.showEditContent();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.showMainContent();
                }
                break;
            }
        }
    }
}
