/*
 * Gives typed access to a drawer layout's toolbar, outer container, navigation view and logout
 * button. Construction maps the views by id, clears the drawer's tag, registers this binding on
 * the root and schedules one rebind. executeBindings only clears the dirty flag.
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

public class MainDrawerBindingImpl extends ActivityMainBase {
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 has no entry here; it is the
     * view cast to DrawerLayout below.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.outer_controller_container, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
        sViewsWithIds.put(R.id.nav_logout_btn, 4);
    }

    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 must cover slots 0 to 4 used by the table and the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (Button) bindings[4],
                (NavigationView) bindings[3], (FrameLayout) bindings[2], (Toolbar) bindings[1]);
        this.drawerLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be retrieved from the
        // root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single dirty bit makes hasPendingBindings report true until the scheduled
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This class binds no expressions, so a rebind only resets the flag.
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
