/*
 * Shows the license agreement in a web view with accept and decline buttons, and keeps the drawer
 * locked and the toolbar hidden while it is open. onCreateView inflates and binds the layout.
 * onViewCreated then loads the bundled HTML and attaches EulaAcceptListener and
 * EulaDeclineListener, both of which read the LoginData held in viewModel.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import app.settings.base.BaseController;
import app.ui.binding.WebViewBinding;

import com.dravavia.uca.R;

/** A page that displays the End User License Agreement */
public class EulaController extends BaseController {
    /**
     * Taken from the controller's store and read by both button listeners when they are clicked.
     */
    public final LoginData viewModel = store.getOrCreate(LoginData.class);

    /**
     * Assigned in onCreateView, so it is null until the view has been inflated.
     */
    public WebViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.controller_eula, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.btn_accept;
        // Each lookup sets id first, so a missing view is reported by the first absent id. For
        // example, if the guideline is absent, the exception message ends with the guideline's
        // resource name.
        Button acceptButton = (Button) layout.findViewById(R.id.btn_accept);
        if (acceptButton != null) {
            id = R.id.btn_decline;
            Button declineButton = (Button) layout.findViewById(R.id.btn_decline);
            if (declineButton != null) {
                ConstraintLayout root = (ConstraintLayout) layout;
                id = R.id.guideline;
                Guideline guideline = (Guideline) layout.findViewById(R.id.guideline);
                if (guideline != null) {
                    id = R.id.web_view;
                    WebView webView = (WebView) layout.findViewById(R.id.web_view);
                    if (webView != null) {
                        binding = new WebViewBinding(root, acceptButton, declineButton, root, guideline, webView);
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four required views is not in the inflated layout.
        String resourceName = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Locks the drawer closed so it cannot be swiped open over the agreement.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.GONE);
        binding.webView.loadUrl("file:///android_res/raw/eula_1_0.html");
        binding.backButton.setOnClickListener(new EulaAcceptListener(this));
        binding.closeButton.setOnClickListener(new EulaDeclineListener(this));
    }

    @Override
    public void onDestroyView() {
    }
}
