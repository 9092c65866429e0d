/*
 * Binds the main drawer screen, a layout with no data variables. The binding maps six view slots,
 * with slot 0 the DrawerLayout root and slots 1 to 5 taken from the id table. The constructor
 * leaves one dirty bit set so a single rebind is scheduled, and that rebind only clears the bit.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TabBar;

public class DrawerMainBinding extends MainActivityBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // The slot numbers must match the positions the private constructor casts: toolbar 1,
        // container 2, tab bar 3, navigation view 4, logout button 5.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.outer_controller_container, 2);
        viewIds.put(R.id.tabBar, 3);
        viewIds.put(R.id.nav_view, 4);
        viewIds.put(R.id.nav_logout_btn, 5);
    }

    public DrawerMainBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the array to cover slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views mapped once from the layout
    private DrawerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (Button) bindings[5], (NavigationView) bindings[4], (FrameLayout) bindings[2], (TabBar) bindings[3], (Toolbar) bindings[1]);
        ((DrawerLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings report true until the first rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // There are no variables to apply, so the rebind only resets the flags, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
