/*
 * Supplies AccountController with the stored user name and the saved customer list. Both are read
 * fresh on each call, from MainApplication's preferences and from SessionUtil, and nothing is
 * cached here.
 */
package com.dravavia.uca.account;

import app.home.SessionUtil;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.SavedCustomers;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AccountViewModel extends ViewModel
{
    private static transient boolean[] $jacocoData;

    public AccountViewModel( )
    {
        super( );
        boolean[] $jacocoInit = $jacocoInit( );
        $jacocoInit[ 0 ] = true;
    }

    String getUsername( )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        String string2 = MainApplication.preferences.getString( "USERNAME", "<none>" );
        $jacocoInit[ 1 ] = true;
        return string2;
    }

    List<CustomersResponse.Customer> getCustomers( )
    {
        boolean[] $jacocoInit = $jacocoInit( );
        // A null result from loadSavedCustomers would throw on the next line. If the customers
        // field is null, the caller receives null.
        SavedCustomers savedCustomers = SessionUtil.loadSavedCustomers( );
        // The caller gets savedCustomers' own list, not a copy.
        ArrayList<CustomersResponse.Customer> arrayList = savedCustomers.customers;
        $jacocoInit[ 2 ] = true;
        return arrayList;
    }

    private static boolean[] $jacocoInit( )
    {
        boolean[] $jacocoData = AccountViewModel.$jacocoData;
        if ( $jacocoData == null )
        {
            // The array has 3 slots, covering indices 0 to 2.
            $jacocoData = Offline.getProbes( -8475930392236207407L, "com/dravavia/uca/account/AccountViewModel", 3 );
            AccountViewModel.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
