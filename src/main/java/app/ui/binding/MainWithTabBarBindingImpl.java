/*
 * Gives typed access to a drawer layout that also carries a TabBar, on top of
 * MainActivityBinding's fields. The constructor maps six slots by id, clears the drawer's tag,
 * registers the binding on the root and requests one rebind. executeBindings only clears the dirty
 * flag, so hasPendingBindings is true only between construction and that first run.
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

public class MainWithTabBarBindingImpl extends MainActivityBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        // Slot 3 holds the tab bar, which pushes the navigation view and logout button to slots 4
        // and 5. Slot 0 has no id entry and is the DrawerLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.outer_controller_container, 2);
        sViewsWithIds.put(R.id.tabBar, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.nav_logout_btn, 5);
    }

    public MainWithTabBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers slots 0 to 5. It must grow if another id is added to the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private MainWithTabBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table above; a slot holding a different view type fails
        // with ClassCastException here at construction.
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (Button) bindings[5],
                (NavigationView) bindings[4], (FrameLayout) bindings[2], (TabBar) bindings[3],
                (Toolbar) bindings[1]);
        this.drawerLayout.setTag(null);
        // Registering on the root under R.id.dataBinding lets the binding be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so running the bindings only clears the pending
            // flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
