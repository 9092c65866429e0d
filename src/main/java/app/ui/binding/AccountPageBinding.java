/*
 * Connects an inflated layout to an AccountController.ViewCallbacks. The public constructor
 * collects the layout's views into a 15-slot array, and the private one passes them to
 * WebContentBinding and creates two ViewClickListener instances with ids 1 and 2. A dirty-flag
 * word drives the cycle, and all access to it holds this binding's lock: the constructor sets bit
 * 0x2 and requests a rebind, and executeBindings then attaches the listeners to actionButton and
 * subtitleView. Clicks return through onViewClicked, which reads viewModel at click time, so
 * setViewModel may run before or after the listeners are attached.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.account.AccountController;
import app.widget.listener.ViewClickListener;

import com.dravavia.uca.R;

public class AccountPageBinding extends WebContentBinding implements ViewClickListener.ViewClickCallback {
    /**
     * Maps view ids to slots 3 to 14 of the array that mapBindings fills; slots 0 to 2 are not
     * listed here and are read by the private constructor directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.page_account, 3);
        sViewsWithIds.put(R.id.pnl_account_top, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.txt_header_username, 6);
        sViewsWithIds.put(R.id.txt_username, 7);
        sViewsWithIds.put(R.id.txt_version_name, 8);
        sViewsWithIds.put(R.id.txt_build_type, 9);
        sViewsWithIds.put(R.id.txt_region, 10);
        sViewsWithIds.put(R.id.txt_heading_customer, 11);
        sViewsWithIds.put(R.id.lst_customers, 12);
        sViewsWithIds.put(R.id.page_eula, 13);
        sViewsWithIds.put(R.id.web_view, 14);
    }

    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener logoutClickListener;

    /**
     * Starts at -1 so every bit reads as pending until the constructor sets it to 2. Bit 0x2 means
     * the listeners still need attaching, and bit 1 is set by setViewModel.
     */
    public long mDirtyFlags = -1L;

    public AccountPageBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are collected once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private AccountPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[12],
                (ConstraintLayout) bindings[3],
                (CardView) bindings[13],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (WebView) bindings[14]);

        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        backClickListener = new ViewClickListener(this, 1);
        logoutClickListener = new ViewClickListener(this, 2);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so that a flag set during this pass is
            // kept for the next one. For example, after setViewModel alone the flags are 1, 1 &
            // 0x2 is 0, and the listeners are not attached again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            actionButton.setOnClickListener(logoutClickListener);

            subtitleView.setOnClickListener(backClickListener);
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
    public void setViewModel(AccountController.ViewCallbacks accountContent) {
        this.viewModel = accountContent;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        // Id 2 comes from actionButton and calls showMainContent, and id 1 comes from subtitleView
        // and calls showEditContent. While viewModel is null, a click does nothing.
        switch (viewId) {
            case 1:
                if (viewModel != null) {
                    viewModel.showEditContent();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.showMainContent();
                }
                break;
        }
    }
}
