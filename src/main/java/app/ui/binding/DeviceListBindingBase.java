/*
 * Declares typed fields for the device list screen: a toolbar with search input and filter icon,
 * four status chips in a group, a progress view, the list and an info text. The constructor takes
 * seventeen views from the mapping subclass and keeps twelve, dropping the app bar, the inner
 * container and the three dividers. The presenter field holds the status-filter handler that
 * DeviceListBindingImpl forwards chip changes to, and inflate creates the layout through the data
 * binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import app.customerselect.DevicesFragment.StatusFilter;

public abstract class DeviceListBindingBase extends BindingBase {
    public static final int NO_FLAGS = 0;
    /**
     * In DeviceListBindingImpl the chips send filter numbers 1, 3, 4 and 2 in field order, so the
     * name suffix is not the filter number.
     */
    public final Chip chipFilterOne;
    public final Chip chipFilterTwo;
    public final Chip chipFilterThree;
    public final Chip chipFilterFour;
    public final ChipGroup statusChipGroup;
    public final ImageView filterIcon;
    public final TextProgress loadingProgress;
    public final RecyclerView devicesList;
    public final Toolbar toolbar;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    public final TextView infoText;
    /**
     * Null until setPresenter stores one; chip changes that arrive while it is null are ignored by
     * DeviceListBindingImpl.
     */
    public StatusFilter presenter;


    public DeviceListBindingBase(Object obj, View view, int i,
                                 AppBarLayout appBarLayout,
                                 Chip chipFilterOne, Chip chipFilterTwo, Chip chipFilterThree, Chip chipFilterFour,
                                 ChipGroup statusChipGroup,
                                 ConstraintLayout controllerContainer,
                                 ImageView filterIcon,
                                 MaterialDivider statusDividerBottom,
                                 MaterialDivider statusDividerTop,
                                 MaterialDivider statusDividerX,
                                 TextProgress loadingProgress,
                                 RecyclerView devicesList,
                                 Toolbar toolbar,
                                 TextInputEditText searchInput,
                                 TextInputLayout searchLayout,
                                 TextView infoText) {
        super(obj, view, i);
        this.chipFilterOne = chipFilterOne;
        this.chipFilterTwo = chipFilterTwo;
        this.chipFilterThree = chipFilterThree;
        this.chipFilterFour = chipFilterFour;
        this.statusChipGroup = statusChipGroup;
        this.filterIcon = filterIcon;
        this.loadingProgress = loadingProgress;
        this.devicesList = devicesList;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.infoText = infoText;
    }

    public abstract void setPresenter(StatusFilter presenter);

    /**
     * root and attachToRoot go straight to the library: with attachToRoot true the inflated tree
     * is added to root, and with root null no layout params are taken from a parent.
     */
    public static DeviceListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.controller_devices, root, attachToRoot);
    }
}
