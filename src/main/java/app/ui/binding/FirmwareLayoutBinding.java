/*
 * Gives the code that fills the device details screen direct final fields for its views, so it
 * needs no lookup by id. The constructor is the only method and copies selected arguments into
 * fields one for one, so there is no state beyond these references and no order of calls to keep.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;

/**
 * Plain view holder of the unit details screen (controller_device2). The card's front face is the
 * device image and its back face the product name. Views that only label or lay out the screen
 * are accepted but not stored.
 */
public final class FirmwareLayoutBinding {
    public final ConstraintLayout root;
    public final Button bFirmwareUpdate;
    public final CardView clDevice;
    public final ImageView ivBatteryLevel;
    public final ImageView ivDevice;
    public final ImageView ivSignalStrength;
    public final TextView tvArm;
    /**
     * The arm title and the pending-updates title are the only title views kept as fields. The
     * other title arguments, such as tvBatteryTitle and tvFirmwareTitle, are dropped.
     */
    public final TextView tvArmTitle;
    public final TextView tvFirmware;
    public final TextView tvIccid;
    public final TextView tvLastContactDate;
    public final TextView tvName;
    public final TextView tvPendingUpdatesTitle;
    public final TextView tvSim;
    public final TextView tvSn;

    public FirmwareLayoutBinding(ConstraintLayout root, Button bFirmwareUpdate, CardView clDevice,
            ConstraintLayout layout, View headerAnchor, Barrier headerBarrier, ImageView ivBatteryLevel,
            ImageView ivDevice, ImageView ivSignalStrength, MaterialDivider mdPendingUpdates, TextView tvArm,
            TextView tvArmTitle, TextView tvBatteryTitle, TextView tvFirmware, TextView tvFirmwareTitle,
            TextView tvIccid, TextView tvIccidTitle, TextView tvLastContactDate, TextView tvName,
            TextView tvPendingUpdatesTitle, TextView tvSignalTitle, TextView tvSim, TextView tvSimTitle,
            TextView tvSn, TextView tvSnTitle) {
        // Each argument is stored as given with no null check, so a null view shows up only when a
        // caller later uses that field.
        this.root = root;
        this.bFirmwareUpdate = bFirmwareUpdate;
        this.clDevice = clDevice;
        this.ivBatteryLevel = ivBatteryLevel;
        this.ivDevice = ivDevice;
        this.ivSignalStrength = ivSignalStrength;
        this.tvArm = tvArm;
        this.tvArmTitle = tvArmTitle;
        this.tvFirmware = tvFirmware;
        this.tvIccid = tvIccid;
        this.tvLastContactDate = tvLastContactDate;
        this.tvName = tvName;
        this.tvPendingUpdatesTitle = tvPendingUpdatesTitle;
        this.tvSim = tvSim;
        this.tvSn = tvSn;
    }
}
