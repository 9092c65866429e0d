/*
 * Flips the device card on click by animating the device image and the name text against each
 * other. The image's alpha decides direction: when it is fully opaque, the image turns out to the
 * left and the name turns in. Otherwise the image turns back in from the right and the name turns
 * out. Both animators are loaded from the application context and run together.
 */
package app.customerselect;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import app.ui.binding.FirmwareLayoutBinding;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public final class CardFlipClickListener implements View.OnClickListener {
    public final DeviceController fragment;

    public CardFlipClickListener(DeviceController deviceController) {
        this.fragment = deviceController;
    }

    public final void onClick(View view) {
        int n;
        int n3;
        DeviceController deviceController = this.fragment;
        FirmwareLayoutBinding firmwareLayoutBinding = deviceController.binding;
        // Only an alpha of exactly 1.0 counts as the image side showing. Any partial alpha left by
        // an interrupted flip selects the return direction.
        int n2 = firmwareLayoutBinding.ivDevice.getAlpha() == 1.0f ? 1 : 0;
        if (n2 != 0) {
            n = R.animator.card_flip_left_out;
            n3 = R.animator.card_flip_left_in;
        } else {
            n = R.animator.card_flip_right_in;
            n3 = R.animator.card_flip_right_out;
        }
        Animator animator = AnimatorInflater.loadAnimator(MainApplication.instance, n);
        Animator animator2 = AnimatorInflater.loadAnimator(MainApplication.instance, n3);
        animator2.setTarget(deviceController.binding.tvName);
        animator.setTarget(deviceController.binding.ivDevice);
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts both halves at once, so one view turns away while the other turns
        // in.
        animatorSet.playTogether(animator2, animator);
        animatorSet.start();
    }
}
