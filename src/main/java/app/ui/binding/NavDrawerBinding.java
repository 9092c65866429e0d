/*
 * Binds the main drawer layout by resolving its five views (drawer root, toolbar, controller
 * container, navigation view and logout button) into slots 0 to 4 and handing them to the
 * MainDrawerBinding superclass. No listeners or values are bound, so each binding pass only clears
 * the dirty flag.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

public class NavDrawerBinding extends MainDrawerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.outer_controller_container, 2);
        VIEW_IDS.put(R.id.nav_view, 3);
        VIEW_IDS.put(R.id.nav_logout_btn, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public NavDrawerBinding(DataBindingComponent component, View root_) {
        this(component, root_, ViewDataBinding.mapBindings(component, root_, 5, null, VIEW_IDS));
    }
    
    private NavDrawerBinding(DataBindingComponent component, View root_, Object[] boundObjects) {
        super(component, root_, 0
            , (androidx.drawerlayout.widget.DrawerLayout) boundObjects[0]
            , (android.widget.Button) boundObjects[4]
            , (com.google.android.material.navigation.NavigationView) boundObjects[3]
            , (android.widget.FrameLayout) boundObjects[2]
            , (androidx.appcompat.widget.Toolbar) boundObjects[1]
            );
        // Only the root DrawerLayout in slot 0 came from a binding tag; the other four views are
        // found by id through VIEW_IDS.
        this.drawerLayout.setTag(null);
        root_.setTag(com.dravavia.uca.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag set at construction, so hasPendingBindings turns false after the
            // first pass.
            this.dirtyFlags = 0;
        }
    }
}
