/*
 * Binds the main screen layout. The public constructor maps the inflated view tree into a
 * five-slot array and hands the typed views to ActivityMainBase. It then schedules one pass whose
 * only effect is clearing the dirty flag, since executeBindings sets nothing on any view.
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

public class ActivityMainBinding extends ActivityMainBase {

    /**
     * Maps each layout id to its slot in the mapped array; slot 0 has no id entry and is cast to
     * the DrawerLayout root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.outer_controller_container, 2);
        viewIds.put(R.id.nav_view, 3);
        viewIds.put(R.id.nav_logout_btn, 4);
    }

    /**
     * Starts at -1 (every bit set) until the constructor narrows it to 1; zero means nothing is
     * left to bind.
     */
    public long dirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private ActivityMainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (DrawerLayout) bindings[0],
                (Button) bindings[4],
                (NavigationView) bindings[3],
                (FrameLayout) bindings[2],
                (Toolbar) bindings[1]);
        this.drawerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
