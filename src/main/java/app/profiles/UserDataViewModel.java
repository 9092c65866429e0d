package app.profiles;

import app.api.ApiClient;
import app.settings.base.ScreenState;

import androidx.lifecycle.MutableLiveData;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.GetLanguagesCall;
import com.dravavia.uca.entities.GetLanguagesResponse;
import com.dravavia.uca.entities.GetLoggedInUserCall;
import com.dravavia.uca.entities.GetLoggedInUserResponse;
import com.dravavia.uca.entities.Permission;
import com.dravavia.uca.entities.PermissionProfile;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.ServerService;
import com.dravavia.uca.entities.User;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class UserDataViewModel extends ScreenState {
    public final MutableLiveData<User> user;
    public final MutableLiveData<PermissionProfile> permissionProfile;
    public final MutableLiveData<List<Permission>> permissions;
    public final MutableLiveData<List<GetLanguagesResponse.Language>> languages;
    /**
     * Set to true only in the success path of loadLanguages and never reset in this class; once it
     * is true, loadLanguages returns without sending a request.
     */
    public boolean loaded;
    public boolean autoLoad;

    /**
     * All four LiveData start with no value, so getValue returns null until a load succeeds;
     * getLanguageById relies on that to return a blank Language.
     */
    public UserDataViewModel() {
        this.user = new MutableLiveData<>();
        this.permissionProfile = new MutableLiveData<>();
        this.permissions = new MutableLiveData<>();
        this.languages = new MutableLiveData<>();
    }

    /**
     * Never returns null: with no list loaded, or no entry whose id equals the argument, a new
     * empty Language is returned. With entries of ids 1 and 3, asking for 3 returns that entry and
     * asking for 2 returns a blank one. Entries with a null id never match, and when ids repeat,
     * the first in list order wins.
     */
    public final GetLanguagesResponse.Language getLanguageById(int languageId) {
        List<GetLanguagesResponse.Language> value = this.languages.getValue();
        if (value == null) {
            return new GetLanguagesResponse.Language();
        } else {
            GetLanguagesResponse.Language orDefault = (GetLanguagesResponse.Language) value.stream()
                    .filter(new LanguageIdFilter(languageId)).findFirst().orElse(new GetLanguagesResponse.Language());
            return orDefault;
        }
    }

    public final void loadLanguages() {
        // The check happens before the request, and loaded is only set in the callback, so two
        // calls made before the first reply both send a request.
        if (this.loaded) {
            return;
        }
        String username = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        GetLanguagesCall request = new GetLanguagesCall(username, password);
        // A null Call ends the load with no callback, which leaves loaded false.
        Call<GetLanguagesResponse> languagesCall = ApiClient.createService(ServerService.class).getLanguages(request.getEndpoint(), request);
        if (languagesCall == null) {
            return;
        }
        languagesCall.enqueue(new Callback<GetLanguagesResponse>() {
            @Override
            public void onFailure(Call<GetLanguagesResponse> call, Throwable t) {
                request.getCommand();
                MainApplication app = MainApplication.instance;
                int errorRes = ResponseBase.errorFromThrowable(t);
                app.getString(errorRes);
            }

            @Override
            public void onResponse(Call<GetLanguagesResponse> call, Response<GetLanguagesResponse> response) {
                if (response.isSuccessful()) {
                    GetLanguagesResponse body = response.body();
                    if (body == null) {
                        return;
                    } else {
                        GetLanguagesCall request4 = request;
                        UserDataViewModel viewModel1 = UserDataViewModel.this;
                        Boolean ok = body.ok;
                        if (ok.booleanValue()) {
                            MutableLiveData<List<GetLanguagesResponse.Language>> languages = viewModel1.languages;
                            GetLanguagesResponse.LanguagesData data = body.getData();
                            List<GetLanguagesResponse.Language> languages2;
                            // Missing data or a missing list becomes an empty ArrayList, so a
                            // successful reply always stores a non-null list.
                            if (data == null) {
                                languages2 = null;
                            } else {
                                languages2 = data.getLanguages();
                            }

                            if (languages2 == null) {
                                languages2 = new ArrayList<>();
                            }

                            languages.setValue(languages2);
                            // loaded is set only after the list is stored; ok-false replies, error
                            // bodies and failures leave it false, so the next call fetches again.
                            viewModel1.loaded = true;
                            request4.getCommand();
                            MainApplication app = MainApplication.instance;
                            return;
                        } else {
                            body.getError();
                            request4.getCommand();
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody == null) {
                        return;
                    } else {
                        GetLanguagesCall request3 = request;
                        request3.getCommand();
                        try { errorBody.string(); } catch (java.io.IOException e) { e.printStackTrace(); }
                    }
                }

                MainApplication app = MainApplication.instance;
            }
        });
    }

    /**
     * Unlike loadLanguages, there is no loaded guard: every call sends a new request, and each
     * successful reply replaces user.
     */
    public final void loadLoggedInUser() {
        String username = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        GetLoggedInUserCall request = new GetLoggedInUserCall(username, password);
        Call<GetLoggedInUserResponse> loggedInUserCall = ApiClient.createService(ServerService.class).getLoggedInUser(request.getEndpoint(), request);
        if (loggedInUserCall == null) {
            return;
        }
        loggedInUserCall.enqueue(new Callback<GetLoggedInUserResponse>() {
            public void onFailure(Call<GetLoggedInUserResponse> call, Throwable t) {
                request.getCommand();
                MainApplication app = MainApplication.instance;
                int errorRes = ResponseBase.errorFromThrowable(t);
                app.getString(errorRes);
            }

            public void onResponse(Call<GetLoggedInUserResponse> call, Response<GetLoggedInUserResponse> response) {
                if (response.isSuccessful()) {
                    GetLoggedInUserResponse body = response.body();
                    if (body == null) {
                        return;
                    } else {
                        GetLoggedInUserCall request2 = request;
                        UserDataViewModel viewModel = UserDataViewModel.this;
                        Boolean ok = body.ok;
                        // A body with ok true but no data leaves the user unchanged.
                        if (ok.booleanValue() && body.getData() != null) {
                            viewModel.user.setValue(body.getData().getUser());
                            request2.getCommand();
                            MainApplication app = MainApplication.instance;
                            return;
                        } else {
                            // Both ok false and ok true without data end up here, and the error is
                            // only read; user keeps its previous value.
                            body.getError();
                            request2.getCommand();
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody == null) {
                        return;
                    } else {
                        GetLoggedInUserCall request3 = request;
                        request3.getCommand();
                        // Reading the error body consumes it; an IOException while reading is
                        // printed and otherwise ignored.
                        try { errorBody.string(); } catch (java.io.IOException e) { e.printStackTrace(); }
                    }
                }

                MainApplication app = MainApplication.instance;
            }
        });
    }
}
