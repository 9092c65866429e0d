/*
 * Binds AccountActivity's drawer layout, navigation view, toolbar and logout button from a view
 * tree into the activity's fields, and clears them again on unbind. The one-argument constructor
 * takes the window's decor view as the source and hands off to the two-argument one. A binding can
 * be unbound only once; a second unbind throws. Each step also sets a JaCoCo coverage probe in a
 * static boolean array that $jacocoInit fetches lazily.
 */
package com.dravavia.uca.account;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AccountActivity_ViewBinding implements Unbinder
{
    private static transient boolean[] $jacocoData;

    private AccountActivity target;

    public AccountActivity_ViewBinding( AccountActivity target )
    {
        // The views are looked up in the whole window, so the activity's content must already be
        // set when this runs, or the required lookups throw.
        this( target, target.getWindow( ).getDecorView( ) );
        $jacocoInit( )[ 0 ] = true;
    }

    public AccountActivity_ViewBinding( AccountActivity target, View source )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        this.target = target;
        $jacocoInit[ 1 ] = true;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted string names the field in that error.
        target.drawerLayout = Utils.findRequiredViewAsType( source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class );
        $jacocoInit[ 2 ] = true;
        target.navView = Utils.findRequiredViewAsType( source, R.id.nav_view, "field 'navView'", NavigationView.class );
        $jacocoInit[ 3 ] = true;
        target.toolbar = Utils.findRequiredViewAsType( source, R.id.toolbar, "field 'toolbar'", Toolbar.class );
        $jacocoInit[ 4 ] = true;
        target.logoutBtn = Utils.findRequiredViewAsType( source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class );
        $jacocoInit[ 5 ] = true;
    }

    @Override
    public void unbind( )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        AccountActivity target = this.target;
        $jacocoInit[ 6 ] = true;
        // A null target means unbind already ran. Nulling this.target here sends any later call to
        // the exception below.
        if ( target != null )
        {
            this.target = null;
            target.drawerLayout = null;
            target.navView = null;
            target.toolbar = null;
            target.logoutBtn = null;
            $jacocoInit[ 8 ] = true;
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException( "Bindings already cleared." );
        $jacocoInit[ 7 ] = true;
        throw illegalStateException;
    }

    private static boolean[] $jacocoInit( )
    {
        boolean[] $jacocoData = AccountActivity_ViewBinding.$jacocoData;
        // The array is fetched once per class and cached in the static field; its 9 slots cover
        // indices 0 to 8 used above.
        if ( $jacocoData == null )
        {
            $jacocoData = Offline.getProbes( 613274288314990913L, "com/dravavia/uca/account/AccountActivity_ViewBinding", 9 );
            AccountActivity_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
