/*
 * Inflates the two-button troubleshooting layout unattached and verifies every required view
 * before building the holder, which keeps the root, the no and yes buttons, the image and the
 * question text. Lookups run in order inside a labeled block: no button, yes button, guideline,
 * image, info panel, scroll view, question text. The first missing one breaks out, and its id is
 * turned into a resource name for a NullPointerException, so a broken layout fails at inflation
 * rather than on first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dravavia.uca.R;

public final class TwoButtonTroubleshootBinding {
    public final ConstraintLayout rootView;

    public final Button noButton;

    public final Button yesButton;

    public final ImageView troubleshootImage;

    public final TextView questionText;

    /**
     * Of nine arguments, five are kept; rootLayout, guideline, pnlInfo and svTroubleshootQuestion
     * are accepted but not stored, and inflate passes the same object as rootView and rootLayout.
     */
    public TwoButtonTroubleshootBinding(ConstraintLayout rootView,
                                        Button noButton,
                                        Button yesButton,
                                        ConstraintLayout rootLayout,
                                        Guideline guideline,
                                        ImageView troubleshootImage,
                                        ConstraintLayout pnlInfo,
                                        ScrollView svTroubleshootQuestion,
                                        TextView questionText) {
        this.rootView = rootView;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.troubleshootImage = troubleshootImage;
        this.questionText = questionText;
    }

    public static TwoButtonTroubleshootBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.controller_troubleshoot_two_button, null, false);
        int id;
        missingId: {
            id = R.id.btn_no;
            Button noButton = rootView.findViewById(id);
            if (noButton == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            Button yesButton = rootView.findViewById(id);
            if (yesButton == null) {
                break missingId;
            }

            // Taken between the button and guideline lookups, this cast needs the layout's root to
            // be a ConstraintLayout and throws ClassCastException otherwise, without reaching the
            // missing-id message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.img_troubleshoot_image;
            ImageView troubleshootImage = rootView.findViewById(id);
            if (troubleshootImage == null) {
                break missingId;
            }

            id = R.id.pnl_info;
            ConstraintLayout pnlInfo = rootView.findViewById(id);
            if (pnlInfo == null) {
                break missingId;
            }

            id = R.id.sv_troubleshoot_question;
            ScrollView svTroubleshootQuestion = rootView.findViewById(id);
            if (svTroubleshootQuestion == null) {
                break missingId;
            }

            id = R.id.txt_troubleshoot_question;
            TextView txtTroubleshootQuestion = rootView.findViewById(id);
            if (txtTroubleshootQuestion == null) {
                break missingId;
            }

            return new TwoButtonTroubleshootBinding(rootLayout, noButton, yesButton,
                    rootLayout, guideline, troubleshootImage, pnlInfo, svTroubleshootQuestion, txtTroubleshootQuestion);
        }
        // If both buttons exist but R.id.guideline does not, id still holds the guideline id, so
        // the message names it and the image is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
