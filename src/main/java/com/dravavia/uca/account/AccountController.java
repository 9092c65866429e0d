/*
 * Shows the account screen: the user name, a version string, a vertical list of saved customers,
 * an image shown in demo mode and one shown in debug builds, plus a second page that holds a EULA
 * web view. onCreateView inflates the layout and binds the view fields through
 * AccountController_ViewBinding. onViewCreated then fills those fields from AccountViewModel, and
 * onDestroyView releases the binding. onEulaLink and onCloseEula swap the two pages, lock or
 * unlock the drawer, change the navigation icon and update showingEULA, which handleBack returns.
 */
package com.dravavia.uca.account;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.BuildConfig;
import app.home.SessionUtil;
import com.dravavia.uca.R;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AccountController extends BaseController
{
    private static transient boolean[] $jacocoData;

    public static final int C_REQUEST_CODE = 62235;
    /**
     * The view fields are set by AccountController_ViewBinding; they are null before onCreateView
     * and again after onDestroyView unbinds.
     */
    ImageView imgAccountMouse;
    ImageView imgAccountDebugMouse;
    RecyclerView lstCustomers;
    View pageAccount;
    View pageEula;
    TextView txtAccountName;
    TextView txtEulaLink;
    TextView txtVersionName;
    WebView webView;

    private AccountViewModel model;
    /**
     * This is true only while the EULA page is visible.
     */
    private boolean showingEULA;
    private AccountController_ViewBinding viewBinding;

    public AccountController( )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        $jacocoInit[ 0 ] = true;
        // The model is created in the constructor, so one instance serves every view this
        // controller creates.
        this.model = new AccountViewModel( );
        $jacocoInit[ 1 ] = true;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        View inflate = inflater.inflate( R.layout.controller_account, container, false );
        // The fields must be bound before onViewCreated reads them. The binding is kept so
        // onDestroyView can unbind it. Passing false for attach returns the inflated layout root
        // itself.
        this.viewBinding = new AccountController_ViewBinding( this, inflate );
        $jacocoInit[ 2 ] = true;
        return inflate;
    }

    @Override
    public void onViewCreated( View view )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        super.onViewCreated( view );
        $jacocoInit[ 3 ] = true;
        // Lock mode 0 is DrawerLayout's unlocked mode, and visibility 0 is View.VISIBLE, so the
        // drawer and toolbar are usable on the account page.
        getDrawerLayout( ).setDrawerLockMode( 0 );
        $jacocoInit[ 4 ] = true;
        getToolbar( ).setVisibility( 0 );
        $jacocoInit[ 5 ] = true;
        getToolbar( ).setTitle( R.string.account_title );
        $jacocoInit[ 6 ] = true;
        getHost( ).setNavigationIcon( HostActivity2.NavigationAction.BACK );
        String version = "1.3.15";
        $jacocoInit[ 7 ] = true;
        this.txtVersionName.setText( version );
        $jacocoInit[ 8 ] = true;
        String username = this.model.getUsername( );
        $jacocoInit[ 9 ] = true;
        this.txtAccountName.setText( username );
        $jacocoInit[ 10 ] = true;
        LinearLayoutManager llCustomers = new LinearLayoutManager( getActivity( ) );
        $jacocoInit[ 11 ] = true;
        llCustomers.setOrientation( LinearLayoutManager.VERTICAL );
        $jacocoInit[ 12 ] = true;
        this.lstCustomers.setLayoutManager( llCustomers );
        $jacocoInit[ 13 ] = true;
        // The customer list is reloaded through the model each time the view is created.
        CustomersAdapter adapter = new CustomersAdapter( getActivity( ), this.model.getCustomers( ) );
        $jacocoInit[ 14 ] = true;
        this.lstCustomers.setAdapter( adapter );
        $jacocoInit[ 15 ] = true;
        // The EULA HTML is loaded here while its page is still hidden; onEulaLink only swaps
        // visibility and does not load anything.
        this.webView.loadUrl( "file:///android_res/raw/eula_1_0.html" );
        $jacocoInit[ 16 ] = true;
        ImageView imageView = this.imgAccountMouse;
        int i;
        // GONE rather than INVISIBLE, so the hidden image takes no layout space.
        if ( SessionUtil.isDemoMode( ) )
        {
            i = View.VISIBLE;
            $jacocoInit[ 17 ] = true;
        }
        else
        {
            i = View.GONE;
            $jacocoInit[ 18 ] = true;
        }
        imageView.setVisibility( i );
        $jacocoInit[ 19 ] = true;
        ImageView imageView2 = this.imgAccountDebugMouse;
        int i2;
        if ( BuildConfig.DEBUG )
        {
            i2 = View.VISIBLE;
            $jacocoInit[ 20 ] = true;
        }
        else
        {
            i2 = View.GONE;
            $jacocoInit[ 21 ] = true;
        }
        imageView2.setVisibility( i2 );
        $jacocoInit[ 22 ] = true;
        // Every new view starts on the account page with showingEULA reset, even if the EULA page
        // was open when the previous view was destroyed.
        this.pageAccount.setVisibility( View.VISIBLE );
        $jacocoInit[ 23 ] = true;
        this.pageEula.setVisibility( View.GONE );
        this.showingEULA = false;
        $jacocoInit[ 24 ] = true;
    }

    @Override
    public void onDestroyView( )
    {
        // The null check makes a repeated call harmless, since unbind throws on its second call.
        if ( this.viewBinding != null )
        {
            this.viewBinding.unbind( );
            this.viewBinding = null;
        }
        $jacocoInit( )[ 25 ] = true;
    }

    @Override
    protected void onAttach( View view )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        super.onAttach( view );
        $jacocoInit[ 26 ] = true;
    }

    @Override
    public void onDestroy( )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        super.onDestroy( );
        $jacocoInit[ 27 ] = true;
    }

    /**
     * The binding's click listener on the EULA link calls this. While the EULA shows, the drawer
     * is locked closed (mode 1) and no navigation icon is set; onCloseEula, bound to btn_cancel,
     * restores both.
     */
    void onEulaLink( )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        this.showingEULA = true;
        $jacocoInit[ 28 ] = true;
        getHost( ).setNavigationIcon( HostActivity2.NavigationAction.NONE );
        $jacocoInit[ 29 ] = true;
        getDrawerLayout( ).setDrawerLockMode( 1 );
        $jacocoInit[ 30 ] = true;
        this.pageAccount.setVisibility( View.GONE );
        $jacocoInit[ 31 ] = true;
        this.pageEula.setVisibility( View.VISIBLE );
        $jacocoInit[ 32 ] = true;
    }

    /**
     * This is the inverse of onEulaLink and restores the state onViewCreated sets.
     */
    void onCloseEula( )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        this.showingEULA = false;
        $jacocoInit[ 33 ] = true;
        getHost( ).setNavigationIcon( HostActivity2.NavigationAction.BACK );
        $jacocoInit[ 34 ] = true;
        getDrawerLayout( ).setDrawerLockMode( 0 );
        $jacocoInit[ 35 ] = true;
        this.pageAccount.setVisibility( View.VISIBLE );
        $jacocoInit[ 36 ] = true;
        this.pageEula.setVisibility( View.GONE );
        $jacocoInit[ 37 ] = true;
    }

    @Override
    public boolean handleBack( )
    {
        // This returns true only while the EULA page is showing.
        boolean z = this.showingEULA;
        $jacocoInit( )[ 38 ] = true;
        return z;
    }

    /**
     * Clicks of the account layout's EULA link and close button, as the data-binding classes of
     * controller_account call them.
     */
    public interface ViewCallbacks
    {
        void showEditContent( );

        void showMainContent( );
    }

    private static boolean[] $jacocoInit( )
    {
        boolean[] $jacocoData = AccountController.$jacocoData;
        if ( $jacocoData == null )
        {
            // The array has 39 slots, covering indices 0 to 38.
            $jacocoData = Offline.getProbes( 6058665492061954096L, "com/dravavia/uca/account/AccountController", 39 );
            AccountController.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
