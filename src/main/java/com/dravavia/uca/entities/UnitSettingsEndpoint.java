package com.dravavia.uca.entities;

import com.dravavia.uca.MainApplication;

import g.e.b;
import g.f.b.c;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k.d_2;
import k.s.a_2;
import k.s.o;
import k.s.s;

public final class UnitSettingsEndpoint {
	public interface Service {
		@o("{endPoint}")
		k.b<GetUnitSettingsPermissionsResponse> getUnitSettingsPermissions(@s("endPoint") String endPoint, @a_2 GetUnitSettingsPermissionsCall body);
	}

	public static final class GetUnitSettingsPermissionsCall extends CallBase
	{
		private int profileId;
		private Integer[] settingIds;

		public GetUnitSettingsPermissionsCall(String userName, String password, int profileId, Integer[] settingIds) {
			super(userName, password);
			this.profileId = profileId;
			this.settingIds = settingIds;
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
			c.d(settingIds, "<set-?>");
			this.settingIds = settingIds;
		}
	}

	public static final class GetUnitSettingsPermissionsResponse extends ResponseBase {

		private GetUnitSettingsPermissionsResponse.SettingsPermissionsData data = new GetUnitSettingsPermissionsResponse.SettingsPermissionsData();

		public final GetUnitSettingsPermissionsResponse.SettingsPermissionsData getData() {
			return this.data;
		}

		public final void setData(GetUnitSettingsPermissionsResponse.SettingsPermissionsData data) {
			c.d(data, "<set-?>");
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
				c.d(guid, "<set-?>");
				this.guid = guid;
			}

			public final void setName(String name) {
				c.d(name, "<set-?>");
				this.name = name;
			}
		}

		public static final class SettingPermissions {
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
				c.d(readPermission, "<set-?>");
				this.readPermission = readPermission;
			}

			public final void setUnitSettingId(int unitSettingId) {
				this.unitSettingId = unitSettingId;
			}

			public final void setWritePermission(GetUnitSettingsPermissionsResponse.PermissionDetails writePermission) {
				c.d(writePermission, "<set-?>");
				this.writePermission = writePermission;
			}
		}

		public static final class SettingsPermissionsData {
			private List<GetUnitSettingsPermissionsResponse.SettingPermissions> permissions = b.j;

			public final List<GetUnitSettingsPermissionsResponse.SettingPermissions> getPermissions() {
				return this.permissions;
			}

			public final void setPermissions(List<GetUnitSettingsPermissionsResponse.SettingPermissions> permissions) {
				c.d(permissions, "<set-?>");
				this.permissions = permissions;
			}
		}
	}

	public static final class Companion {
        public final void addUSPs(final Map<Integer, Integer> usps){
            c.d(usps, "usps");
            UnitSettingsEndpoint.harvestedUSPMap.putAll(usps);
            new StringBuilder().append(UnitSettingsEndpoint.harvestedUSPMap.size());
            MainApplication application = MainApplication.instance;
        }


		public final void getUnitSettingsPermissions(Integer[] settingIds, d_2<UnitSettingsEndpoint.GetUnitSettingsPermissionsResponse> callback) {
			c.d(settingIds, "settingIds");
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

				final Service usService = a.a.a.k0.a_2.a(UnitSettingsEndpoint.Service.class);

				k.b<UnitSettingsEndpoint.GetUnitSettingsPermissionsResponse> request = usService.getUnitSettingsPermissions(call.getEndpoint(), call);
				if(request != null){
					request.k(callback);
				}
			}
		}

		private Companion() {
		}

		public Companion(g.f.b.b marker) {
			this();
		}
	}

	private static final HashMap<Integer, Integer> harvestedUSPMap = new HashMap<Integer, Integer>();
	public static final UnitSettingsEndpoint.Companion Companion = new UnitSettingsEndpoint.Companion((g.f.b.b)null);
}
