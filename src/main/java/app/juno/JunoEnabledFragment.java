/*
 * Screen that SettingsObserver pushes when the unit's settings show remote logging already set up.
 * onCreateView binds the layout's views into an ActionCardHolder. onViewCreated locks the drawer
 * closed, shows the toolbar with its title and makes the action button finish the host activity.
 * The back action also finishes the host activity.
 */
package app.juno;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravavia.uca.R;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.ActionCardHolder;

public class JunoEnabledFragment extends BaseController {
    public ActionCardHolder binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view =  inflater.inflate(R.layout.controller_junoenabled, null, false);
        // missingId always holds the id currently being looked up. If a lookup fails, the thrown
        // message therefore names the first view the layout lacks.
        int missingId = R.id.close_btn;
        Button closeButton = (Button) view.findViewById(R.id.close_btn);
        if (closeButton != null) {
            // The cast requires the layout's root to be a ConstraintLayout. The root is passed to
            // the holder twice.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.enabled_icon;
            ImageView enabledIcon = (ImageView) view.findViewById(R.id.enabled_icon);
            if (enabledIcon != null) {
                missingId = R.id.juno_cardview;
                CardView junoCardView = (CardView) view.findViewById(R.id.juno_cardview);
                if (junoCardView != null) {
                    missingId = R.id.juno_confirmation;
                    ConstraintLayout junoConfirmation = (ConstraintLayout) view.findViewById(R.id.juno_confirmation);
                    if (junoConfirmation != null) {
                        missingId = R.id.juno_logo;
                        ImageView junoLogo = (ImageView) view.findViewById(R.id.juno_logo);
                        if (junoLogo != null) {
                            missingId = R.id.ll;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll);
                            if (linearLayout != null) {
                                missingId = R.id.textView5;
                                TextView textView = (TextView) view.findViewById(R.id.textView5);
                                if (textView != null) {
                                    binding = new ActionCardHolder(root, closeButton, root, enabledIcon, junoCardView,
                                            junoConfirmation, junoLogo, linearLayout, textView);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean handleBack() {
        // Back finishes the whole host activity rather than returning to the previous screen, and
        // returns true. Without an activity it only returns true.
        if (getActivity() != null)
            getActivity().finish();
        return true;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.juno);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a click that lands after the controller has lost its
                // activity.
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
    }

    /**
     * Nothing is released here. binding keeps its views after the view is destroyed, until the
     * next onCreateView replaces it.
     */
    @Override
    public void onDestroyView() {
    }

    public void onStart() {

    }
}
