/*
 * Binds AccountController's two page containers, its text views, customer list, images and web
 * view from the inflated account layout. It also wires two clicks: the EULA link calls onEulaLink
 * and btn_cancel calls onCloseEula. Both listeners are ButterKnife DebouncingOnClickListeners,
 * which drop rapid repeat clicks. unbind reverses all of this: it nulls the controller's fields
 * and detaches both listeners, and it throws if called a second time. The clicked views are kept
 * in eulaLinkView and cancelView so unbind can reach them.
 */
package com.dravavia.uca.account;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import butterknife.Unbinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AccountController_ViewBinding implements Unbinder
{
    private static transient boolean[] $jacocoData;

    /**
     * btn_cancel has no field on the controller, so this is the only reference kept to it for
     * detaching its listener.
     */
    private View cancelView;

    private View eulaLinkView;

    private AccountController target;

    public AccountController_ViewBinding( final AccountController target, View source )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        this.target = target;
        $jacocoInit[ 0 ] = true;
        // findRequiredView throws if the id is missing; the quoted text names the field in that
        // error.
        target.pageAccount = Utils.findRequiredView( source, R.id.page_account, "field 'pageAccount'" );
        $jacocoInit[ 1 ] = true;
        target.pageEula = Utils.findRequiredView( source, R.id.page_eula, "field 'pageEula'" );
        $jacocoInit[ 2 ] = true;
        target.txtAccountName = Utils.findRequiredViewAsType( source, R.id.txt_username, "field 'txtAccountName'", TextView.class );
        $jacocoInit[ 3 ] = true;
        // One view serves as both a field and a click source, so the description names both and a
        // lookup failure reports both.
        View view = Utils.findRequiredView( source, R.id.txt_eula_link, "field 'txtEulaLink' and method 'onEulaLink'" );
        $jacocoInit[ 4 ] = true;
        // castView checks the type of the view already found and throws with the field description
        // if it does not match.
        target.txtEulaLink = Utils.castView( view, R.id.txt_eula_link, "field 'txtEulaLink'", TextView.class );
        this.eulaLinkView = view;
        $jacocoInit[ 5 ] = true;
        // The listener calls the constructor's final target directly, not this.target. That is why
        // unbind must detach it: nulling this.target alone would still let clicks reach the
        // controller.
        view.setOnClickListener( new DebouncingOnClickListener( )
        {
            {
                $jacocoInit( )[ 0 ] = true;
            }

            @Override
            public void doClick( View p0 )
            {
                boolean[] $jacocoInit = $jacocoInit( );
                target.onEulaLink( );
                $jacocoInit[ 1 ] = true;
            }

            private boolean[] $jacocoInit( )
            {
                // Unlike the outer class, this fetches its two-slot probe array on every call
                // instead of caching it.
                return Offline.getProbes( 2810923662617869600L, "com/dravavia/uca/account/AccountController_ViewBinding$1", 2 );
            }
        } );
        $jacocoInit[ 6 ] = true;
        target.lstCustomers = Utils.findRequiredViewAsType( source, R.id.lst_customers, "field 'lstCustomers'", RecyclerView.class );
        $jacocoInit[ 7 ] = true;
        target.txtVersionName = Utils.findRequiredViewAsType( source, R.id.txt_version_name, "field 'txtVersionName'", TextView.class );
        $jacocoInit[ 8 ] = true;
        target.imgAccountMouse = Utils.findRequiredViewAsType( source, R.id.img_account_mouse, "field 'imgAccountMouse'", ImageView.class );
        $jacocoInit[ 9 ] = true;
        target.imgAccountDebugMouse = Utils.findRequiredViewAsType( source, R.id.img_account_debug_mouse, "field 'imgAccountDebugMouse'", ImageView.class );
        $jacocoInit[ 10 ] = true;
        target.webView = Utils.findRequiredViewAsType( source, R.id.web_view, "field 'webView'", WebView.class );
        $jacocoInit[ 11 ] = true;
        // Only the click is bound here; the controller keeps no field for this button.
        View view2 = Utils.findRequiredView( source, R.id.btn_cancel, "method 'onCloseEula'" );
        this.cancelView = view2;
        $jacocoInit[ 12 ] = true;
        view2.setOnClickListener( new DebouncingOnClickListener( )
        {
            {
                $jacocoInit( )[ 0 ] = true;
            }

            @Override
            public void doClick( View p0 )
            {
                boolean[] $jacocoInit = $jacocoInit( );
                target.onCloseEula( );
                $jacocoInit[ 1 ] = true;
            }

            private boolean[] $jacocoInit( )
            {
                return Offline.getProbes( -3752604198685193773L, "com/dravavia/uca/account/AccountController_ViewBinding$2", 2 );
            }
        } );
        $jacocoInit[ 13 ] = true;
    }

    @Override
    public void unbind( )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        AccountController target = this.target;
        $jacocoInit[ 14 ] = true;
        // A null target means the bindings were already cleared, so a second unbind reaches the
        // exception below.
        if ( target != null )
        {
            this.target = null;
            target.pageAccount = null;
            target.pageEula = null;
            target.txtAccountName = null;
            target.txtEulaLink = null;
            target.lstCustomers = null;
            target.txtVersionName = null;
            target.imgAccountMouse = null;
            target.imgAccountDebugMouse = null;
            target.webView = null;
            $jacocoInit[ 16 ] = true;
            // eulaLinkView and cancelView are non-null here, because the constructor sets both
            // before it returns and only this branch clears them.
            this.eulaLinkView.setOnClickListener( null );
            this.eulaLinkView = null;
            $jacocoInit[ 17 ] = true;
            this.cancelView.setOnClickListener( null );
            this.cancelView = null;
            $jacocoInit[ 18 ] = true;
            $jacocoInit[ 19 ] = true;
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException( "Bindings already cleared." );
        $jacocoInit[ 15 ] = true;
        throw illegalStateException;
    }

    private static boolean[] $jacocoInit( )
    {
        boolean[] $jacocoData = AccountController_ViewBinding.$jacocoData;
        if ( $jacocoData == null )
        {
            // The array has 20 slots, covering indices 0 to 19.
            $jacocoData = Offline.getProbes( 8718152459901221848L, "com/dravavia/uca/account/AccountController_ViewBinding", 20 );
            AccountController_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
