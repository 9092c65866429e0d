/*
 * Holds final references to a WebView, back and close buttons, and the root ConstraintLayout of
 * one layout.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class WebViewBinding {
    public final Button backButton;

    public final Button closeButton;

    public final WebView webView;
    public final ConstraintLayout rootView;

    /**
     * contentLayout and guideline are accepted but not stored.
     */
    public WebViewBinding(ConstraintLayout rootView, Button backButton, Button closeButton,
            ConstraintLayout contentLayout, Guideline guideline, WebView webView) {
        super();
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.webView = webView;
    }
}
