/*
 * Binds a user settings layout of four title and value text pairs, separated by spacer views, to
 * TextBinding, and keeps the root ConstraintLayout. The constructor maps views by id into 13
 * slots, passes slots 1 to 12 to the superclass by position, and stores slot 0 as rootLayout. One
 * binding pass is requested, and it only clears the dirty flags.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

public class UserSettingsBinding extends TextBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids are listed as rows of title, value and spacer: username 1 to 3, language 4 to 6,
        // profile 7 to 9, permission 10 to 12. The root at slot 0 has no entry.
        sViewsWithIds.put(R.id.txt_username_title, 1);
        sViewsWithIds.put(R.id.txt_username, 2);
        sViewsWithIds.put(R.id.spacer_line_1, 3);
        sViewsWithIds.put(R.id.txt_language_title, 4);
        sViewsWithIds.put(R.id.txt_language, 5);
        sViewsWithIds.put(R.id.spacer_line_2, 6);
        sViewsWithIds.put(R.id.txt_profile_title, 7);
        sViewsWithIds.put(R.id.txt_profile, 8);
        sViewsWithIds.put(R.id.spacer_line_3, 9);
        sViewsWithIds.put(R.id.txt_permission_title, 10);
        sViewsWithIds.put(R.id.txt_permission, 11);
        sViewsWithIds.put(R.id.spacer_line_4, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public UserSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 is one more than the highest index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UserSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TextBinding's parameter order is the four spacers (3, 6, 9, 12), followed by value and
        // title pairs in language, permission, profile, username order, with the value first in
        // each pair. This differs from the slot order, so the two must be kept in step.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        // TextBinding has no root parameter, so slot 0 is read and stored here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 makes hasPendingBindings return true until the first pass runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no view is set from data.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
