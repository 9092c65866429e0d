/*
 * Requests read and write permission details for unit settings from the UnitSettings.ashx handler
 * through Retrofit. Companion.getUnitSettingsPermissions reads the stored user name, password and
 * selected product profile id from MainApplication.preferences. It packs them with the caller's
 * setting ids into a GetUnitSettingsPermissionsCall and posts that through Service, whose path is
 * filled from the call's getEndpoint(). The reply reaches the caller's Callback asynchronously as
 * a GetUnitSettingsPermissionsResponse whose nested holders start with non-null defaults.
 * Companion.addUSPs separately merges id pairs into a static map shared by every caller.
 */
package com.dravavia.uca.entities;

import com.dravavia.uca.MainApplication;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class UnitSettingsEndpoint {
	public interface Service {
		/**
		 * The whole relative path comes from the endPoint argument; callers pass
		 * call.getEndpoint(), so this becomes a POST to UnitSettings.ashx with the call object as
		 * the request body.
		 */
		@POST("{endPoint}")
		retrofit2.Call<GetUnitSettingsPermissionsResponse> getUnitSettingsPermissions(@Path("endPoint") String endPoint, @Body GetUnitSettingsPermissionsCall body);
	}

	public static final class GetUnitSettingsPermissionsCall extends CallBase
	{
		private int profileId;
		private Integer[] settingIds;

		public GetUnitSettingsPermissionsCall(String userName, String password, int profileId, Integer[] settingIds) {
			super(userName, password);
			this.profileId = profileId;
			this.settingIds = settingIds;
			// Assigned after super(...), so any command value the base constructor leaves is
			// replaced by this one.
			this.command = "GetUnitSettingsPermissions";
		}

		@Override
		public String getEndpoint() {
			return "UnitSettings.ashx";
		}

		public final int getProfileId() {
			return this.profileId;
		}

		public final Integer[] getSettingIds() {
			return this.settingIds;
		}

		public final void setProfileId(int profileId) {
			this.profileId = profileId;
		}

		public final void setSettingIds(Integer[] settingIds) {
			// Throws on null, so settingIds can be replaced but not cleared here; the constructor
			// does no such check.
			Intrinsics.checkNotNullParameter(settingIds, "<set-?>");
			this.settingIds = settingIds;
		}
	}

	public static final class GetUnitSettingsPermissionsResponse extends ResponseBase {

		/**
		 * Starts as an empty holder so getData() and getDataObject() are non-null before any reply
		 * fills them.
		 */
		private GetUnitSettingsPermissionsResponse.SettingsPermissionsData data = new GetUnitSettingsPermissionsResponse.SettingsPermissionsData();

		public final GetUnitSettingsPermissionsResponse.SettingsPermissionsData getData() {
			return this.data;
		}

		public final void setData(GetUnitSettingsPermissionsResponse.SettingsPermissionsData data) {
			Intrinsics.checkNotNullParameter(data, "<set-?>");
			this.data = data;
		}

		@Override
       	public Object getDataObject() {
            return this.data;
        }

		public static final class PermissionDetails {
			private String guid = "";
			private String name = "";

			public final String getGuid() {
				return this.guid;
			}

			public final String getName() {
				return this.name;
			}

			public final void setGuid(String guid) {
				Intrinsics.checkNotNullParameter(guid, "<set-?>");
				this.guid = guid;
			}

			public final void setName(String name) {
				Intrinsics.checkNotNullParameter(name, "<set-?>");
				this.name = name;
			}
		}

		public static final class SettingPermissions {
			/**
			 * Both permission slots start as details with empty guid and name, so until replaced
			 * they read as blank strings rather than null.
			 */
			private GetUnitSettingsPermissionsResponse.PermissionDetails readPermission = new GetUnitSettingsPermissionsResponse.PermissionDetails();
			private int unitSettingId;
			private GetUnitSettingsPermissionsResponse.PermissionDetails writePermission = new GetUnitSettingsPermissionsResponse.PermissionDetails();

			public final GetUnitSettingsPermissionsResponse.PermissionDetails getReadPermission() {
				return this.readPermission;
			}

			public final int getUnitSettingId() {
				return this.unitSettingId;
			}

			public final GetUnitSettingsPermissionsResponse.PermissionDetails getWritePermission() {
				return this.writePermission;
			}

			public final void setReadPermission(GetUnitSettingsPermissionsResponse.PermissionDetails readPermission) {
				Intrinsics.checkNotNullParameter(readPermission, "<set-?>");
				this.readPermission = readPermission;
			}

			public final void setUnitSettingId(int unitSettingId) {
				this.unitSettingId = unitSettingId;
			}

			public final void setWritePermission(GetUnitSettingsPermissionsResponse.PermissionDetails writePermission) {
				Intrinsics.checkNotNullParameter(writePermission, "<set-?>");
				this.writePermission = writePermission;
			}
		}

		public static final class SettingsPermissionsData {
			/**
			 * Defaults to Kotlin's read-only EmptyList, so adding to it throws
			 * UnsupportedOperationException; replace the list through setPermissions instead.
			 */
			private List<GetUnitSettingsPermissionsResponse.SettingPermissions> permissions = EmptyList.INSTANCE;

			public final List<GetUnitSettingsPermissionsResponse.SettingPermissions> getPermissions() {
				return this.permissions;
			}

			public final void setPermissions(List<GetUnitSettingsPermissionsResponse.SettingPermissions> permissions) {
				Intrinsics.checkNotNullParameter(permissions, "<set-?>");
				this.permissions = permissions;
			}
		}
	}

	public static final class Companion {
        /**
         * Merges usps into the static harvestedUSPMap, which lasts for the whole process and is
         * shared by all callers; on a duplicate key the value from usps replaces the stored one,
         * and nothing here removes entries.
         */
        public final void addUSPs(final Map<Integer, Integer> usps){
            Intrinsics.checkNotNullParameter(usps, "usps");
            UnitSettingsEndpoint.harvestedUSPMap.putAll(usps);
            new StringBuilder().append(UnitSettingsEndpoint.harvestedUSPMap.size());
            MainApplication application = MainApplication.instance;
        }


		public final void getUnitSettingsPermissions(Integer[] settingIds, Callback<UnitSettingsEndpoint.GetUnitSettingsPermissionsResponse> callback) {
			Intrinsics.checkNotNullParameter(settingIds, "settingIds");
			// A null callback turns the method into a no-op: no preferences are read and no
			// request is sent.
			if(callback != null){
				final String userName = MainApplication.preferences.getString("USERNAME", "<none>");
				final String password = MainApplication.preferences.getString("PASSWORD", "<none>");
				final int unitProfileId = MainApplication.preferences.getInt("SELECTED_PRODUCT_PROFILE_ID", -1);

				final UnitSettingsEndpoint.GetUnitSettingsPermissionsCall call = new UnitSettingsEndpoint.GetUnitSettingsPermissionsCall(
					userName,
					password,
					unitProfileId,
					settingIds
				);

				final Service usService = app.api.ApiClient.createService(UnitSettingsEndpoint.Service.class);

				retrofit2.Call<UnitSettingsEndpoint.GetUnitSettingsPermissionsResponse> request = usService.getUnitSettingsPermissions(call.getEndpoint(), call);
				// enqueue runs the request asynchronously and reports to callback through
				// onResponse or onFailure; nothing is returned to the caller.
				if(request != null){
					request.enqueue(callback);
				}
			}
		}

		private Companion() {
		}

		/**
		 * The marker is ignored; this constructor lets the static Companion field below be built
		 * while the no-argument constructor stays private.
		 */
		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Private and static, so only addUSPs in this class writes it and its pairs persist across
	 * calls.
	 */
	private static final HashMap<Integer, Integer> harvestedUSPMap = new HashMap<Integer, Integer>();
	public static final UnitSettingsEndpoint.Companion Companion = new UnitSettingsEndpoint.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
}
