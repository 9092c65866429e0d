/*
 * Connects a UserConfirmationJunoController to its inflated layout through ButterKnife helpers.
 * The constructor lets the base binding handle inherited fields, then finds each required view by
 * id and assigns it to the controller. It also wires the confirm button so a click calls
 * onUserConfirm; a missing view makes the lookup throw with the quoted field description. unbind
 * reverses this once: it clears the controller's fields and the click listener, defers to the base
 * unbind, and throws if called a second time.
 */
package com.dravavia.uca.juno;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class UserConfirmationJunoController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private UserConfirmationJunoController target;
    /**
     * Kept only so unbind can remove the click listener from the confirm button.
     */
    private View confirmButtonView;

    public UserConfirmationJunoController_ViewBinding(UserConfirmationJunoController target, View source) {
        // The base binding runs first, so inherited fields are bound before this class's own
        // views.
        super(target, source);
        this.target = target;
        this.$jacocoInit()[0] = true;
        target.userConfirmation = Utils.findRequiredView(source, R.id.user_confirmation, "field 'userConfirmation'");
        this.$jacocoInit()[1] = true;
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
        this.$jacocoInit()[2] = true;
        target.firstName_txt = Utils.findRequiredViewAsType(source, R.id.txt_firstname, "field 'firstName_txt'", TextView.class);
        this.$jacocoInit()[3] = true;
        target.lastName_txt = Utils.findRequiredViewAsType(source, R.id.txt_lastname, "field 'lastName_txt'", TextView.class);
        this.$jacocoInit()[4] = true;
        target.address_txt = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'address_txt'", TextView.class);
        this.$jacocoInit()[5] = true;
        // The description names both the field and the click method, so an error for a missing
        // confirm_button mentions both.
        View view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmBtn' and method 'onUserConfirm'");
        this.$jacocoInit()[6] = true;
        // castView checks that the found view is a Button and throws with the field description if
        // it is not.
        target.confirmBtn = Utils.castView(view, R.id.confirm_button, "field 'confirmBtn'", Button.class);
        this.confirmButtonView = view;
        this.$jacocoInit()[7] = true;
        // ButterKnife's debouncing listener drops clicks that arrive before it re-enables, so a
        // quick double tap runs onUserConfirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onUserConfirm();
            }
        });
        this.$jacocoInit()[8] = true;
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
        this.$jacocoInit()[9] = true;
    }

    /**
     * Call this at most once per binding. Afterwards the controller must not use its bound views,
     * since every one is set to null.
     */
    public void unbind() {
        boolean[] probes = this.$jacocoInit();
        UserConfirmationJunoController userConfirmationJunoController = this.target;
        probes[10] = true;
        if (userConfirmationJunoController == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            probes[11] = true;
            throw e;
        }

        // Cleared before the fields, so a second unbind hits the check above.
        this.target = null;

        userConfirmationJunoController.userConfirmation = null;
        userConfirmationJunoController.pbLoading = null;
        userConfirmationJunoController.firstName_txt = null;
        userConfirmationJunoController.lastName_txt = null;
        userConfirmationJunoController.address_txt = null;
        userConfirmationJunoController.confirmBtn = null;
        userConfirmationJunoController.errorMessage = null;
        probes[12] = true;

        // Removing the listener drops the reference to the controller that the anonymous listener
        // held through the button.
        this.confirmButtonView.setOnClickListener(null);
        this.confirmButtonView = null;
        probes[13] = true;
        // The base unbind runs last, after this class's own fields are released.
        super.unbind();
        probes[14] = true;
    }

    /**
     * Lazy probe lookup, sized 15 for probes 0 to 14.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(642820637698802902L,
                    "com/dravavia/uca/juno/UserConfirmationJunoController_ViewBinding", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
