/*
 * Describes four commands sent to the User.ashx handler: the logged-in user, the permission
 * profile for a user, a profile's permissions and the available languages. Each command is a
 * CallBase request body paired with a ResponseBase reply type. ServerService maps each pair to a
 * Retrofit POST whose path comes from the call's getEndpoint(). Companion wraps only the
 * profile-permissions request, reading credentials and the user's profile id from
 * MainApplication.preferences, building the call and enqueuing it with the caller's Callback.
 * Every reply type creates its data holder up front; the languages list inside LanguagesData is
 * the one nested value that starts null.
 */
package com.dravavia.uca.entities;

import com.dravavia.uca.MainApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class UserEndpoint {

	public static final class GetLoggedInUserCall extends CallBase
	{
		public GetLoggedInUserCall(String userName, String password) {
			super(userName, password);
			// Carries only the inherited credentials; the command name alone tells the handler
			// what to return.
			command = "GetLoggedInUser";
		}

		@Override
		public String getEndpoint() {
			return "User.ashx";
		}
	}

	public static final class GetLoggedInUserResponse extends ResponseBase
	{
		private GetLoggedInUserResponse.UserData data;

		public GetLoggedInUserResponse() {
            // Filled with an empty UserData that already holds a new User, so getData().getUser()
            // is non-null before any reply arrives.
            this.data = new UserEndpoint.GetLoggedInUserResponse.UserData();
        }

		public final GetLoggedInUserResponse.UserData getData() {
            return this.data;
        }

        @Override
        public Object getDataObject() {
            return this.data;
        }

		public final void setData(GetLoggedInUserResponse.UserData data) {
			Intrinsics.checkNotNullParameter(data, "<set-?>");
			this.data = data;
		}

		public static final class UserData
        {
			private User user;

			public UserData() {
                this.user = new User();
            }

			public final User getUser() {
                return this.user;
            }

			public final void setUser(User user) {
				Intrinsics.checkNotNullParameter(user, "<set-?>");
				this.user = user;
			}
		}
	}

	public static final class GetPermissionProfileForUserCall extends CallBase
	{
		private int userId;

		public GetPermissionProfileForUserCall(String userName, String password, int userId) {
			super(userName, password);
            // Not validated here, so 0 or negative ids go to the server unchanged.
            this.userId = userId;
			this.command = "GetPermissionProfileForUser";
		}

		@Override
		public String getEndpoint() {
			return "User.ashx";
		}

		public final int getUserId() {
			return this.userId;
		}

		public final void setUserId(int userId) {
			this.userId = userId;
		}
	}

	public static final class GetPermissionProfileForUserResponse extends ResponseBase
	{
		private PermissionProfileData data;

		public GetPermissionProfileForUserResponse() {
            // Pre-filled with an empty PermissionProfileData holding a new PermissionProfile, so
            // chained getters do not return null.
            this.data = new GetPermissionProfileForUserResponse.PermissionProfileData();
        }


		public final GetPermissionProfileForUserResponse.PermissionProfileData getData() {
			return this.data;
		}

		@Override
       	public Object getDataObject() {
            return this.data;
        }

		public final void setData(GetPermissionProfileForUserResponse.PermissionProfileData data) {
			Intrinsics.checkNotNullParameter(data, "<set-?>");
			this.data = data;
		}

		public static final class PermissionProfileData
        {

			private PermissionProfile permissionProfile;

			public PermissionProfileData() {
                this.permissionProfile = new PermissionProfile();
            }

			public final PermissionProfile getPermissionProfile() {
                return this.permissionProfile;
            }

			public final void setPermissionProfile(PermissionProfile permissionProfile) {
				Intrinsics.checkNotNullParameter(permissionProfile, "<set-?>");
				this.permissionProfile = permissionProfile;
			}
		}
	}

	public static final class GetProfilePermissionsCall extends CallBase
	{
		private int profileId;

		public GetProfilePermissionsCall(String userName, String password, int profileId) {
			super(userName, password);
			// Companion fills this from the USER_PROFILE_ID preference, which gives -1 when that
			// preference was never stored.
			this.profileId = profileId;
			this.command = "GetProfilePermissions";
		}

		@Override
		public String getEndpoint() {
			return "User.ashx";
		}

		public final int getProfileId() {
			return this.profileId;
		}

		public final void setProfileId(int profileId) {
			this.profileId = profileId;
		}

	}

	public static final class GetProfilePermissionsResponse extends ResponseBase {
		private PermissionsData data;

		public GetProfilePermissionsResponse() {
            // Starts with an empty, mutable ArrayList of permissions, so callers can iterate or
            // add to it before a reply replaces it.
            this.data = new GetProfilePermissionsResponse.PermissionsData();
        }

		public final GetProfilePermissionsResponse.PermissionsData getData() {
			return this.data;
		}

		@Override
       	public Object getDataObject() {
            return this.data;
        }

		public final void setData(GetProfilePermissionsResponse.PermissionsData data) {
			Intrinsics.checkNotNullParameter(data, "<set-?>");
			this.data = data;
		}

		public static final class PermissionsData
        {
			private ArrayList<Permission> permissions;

			public PermissionsData() {
                this.permissions = new ArrayList<>();
            }

			public final ArrayList<Permission> getPermissions() {
                return this.permissions;
            }

			public final void setPermissions(ArrayList<Permission> permissions) {
				Intrinsics.checkNotNullParameter(permissions, "<set-?>");
				this.permissions = permissions;
			}
		}
	}

	/* ---------------------- Languages ------------------------------ */
	public static final class GetLanguagesCall extends CallBase
	{
		public GetLanguagesCall(String userName, String password) {
			super(userName, password);
			command = "GetLanguages";
		}

		@Override
		public String getEndpoint() {
			return "User.ashx";
		}
	}

	public static final class GetLanguagesResponse extends ResponseBase
	{
		private GetLanguagesResponse.LanguagesData data;

		public GetLanguagesResponse() {
			this.data = new UserEndpoint.GetLanguagesResponse.LanguagesData();
		}

		public final GetLanguagesResponse.LanguagesData getData() {
            return this.data;
        }

		@Override
       	public Object getDataObject() {
            GetLanguagesResponse.LanguagesData data = this.data;
            // Throws if setData(null) was called earlier, since this reply's setData, unlike the
            // other replies' setters, accepts null.
            Intrinsics.checkNotNull(data);
            return data;
        }

		public final void setData(GetLanguagesResponse.LanguagesData data) {
			this.data = data;
		}

		/**
		 * All four fields are nullable and start null; no constructor sets them, so each getter
		 * may return null.
		 */
		public static final class Language
        {
			private String cultureCode;
			private String language;
			private String languageDescription;
			private Integer languageId;

			public final String getCultureCode() {
                return this.cultureCode;
            }

			public final String getLanguage() {
                return this.language;
            }

			public final String getLanguageDescription() {
                return this.languageDescription;
            }

			public final Integer getLanguageId() {
                return this.languageId;
            }

			public final void setCultureCode(String cultureCode) {
				this.cultureCode = cultureCode;
			}

			public final void setLanguage(String language) {
				this.language = language;
			}

			public final void setLanguageDescription(String languageDescription) {
				this.languageDescription = languageDescription;
			}

			public final void setLanguageId(Integer languageId) {
				this.languageId = languageId;
			}
		}

		public static final class LanguagesData
        {
			/**
			 * Never initialised, so getLanguages() returns null until setLanguages is called;
			 * check for null before iterating.
			 */
			private ArrayList<UserEndpoint.GetLanguagesResponse.Language> languages;

			public final ArrayList<UserEndpoint.GetLanguagesResponse.Language> getLanguages() {
                return this.languages;
            }

			public final void setLanguages(ArrayList<UserEndpoint.GetLanguagesResponse.Language> languages) {
				this.languages = languages;
			}
		}
	}

	/* ---------------------------- Service ---------------------- */
	public interface ServerService {
		/**
		 * All four methods share this shape: the relative path is whatever endPoint is given, and
		 * callers pass the call's own getEndpoint(), which is User.ashx for every call type here.
		 */
		@POST("{endPoint}")
		Call<GetLoggedInUserResponse> getLoggedInUser(@Path("endPoint") String endPoint, @Body GetLoggedInUserCall body);

		@POST("{endPoint}")
		Call<UserEndpoint.GetPermissionProfileForUserResponse> getPermissionProfileForUser(@Path("endPoint") String endPoint, @Body UserEndpoint.GetPermissionProfileForUserCall body);

		@POST("{endPoint}")
		Call<UserEndpoint.GetProfilePermissionsResponse> getProfilePermissions(@Path("endPoint") String endPoint, @Body UserEndpoint.GetProfilePermissionsCall body);

		@POST("{endPoint}")
		Call<UserEndpoint.GetLanguagesResponse> getLanguages(@Path("endPoint") String endPoint, @Body UserEndpoint.GetLanguagesCall body);
	}

	public static final class Companion {
		public final void getProfilePermissions(Callback<UserEndpoint.GetProfilePermissionsResponse> callback) {
			// Unlike the unit settings helper, a null callback throws here instead of being
			// silently skipped.
			Intrinsics.checkNotNullParameter(callback, "callback");
			final String userName = MainApplication.preferences.getString("USERNAME", "<none>");
			final String password = MainApplication.preferences.getString("PASSWORD", "<none>");
			final int profileId = MainApplication.preferences.getInt("USER_PROFILE_ID", -1);

			final UserEndpoint.GetProfilePermissionsCall call = new UserEndpoint.GetProfilePermissionsCall(
				userName,
				password,
				profileId
			);

			// A fresh service proxy is obtained from ApiClient for each request.
			final UserEndpoint.ServerService usService = app.api.ApiClient.createService(UserEndpoint.ServerService.class);

			Call<UserEndpoint.GetProfilePermissionsResponse> request = usService.getProfilePermissions(call.getEndpoint(), call);
			// enqueue sends the request asynchronously, and the response or failure reaches
			// callback after this method has already returned.
			if(request != null){
				request.enqueue(callback);
			}
		}

		private Companion() {

		}

		/**
		 * Ignores its marker and delegates to the private constructor, which lets the static
		 * Companion field below be created.
		 */
		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * The single shared instance through which callers reach getProfilePermissions, for example
	 * UserEndpoint.Companion.getProfilePermissions(cb).
	 */
	public static final UserEndpoint.Companion Companion = new UserEndpoint.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
}
