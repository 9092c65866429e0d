package com.dravavia.uca.services;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.UpdateUnitSettingsForUnitCall;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;
import com.dravavia.uca.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class ServiceViewModel extends ViewModel {
    interface ServerService{
        @POST("{endPoint}")
        Call<PlainResponse> updateUnitSettingsForUnit(@Path("endPoint")String endPoint, @Body UpdateUnitSettingsForUnitCall body);

    }

    /**
     * The unit id defaults to 0 when none is stored. Nothing is returned here; the settings arrive
     * later through the shared unit settings data, tagged so ServicesController can pick them out.
     */
    void updateJunoEnabled(){
        int loginUnitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID",0);
        // Request the unit settings; the result is delivered tagged for the juno check
        UnitSettings.getUnitSettings(loginUnitId,true,false, ServicesController.JUNO_ENABLED_TAG);
    }

   // Juno is active when remote logging is enabled and the remote logging address is a juno address
   boolean getJunoEnabled(Settings settings){
        // Order of children does not matter: an address counts when an enabled remoteLoggingEnabled
        // child is present, and once true the result is never reset to false.
        boolean isRLEnabled = false;
        boolean isJunoAddress = false;
        boolean isJunoActive = false;
        List<SettingsGroup> settingsGroups = settings.settingsGroups;
        for (SettingsGroup group: settingsGroups){
            if(group.name.equals("RemoteLoggingSettings")){
                List<Child> RLSettings = group.childs;
                for(Child child:RLSettings){
                    if(child.name.equals("remoteLoggingEnabled")){
                        if(Utils.decodeDMPBooleanString(child.value)){
                            isRLEnabled = true;
                        }
                    }
                    if(child.name.equals("uriOrIpAddress")){
                        // Exact string match, so surrounding spaces or an appended port make it
                        // fail.
                        if(child.value.equals("203.0.113.10")){
                            isJunoAddress = true;
                            if(isRLEnabled){
                                isJunoActive =  true;
                            }
                        }
                    }
                    if(child.name.equals("uriOrIpAddress")){
                        if(child.value.equals("203.0.113.11")){
                            isJunoAddress = true;
                            if(isRLEnabled){
                                isJunoActive =  true;
                            }
                        }
                    }
                }
            }
        }
       return isJunoActive || (isRLEnabled && isJunoAddress);
   }
}
