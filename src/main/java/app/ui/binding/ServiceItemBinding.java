/*
 * Data-binding class for one service list card that shows an icon, a title and a subtitle taken
 * from a ServiceEntry. setStatusItem stores the entry and marks it dirty. executeBindings then
 * resolves the entry's resource ids into text and an image and attaches the card's click listener
 * on the first pass. onViewClicked forwards card clicks to the entry's own onClick. mDirtyFlags
 * coordinates these calls under the instance lock.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.services.ServicesAdapter.ServiceEntry;
import app.widget.listener.ViewClickListener;

import com.google.android.material.divider.MaterialDivider;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.CheckUnitStatusResponse;

public class ServiceItemBinding extends StatusItemBindingBase implements ViewClickListener.ViewClickCallback {
    /**
     * Slots 4 to 6 come from these ids. Slots 0 to 3, the card, icon, title and subtitle, come
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 means the item changed and bit 2 requests listener wiring. executeBindings adds 4 when
     * there is no icon and 8 when there is one.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_item, 4);
        sparseIntArray.put(R.id.iv_second, 5);
        sparseIntArray.put(R.id.md_bottom, 6);
    }

    public ServiceItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ServiceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The card at slot 0 is the root. The layout, second icon and divider come from the id
        // slots, and the tagged icon, title and subtitle come from slots 1 to 3.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[4], (CardView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[5], (MaterialDivider) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags the root with this binding, after clearing the per-view binding tags, so the
        // binding can be found from the card view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Starts with only bit 2 set. The first pass therefore attaches the listener and also
            // applies the item views, because the j & 3 checks match bit 2 too.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public void setStatusItem(ServiceEntry serviceEntry) {
        this.statusItem = serviceEntry;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 3 is notified here, while the model setters in the form bindings notify id
        // 1.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        int i;
        String str2;
        long j2;
        boolean hasIcon;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServiceEntry serviceEntry = this.statusItem;
        int i2 = 0;
        // Text and icon are recomputed whenever bit 1 or bit 2 is set. With a null entry, both
        // texts become null and the icon id becomes 0.
        if ((j & 3) != 0) {
            if (serviceEntry != null) {
                int i3 = serviceEntry.titleId;
                if (i3 != 0) {
                    // A resource id of 0 yields an empty string rather than a lookup. For example,
                    // titleId set and subtitleId 0 gives the title text and "" for the subtitle.
                    str2 = MainApplication.context.getString(i3);
                } else {
                    str2 = "";
                }
                // Kotlin's null check throws a NullPointerException with this message if getString
                // returned null.
                Intrinsics.checkNotNullExpressionValue(str2, "if (titleId != 0) MainAp\u2026etString(titleId) else \"\"");
                int i4 = serviceEntry.subtitleId;
                if (i4 != 0) {
                    str = MainApplication.context.getString(i4);
                } else {
                    str = "";
                }
                Intrinsics.checkNotNullExpressionValue(str, "if (subtitleId != 0) Mai\u2026tring(subtitleId) else \"\"");
                i = serviceEntry.iconId;
            } else {
                str = null;
                str2 = null;
                i = 0;
            }
            // An iconId of 0, or a missing entry, counts as having no icon.
            hasIcon = i != 0;
            if ((j & 3) != 0) {
                if (hasIcon) {
                    j2 = 8;
                } else {
                    j2 = 4;
                }
                j |= j2;
            }
        } else {
            str2 = null;
            str = null;
            i = 0;
            hasIcon = false;
        }
        if ((j & 3) != 0) {
            // Without an icon the image falls back to the transparent color
            if (hasIcon) {
                i2 = i;
            } else {
                // For example, with iconId 0, i2 becomes the transparent color value. With iconId
                // nonzero, i2 is that drawable id unchanged.
                i2 = this.iconView.getContext().getColor(android.R.color.transparent);
            }
        }
        if ((j & 2) != 0) {
            // Attached only on the first pass, since bit 2 is never set again after construction.
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((j & 3) != 0) {
            // The image is set through CheckUnitStatusResponse.Status.setImageResource. Null texts
            // from a missing entry are passed on to TextViewBindingAdapter unchanged.
            CheckUnitStatusResponse.Status.setImageResource(this.iconView, i2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str);
        }
    }

    /**
     * Clicks before any item is set are ignored. Otherwise run() is called on the entry's onClick.
     */
    @Override
    public final void onViewClicked(int i, View view) {
        boolean z = false;
        // The entry is read at click time, so after setStatusItem the same listener runs the new
        // entry's action.
        ServiceEntry serviceEntry = this.statusItem;
        if (serviceEntry != null) {
            z = true;
        }
        if (z) {
            serviceEntry.onClick.run();
        }
    }
}
