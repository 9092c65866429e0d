/*
 * Shows an alert dialog with a custom inflated layout that has its own title, message and two
 * text-view buttons, used in place of the framework's built-in widgets. Every constructor runs
 * init, which attaches the layout, hides both buttons and anchors each button to the opposite
 * parent edge. The setters fill in text. The button setters also show their button, and once both
 * buttons are visible they re-anchor the pair to the shared guideline so the two split the row.
 */
package com.dravavia.uca.customui;

import android.content.Context;
import android.content.DialogInterface;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravavia.uca.R;

public class DravaviaPlusDialog extends AlertDialog {
    private TextView txtTitle;
    private TextView txtMessage;
    private TextView btnNegative;
    private TextView btnPositive;
    private ConstraintLayout mConstraintLayout;
    private Guideline guideline;
    /**
     * Scratch constraint copy, re-cloned from the layout before every edit so constraints from an
     * earlier call never carry over.
     */
    ConstraintSet mConstraintSet = new ConstraintSet();

    public DravaviaPlusDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public DravaviaPlusDialog(Context context) {
        super(context);
        init();
    }

    public DravaviaPlusDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init(){
        FrameLayout layout = (FrameLayout) this.findViewById(android.R.id.custom);

        View newView = getLayoutInflater().inflate(R.layout.dialog_dravavia_plus, null);
        setView(newView);

        txtTitle = newView.findViewById(R.id.txt_title);
        txtMessage = newView.findViewById(R.id.txt_message);
        btnNegative = newView.findViewById(R.id.btn_negative);
        btnPositive = newView.findViewById(R.id.btn_positive);
        guideline = newView.findViewById(R.id.guideline);
        mConstraintLayout = newView.findViewById(R.id.cl_dialog);

        // Buttons start hidden and only a button setter shows one, so a dialog with no button
        // setter call has no buttons.
        btnNegative.setVisibility(View.GONE);
        btnPositive.setVisibility(View.GONE);

        // While only one button is shown, its inner side runs to the far parent edge rather than
        // to the guideline, so it is not held to half the width.
        mConstraintSet.clone(mConstraintLayout);
        mConstraintSet.connect(btnNegative.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        mConstraintSet.connect(btnPositive.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        mConstraintSet.applyTo(mConstraintLayout);
    }

    /**
     * Puts the resource text in the custom title view instead of the built-in dialog title.
     */
    @Override
    public void setTitle(int id) {
        txtTitle.setText(id);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    public void setMessage(int id) {
        txtMessage.setText(id);
    }

    public void setMessage(String text) {
        txtMessage.setText(text);
    }

    /**
     * The listener is a plain view click listener, so tapping the button does not dismiss the
     * dialog unless the listener does so.
     */
    public void setNegativeButton(int textId, View.OnClickListener listener) {
        btnNegative.setText(textId);
        setNegativeButtonInternal(listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener){
        btnNegative.setText(text);
        setNegativeButtonInternal(listener);
    }

    private void setNegativeButtonInternal(View.OnClickListener listener){
        btnNegative.setOnClickListener(listener);
        btnNegative.setVisibility(View.VISIBLE);
        // The button set second performs the split. For example, if negative is set and then
        // positive, this check fails because positive is still hidden, and the positive setter
        // re-anchors both buttons. No method hides a button again, so the split stays once made.
        if(btnPositive.getVisibility() == View.VISIBLE) {
            mConstraintSet.clone(mConstraintLayout);
            mConstraintSet.connect(btnNegative.getId(), ConstraintSet.RIGHT, guideline.getId(), ConstraintSet.LEFT);
            mConstraintSet.connect(btnPositive.getId(), ConstraintSet.LEFT, guideline.getId(), ConstraintSet.RIGHT);
            mConstraintSet.applyTo(mConstraintLayout);
        }
    }

    public void setPositiveButton(int textId, View.OnClickListener listener) {
        btnPositive.setText(textId);
        setPositiveButtonInternal(listener);
    }

    public void setPositiveButton(String text, View.OnClickListener listener){
        btnPositive.setText(text);
        setPositiveButtonInternal(listener);
    }

    private void setPositiveButtonInternal(View.OnClickListener listener) {
        btnPositive.setOnClickListener(listener);
        btnPositive.setVisibility(View.VISIBLE);
        if(btnNegative.getVisibility() == View.VISIBLE) {
            mConstraintSet.clone(mConstraintLayout);
            mConstraintSet.connect(btnPositive.getId(), ConstraintSet.LEFT, guideline.getId(), ConstraintSet.RIGHT);
            mConstraintSet.connect(btnNegative.getId(), ConstraintSet.RIGHT, guideline.getId(), ConstraintSet.LEFT);
            mConstraintSet.applyTo(mConstraintLayout);
        }
    }
}
