/*
 * Holds the views of an account web content screen for subclasses that pass them in by position.
 * It stores eleven of them as public final fields and keeps an AccountController.ViewCallbacks
 * viewModel. Subclasses assign that viewModel through the abstract setViewModel. NONE is a
 * constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.account.AccountController;

public abstract class WebContentBinding extends BindingBase {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Nothing in this class assigns viewModel, so it stays null until a subclass's setViewModel
     * sets it.
     */
    public AccountController.ViewCallbacks viewModel;

    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , ConstraintLayout rootLayout
        , LinearLayout headerLayout
        , RecyclerView listView
        , ConstraintLayout panelLayout
        , CardView cardView
        , ConstraintLayout footerLayout
        , TextView titleView
        , TextView subtitleView
        , TextView dividerView
        , TextView iconView
        , TextView bodyView
        , TextView footerView
        , TextView hintView
        , WebView webView
    ) {
        // The local field count goes unchanged to BindingBase.
        super(_bindingComponent, _root, _localFieldCount);
        // headerLayout, footerLayout, dividerView and iconView are accepted but not stored. Note
        // that footerView is kept while footerLayout is not.
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.panelLayout = panelLayout;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.hintView = hintView;
        this.webView = webView;
    }
    /**
     * Implementations must store the argument in viewModel. This base class does nothing else with
     * it.
     */
    public abstract void setViewModel(AccountController.ViewCallbacks viewModel);

    public final android.widget.Button actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView bodyView;
    public final android.widget.TextView footerView;
    public final android.widget.TextView hintView;
    public final WebView webView;

}
