/*
 * Inflates the one-button troubleshooting layout without a parent and checks that each required
 * view exists, returning a holder for the root, the continue button, the image and the question
 * text. Lookups run in a labeled block; the first missing view breaks out, and the id it was
 * searched by names the view in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravavia.uca.R;

public final class OneButtonTroubleshootBinding {
    public final ConstraintLayout rootView;

    public final Button continueButton;

    public final ImageView troubleshootImage;

    public final TextView questionText;

    /**
     * rootLayout, pnlInfo and svTroubleshootQuestion are checked by inflate but not kept; rootView
     * and rootLayout receive the same object.
     */
    public OneButtonTroubleshootBinding(ConstraintLayout rootView,
                                        Button continueButton,
                                        ConstraintLayout rootLayout,
                                        ImageView troubleshootImage,
                                        ConstraintLayout pnlInfo,
                                        ScrollView svTroubleshootQuestion,
                                        TextView questionText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.troubleshootImage = troubleshootImage;
        this.questionText = questionText;
    }

    public static OneButtonTroubleshootBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.controller_troubleshoot_one_button, null, false);
        int id;
        missingId: {
            id = R.id.btn_continue;
            Button continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            // The inflated root itself must be a ConstraintLayout, else this cast throws
            // ClassCastException before the remaining checks.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

            return new OneButtonTroubleshootBinding(rootLayout, continueButton,
                    rootLayout, troubleshootImage, pnlInfo, svTroubleshootQuestion, txtTroubleshootQuestion);
        }
        // id still holds the last id tried, e.g. if img_troubleshoot_image is absent the message
        // names that resource and the later views are never searched; getResourceName gives the
        // full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
