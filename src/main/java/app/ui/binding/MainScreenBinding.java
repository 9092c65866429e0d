/*
 * Binds the main drawer screen. mapBindings collects six views into an array, and the private
 * constructor casts them to DrawerLayout, Toolbar, FrameLayout, TabBar, NavigationView and Button,
 * passes them to MainDrawerBaseBinding, then flags and requests a rebind. pendingFlags, guarded by
 * the instance lock, stays nonzero until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TabBar;

import androidx.databinding.DataBindingComponent;

public class MainScreenBinding extends MainDrawerBaseBinding  {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.outer_controller_container, 2);
        viewIdMap.put(R.id.tabBar, 3);
        viewIdMap.put(R.id.nav_view, 4);
        viewIdMap.put(R.id.nav_logout_btn, 5);
    }

    public long pendingFlags = -1L;

    public MainScreenBinding(@NonNull DataBindingComponent key, @NonNull View view) {
        // Size 6 covers the root DrawerLayout in slot 0 plus the five ids above; nav_logout_btn
        // maps to 5, so views[5] becomes the Button the base stores as logoutButton.
        this(key, view, ViewDataBinding.mapBindings(key, view, 6, null, viewIdMap));
    }

    private MainScreenBinding(@NonNull DataBindingComponent key, @NonNull View view, Object[] views) {
        super(key, view, 0,
                (DrawerLayout) views[0], (Button) views[5], (NavigationView) views[4], (FrameLayout) views[2],
                (TabBar) views[3], (Toolbar) views[1]);
        // drawerLayout is the root from views[0], set by the base constructor; its tag is cleared
        // once mapping is done.
        drawerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Nothing is written to views; running the bindings just resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
