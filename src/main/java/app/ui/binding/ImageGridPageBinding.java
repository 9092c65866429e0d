/*
 * Binds a grid of four images and four text views and attaches click listeners to an inner layout
 * and the four texts. The public constructor maps the views into a 10-slot array. The private one
 * passes slots 1 to 9 to ImageGridBinding, keeps slot 0 as gridLayout, and creates five
 * ViewClickListener instances with ids 1 to 5. Setting dirty bit 0x2 and requesting a rebind makes
 * executeBindings attach those listeners, and each click is reported to onViewClicked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.listener.ViewClickListener;

import com.dravavia.uca.R;

public class ImageGridPageBinding extends ImageGridBinding implements ViewClickListener.ViewClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the four images come from this id table, in slots 6 to 9; slots 0 to 5 are not
        // listed here.
        sViewsWithIds.put(R.id.img_1, 6);
        sViewsWithIds.put(R.id.img_2, 7);
        sViewsWithIds.put(R.id.img_3, 8);
        sViewsWithIds.put(R.id.img_4, 9);
    }

    public final android.view.View.OnClickListener imageListener5;
    public final android.view.View.OnClickListener imageListener3;
    public final android.view.View.OnClickListener imageListener4;
    public final android.view.View.OnClickListener imageListener1;
    public final android.view.View.OnClickListener imageListener2;

    public final ConstraintLayout gridLayout;
    public long mDirtyFlags = -1L;

    public ImageGridPageBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are collected once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ImageGridPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text slots go 2, 4, 5 and 3 into firstText through fourthText, so slot order and
        // field order differ.
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);

        // gridLayout is slot 0 and is not passed to the base class, while rootLayout is slot 1.
        this.gridLayout = (ConstraintLayout) bindings[0];
        this.gridLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.imageListener5 = new ViewClickListener(this, 5);
        this.imageListener3 = new ViewClickListener(this, 3);
        this.imageListener4 = new ViewClickListener(this, 4);
        this.imageListener1 = new ViewClickListener(this, 1);
        this.imageListener2 = new ViewClickListener(this, 2);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the listener with this id: rootLayout 1, firstText 2, secondText 4,
            // thirdText 5, fourthText 3.
            rootLayout.setOnClickListener(imageListener1);

            firstText.setOnClickListener(imageListener2);
            secondText.setOnClickListener(imageListener4);
            thirdText.setOnClickListener(imageListener5);
            fourthText.setOnClickListener(imageListener3);
        }
    }

    /**
     * Returns true until the first pass clears the 2 set by the constructor, since no method here
     * sets a flag later.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Takes no action for any id.
     */
    @Override
    public final void onViewClicked(int viewId, View view) {}
}
