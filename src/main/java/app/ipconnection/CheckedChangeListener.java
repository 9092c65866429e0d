/*
 * Copies a checkbox toggle from the owning ConnectivityMethodsController's footer into the
 * matching connectivity flag, then recomputes whether saving is allowed. The owner's binding must
 * be set before any checkbox event arrives. Each comparison re-reads it and throws
 * UninitializedPropertyAccessException if it is still null.
 */
package app.ipconnection;

import android.widget.CompoundButton;

import app.ui.binding.FabBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConnectivityMethodsController owner;

    public CheckedChangeListener(ConnectivityMethodsController connectivityMethodsController) {
        this.owner = connectivityMethodsController;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ConnectivityMethodsController connectivityMethodsController = this.owner;
        FabBaseBinding binding = connectivityMethodsController.binding;
        // That throw never returns, so the throw null after it is never reached; the same holds
        // for the two later checks.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        } else if (Intrinsics.areEqual(compoundButton, binding.footerBinding.checkBoxB)) {
            // checkBoxB drives ethernet, checkBoxA drives cellular and checkBoxC drives wifi. The
            // new checked state z is stored as it is, and only the first matching button changes a
            // flag.
            connectivityMethodsController.ethernet = z;
        } else {
            FabBaseBinding binding2 = connectivityMethodsController.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vB");
                throw null;
            } else if (Intrinsics.areEqual(compoundButton, binding2.footerBinding.checkBoxA)) {
                connectivityMethodsController.cellular = z;
            } else {
                FabBaseBinding binding3 = connectivityMethodsController.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
                } else if (Intrinsics.areEqual(compoundButton, binding3.footerBinding.checkBoxC)) {
                    connectivityMethodsController.wifi = z;
                }
            }
        }
        // Runs for every event, including one from a button that matched none of the three
        // checkboxes, so the save state always follows hasChanges().
        connectivityMethodsController.setSaveEnabled(connectivityMethodsController.hasChanges());
    }
}
