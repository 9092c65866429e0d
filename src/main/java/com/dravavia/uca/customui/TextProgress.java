/*
 * Shows a status line from the custom_spinner layout whose text follows a ProgressType: receiving,
 * sending and connecting each show their own string, and NONE hides the line.
 */
package com.dravavia.uca.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dravavia.uca.R;

public class TextProgress extends LinearLayoutCompat {

    public enum ProgressType {
        RECEIVING, SENDING, CONNECTING, NONE
    }
    public TextView progressText;


    /**
     * inflate attaches custom_spinner to this view, so txt_progress is found among its children.
     */
    public TextProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.custom_spinner, this);
        progressText = (TextView) findViewById(R.id.txt_progress);
    }

    public void setText(int resID) { progressText.setText(resID); }

    /**
     * Visibility is set to VISIBLE first so each known type shows its text; NONE falls to default
     * and becomes GONE, taking no space.
     */
    public void setType(ProgressType type) {
        progressText.setVisibility(View.VISIBLE);
        switch (type) {
            case RECEIVING: {
                setText(R.string.progress_bar_receiving);
                break;
            }
            case SENDING: {
                setText(R.string.progress_bar_sending);
                break;
            }
            case CONNECTING: {
                setText(R.string.progress_bar_connecting);
                break;
            }
            default:
                progressText.setVisibility(View.GONE);
                break;
        }
    }
}
