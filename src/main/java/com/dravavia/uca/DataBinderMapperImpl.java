/*
 * Turns an inflated view and its layout resource id into the matching ViewDataBinding object. A
 * static table first maps each supported layout id to a small code from 1 to 48. getDataBinder
 * uses that code to pick a switch branch, then reads the tag stored on the root view to tell apart
 * the resource-folder variants of one layout, and builds the binding for that variant. getLayoutId
 * works in the other direction: it parses such a tag back into a layout id and accepts it only
 * when the table lists it. The table is filled once in the static initializer and only read
 * afterwards, and collectDependencies supplies one further mapper from the data binding library.
 */
package com.dravavia.uca;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown layouts give null or 0 rather than an error, while a listed layout with a missing or
 * unexpected tag throws. Callers may therefore read null as "not handled here", but must not pass
 * untagged views for listed layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the switch codes 1..48 used in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, so 0 doubles as "layout not handled here",
     * and every real code must stay above 0. The constructor argument is only the starting
     * capacity, here equal to the entry count. The field is public and mutable, so a put from
     * elsewhere would change which layouts are recognised.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(48);

    static {
        // Each code must be unique and match a case label in getDataBinder. If two layouts shared
        // one code, both would be routed to one branch, and that branch's tag checks would throw
        // IllegalArgumentException for the other layout.
        layoutCodes.put(R.layout.activity_cleanup, 1);
        layoutCodes.put(R.layout.activity_critical_error, 2);
        layoutCodes.put(R.layout.activity_default, 3);
        layoutCodes.put(R.layout.activity_home, 4);
        layoutCodes.put(R.layout.activity_main, 5);
        layoutCodes.put(R.layout.activity_nfc, 6);
        layoutCodes.put(R.layout.activity_rooted_device_found, 7);
        // Codes follow the entry order, 1 through 48 with no gaps, but the switch relies only on
        // the values, so reordering these lines changes nothing.
        layoutCodes.put(R.layout.controller_account, 8);
        layoutCodes.put(R.layout.controller_add_sensor, 9);
        layoutCodes.put(R.layout.controller_add_sensor_id, 10);
        layoutCodes.put(R.layout.controller_add_sensor_location, 11);
        layoutCodes.put(R.layout.controller_add_sensor_main_event, 12);
        layoutCodes.put(R.layout.controller_add_sensor_radio_type, 13);
        layoutCodes.put(R.layout.controller_add_sensor_trigger_type, 14);
        layoutCodes.put(R.layout.controller_add_transmitter, 15);
        layoutCodes.put(R.layout.controller_apn_edit, 16);
        layoutCodes.put(R.layout.controller_apn_viewer, 17);
        layoutCodes.put(R.layout.controller_barcode, 18);
        layoutCodes.put(R.layout.controller_barcode2, 19);
        layoutCodes.put(R.layout.controller_callback_phone_number, 20);
        layoutCodes.put(R.layout.controller_choose_customer_and_district, 21);
        layoutCodes.put(R.layout.controller_connectivity_methods, 22);
        layoutCodes.put(R.layout.controller_devices, 23);
        layoutCodes.put(R.layout.controller_home_away_button, 24);
        layoutCodes.put(R.layout.controller_incoming_ring_signal, 25);
        layoutCodes.put(R.layout.controller_incoming_ring_signal_enable, 26);
        layoutCodes.put(R.layout.controller_incoming_transmitter_answer, 27);
        layoutCodes.put(R.layout.controller_ip_connection_details, 28);
        layoutCodes.put(R.layout.controller_max_flow_reached, 29);
        layoutCodes.put(R.layout.controller_outgoing_calls, 30);
        layoutCodes.put(R.layout.controller_services, 31);
        layoutCodes.put(R.layout.controller_sip_account, 32);
        layoutCodes.put(R.layout.controller_speech_messages_activation, 33);
        layoutCodes.put(R.layout.controller_speech_messages_cancel_message, 34);
        layoutCodes.put(R.layout.controller_speech_messages_language, 35);
        layoutCodes.put(R.layout.controller_speech_messages_volume, 36);
        layoutCodes.put(R.layout.controller_virtual_property_exit, 37);
        layoutCodes.put(R.layout.dialog_account_settings, 38);
        layoutCodes.put(R.layout.dialog_filter_devices, 39);
        layoutCodes.put(R.layout.layout_device_info_about, 40);
        layoutCodes.put(R.layout.layout_device_info_services, 41);
        layoutCodes.put(R.layout.layout_device_item_2, 42);
        layoutCodes.put(R.layout.layout_sequence_item, 43);
        layoutCodes.put(R.layout.layout_services_careline, 44);
        layoutCodes.put(R.layout.layout_services_lifeline, 45);
        layoutCodes.put(R.layout.layout_services_lifeline_digital, 46);
        layoutCodes.put(R.layout.layout_text_item, 47);
        // Adding a layout takes three matching edits: an entry here with the next free code, 49; a
        // case for it in getDataBinder; and a binding class for each folder variant. Without the
        // case, getDataBinder falls through the switch and returns null for a layout that
        // getLayoutId still accepts.
        layoutCodes.put(R.layout.layout_two_row_item, 48);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // A new instance is built on every call, so no list or mapper object is shared between
        // callers of this method.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolution takes two steps: layoutId selects a switch branch through layoutCodes, then the
     * root view's tag picks among that layout's folder variants. view must be non-null whenever
     * the layout is listed, because getTag is called on it. Example: for R.layout.activity_home
     * the code is 4; the tag "layout-sw600dp/activity_home_0" builds a DrawerMainBinding, while
     * "layout/activity_home_0" builds a MainWithTabBarBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unlisted id, get returns 0, which skips the whole block and reaches the final
        // return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is typed as Object, and each test calls equals on the string literal. A tag
            // that is not a String therefore never matches and ends in the branch's
            // IllegalArgumentException, not a ClassCastException.
            Object tag = view.getTag();
            // A null tag is caught before the switch, so it raises its own RuntimeException
            // instead of the per-layout IllegalArgumentException.
            if (tag != null) {
                // Every branch either returns a new binding or throws, so no case falls through
                // into the next one. Control reaches the code after the switch only for a code
                // that has no case label.
                switch(localizedLayoutId) {
                    // A single-variant layout accepts exactly one tag, from the default "layout/"
                    // folder. A tag from any other folder, or one naming a different layout, is
                    // rejected, and the message carries the received tag.
                    case 1:
                        if ("layout/activity_cleanup_0".equals(tag)) {
                            return new app.ui.binding.MainScreenBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_cleanup is invalid. Received: " + tag);
                    // Two-variant branches test the sw600dp tag and the default tag. The order of
                    // the tests has no effect, because each is an exact string match and a tag can
                    // equal only one literal. sw600dp is the Android qualifier for screens whose
                    // smallest width is at least 600dp.
                    case 2:
                        if ("layout-sw600dp/activity_critical_error_0".equals(tag)) {
                            return new app.ui.binding.ShutdownAltBinding(bindingComponent, view);
                        }

                        if ("layout/activity_critical_error_0".equals(tag)) {
                            return new app.ui.binding.ShutdownBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_critical_error is invalid. Received: " + tag);
                    case 3:
                        if ("layout-sw600dp/activity_default_0".equals(tag)) {
                            return new app.ui.binding.MainDrawerBindingImpl(bindingComponent, view);
                        }

                        if ("layout/activity_default_0".equals(tag)) {
                            return new app.ui.binding.ActivityMainBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_default is invalid. Received: " + tag);
                    case 4:
                        if ("layout-sw600dp/activity_home_0".equals(tag)) {
                            return new app.ui.binding.DrawerMainBinding(bindingComponent, view);
                        }

                        if ("layout/activity_home_0".equals(tag)) {
                            return new app.ui.binding.MainWithTabBarBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    case 5:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new app.ui.binding.NavDrawerBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 6:
                        if ("layout/activity_nfc_0".equals(tag)) {
                            return new app.ui.binding.NfcBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_nfc is invalid. Received: " + tag);
                    case 7:
                        if ("layout/activity_rooted_device_found_0".equals(tag)) {
                            return new app.ui.binding.RootedBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_rooted_device_found is invalid. Received: " + tag);
                    // Here the default tag is tested first, the reverse of the branches above,
                    // with the same result for the same reason.
                    case 8:
                        if ("layout/controller_account_0".equals(tag)) {
                            return new app.ui.binding.AccountPageBinding(bindingComponent, view);
                        }

                        if ("layout-sw600dp/controller_account_0".equals(tag)) {
                            return new app.ui.binding.CustomersPageBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_account is invalid. Received: " + tag);
                    case 9:
                        if ("layout/controller_add_sensor_0".equals(tag)) {
                            return new app.ui.binding.SensorConfigBinding(bindingComponent, view);
                        }

                        if ("layout-sw600dp/controller_add_sensor_0".equals(tag)) {
                            return new app.ui.binding.ImagePanelSensorBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_add_sensor is invalid. Received: " + tag);
                    case 10:
                        if ("layout/controller_add_sensor_id_0".equals(tag)) {
                            return new app.ui.binding.SensorItemBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_add_sensor_id is invalid. Received: " + tag);
                    case 11:
                        if ("layout/controller_add_sensor_location_0".equals(tag)) {
                            return new app.ui.binding.SensorLocationBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_add_sensor_location is invalid. Received: " + tag);
                    case 12:
                        if ("layout/controller_add_sensor_main_event_0".equals(tag)) {
                            return new app.ui.binding.MainEventBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_add_sensor_main_event is invalid. Received: " + tag);
                    case 13:
                        if ("layout/controller_add_sensor_radio_type_0".equals(tag)) {
                            return new app.ui.binding.SensorTypeBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_add_sensor_radio_type is invalid. Received: " + tag);
                    case 14:
                        if ("layout/controller_add_sensor_trigger_type_0".equals(tag)) {
                            return new app.ui.binding.TriggerTypeBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_add_sensor_trigger_type is invalid. Received: " + tag);
                    case 15:
                        if ("layout/controller_add_transmitter_0".equals(tag)) {
                            return new app.ui.binding.SensorDetailBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_add_transmitter is invalid. Received: " + tag);
                    case 16:
                        if ("layout/controller_apn_edit_0".equals(tag)) {
                            return new app.ui.binding.ApnBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_apn_edit is invalid. Received: " + tag);
                    case 17:
                        if ("layout/controller_apn_viewer_0".equals(tag)) {
                            return new app.ui.binding.ApnCardBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_apn_viewer is invalid. Received: " + tag);
                    // Three variants, default, xxxhdpi and sw600dp, each get their own binding
                    // class. xxxhdpi is a screen-density qualifier, so which tag arrives depends
                    // on the configuration of the device that inflated the layout.
                    case 18:
                        if ("layout/controller_barcode_0".equals(tag)) {
                            return new app.ui.binding.BarcodeScanBinding2(bindingComponent, view);
                        }

                        if ("layout-xxxhdpi/controller_barcode_0".equals(tag)) {
                            return new app.ui.binding.ScanOverlayBinding(bindingComponent, view);
                        }

                        if ("layout-sw600dp/controller_barcode_0".equals(tag)) {
                            return new app.ui.binding.BarcodeScanBinding3(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_barcode is invalid. Received: " + tag);
                    case 19:
                        if ("layout/controller_barcode2_0".equals(tag)) {
                            return new app.ui.binding.BarcodeScanBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_barcode2 is invalid. Received: " + tag);
                    case 20:
                        if ("layout/controller_callback_phone_number_0".equals(tag)) {
                            return new app.ui.binding.CallbackPhoneNumberBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_callback_phone_number is invalid. Received: " + tag);
                    case 21:
                        if ("layout/controller_choose_customer_and_district_0".equals(tag)) {
                            return new app.ui.binding.DeviceSearchBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_choose_customer_and_district is invalid. Received: " + tag);
                    case 22:
                        if ("layout/controller_connectivity_methods_0".equals(tag)) {
                            return new app.ui.binding.ConnectivityMethodsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_connectivity_methods is invalid. Received: " + tag);
                    case 23:
                        if ("layout/controller_devices_0".equals(tag)) {
                            return new app.ui.binding.DeviceListBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_devices is invalid. Received: " + tag);
                    case 24:
                        if ("layout/controller_home_away_button_0".equals(tag)) {
                            return new app.ui.binding.SettingsBindingImpl(bindingComponent, view);
                        }

                        if ("layout-sw600dp/controller_home_away_button_0".equals(tag)) {
                            return new app.ui.binding.SettingsFormBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_home_away_button is invalid. Received: " + tag);
                    case 25:
                        if ("layout/controller_incoming_ring_signal_0".equals(tag)) {
                            return new app.ui.binding.StepCounterPageBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_incoming_ring_signal is invalid. Received: " + tag);
                    case 26:
                        if ("layout/controller_incoming_ring_signal_enable_0".equals(tag)) {
                            return new app.ui.binding.SpeakerAugmentedBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_incoming_ring_signal_enable is invalid. Received: " + tag);
                    case 27:
                        if ("layout/controller_incoming_transmitter_answer_0".equals(tag)) {
                            return new app.ui.binding.TransmitterAnswerBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_incoming_transmitter_answer is invalid. Received: " + tag);
                    case 28:
                        if ("layout/controller_ip_connection_details_0".equals(tag)) {
                            return new app.ui.binding.ReceiversBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_ip_connection_details is invalid. Received: " + tag);
                    case 29:
                        if ("layout/controller_max_flow_reached_0".equals(tag)) {
                            return new app.ui.binding.ShutdownBindingImpl(bindingComponent, view);
                        }

                        if ("layout-sw600dp/controller_max_flow_reached_0".equals(tag)) {
                            return new app.ui.binding.ShutdownBindingImpl2(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_max_flow_reached is invalid. Received: " + tag);
                    case 30:
                        if ("layout/controller_outgoing_calls_0".equals(tag)) {
                            return new app.ui.binding.PreAlarmBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_outgoing_calls is invalid. Received: " + tag);
                    case 31:
                        if ("layout/controller_services_0".equals(tag)) {
                            return new app.ui.binding.ServicesListBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_services is invalid. Received: " + tag);
                    case 32:
                        if ("layout/controller_sip_account_0".equals(tag)) {
                            return new app.ui.binding.SipAccountBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_sip_account is invalid. Received: " + tag);
                    case 33:
                        if ("layout/controller_speech_messages_activation_0".equals(tag)) {
                            return new app.ui.binding.VoiceActiveBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_speech_messages_activation is invalid. Received: " + tag);
                    case 34:
                        if ("layout/controller_speech_messages_cancel_message_0".equals(tag)) {
                            return new app.ui.binding.NumberOfTimesPauseBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_speech_messages_cancel_message is invalid. Received: " + tag);
                    case 35:
                        if ("layout/controller_speech_messages_language_0".equals(tag)) {
                            return new app.ui.binding.LanguageBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_speech_messages_language is invalid. Received: " + tag);
                    case 36:
                        if ("layout/controller_speech_messages_volume_0".equals(tag)) {
                            return new app.ui.binding.VolumeBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_speech_messages_volume is invalid. Received: " + tag);
                    case 37:
                        if ("layout/controller_virtual_property_exit_0".equals(tag)) {
                            return new app.ui.binding.DaysScheduleBinding(bindingComponent, view);
                        }

                        if ("layout-sw600dp/controller_virtual_property_exit_0".equals(tag)) {
                            return new app.ui.binding.DaysScheduleAltBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for controller_virtual_property_exit is invalid. Received: " + tag);
                    case 38:
                        if ("layout/dialog_account_settings_0".equals(tag)) {
                            return new app.ui.binding.UserSettingsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_account_settings is invalid. Received: " + tag);
                    case 39:
                        if ("layout/dialog_filter_devices_0".equals(tag)) {
                            return new app.ui.binding.ImageGridPageBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_filter_devices is invalid. Received: " + tag);
                    case 40:
                        if ("layout-sw600dp/layout_device_info_about_0".equals(tag)) {
                            return new app.ui.binding.StatusItemAltBinding(bindingComponent, view);
                        }

                        if ("layout/layout_device_info_about_0".equals(tag)) {
                            return new app.ui.binding.StatusItemBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_device_info_about is invalid. Received: " + tag);
                    // This layout also has three variants. A tag such as
                    // "layout-land/layout_device_info_services_0" is not among them and would
                    // throw, so adding a resource folder for this layout also needs a new test
                    // here.
                    case 41:
                        if ("layout-sw600dp/layout_device_info_services_0".equals(tag)) {
                            return new app.ui.binding.ServicesSettingsAltBinding(bindingComponent, view);
                        }

                        if ("layout/layout_device_info_services_0".equals(tag)) {
                            return new app.ui.binding.ServicesSettingsBinding(bindingComponent, view);
                        }

                        if ("layout-xxxhdpi/layout_device_info_services_0".equals(tag)) {
                            return new app.ui.binding.SettingsFragmentBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_device_info_services is invalid. Received: " + tag);
                    case 42:
                        if ("layout/layout_device_item_2_0".equals(tag)) {
                            return new app.ui.binding.UnitItemBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_device_item_2 is invalid. Received: " + tag);
                    case 43:
                        if ("layout/layout_sequence_item_0".equals(tag)) {
                            return new app.ui.binding.CallCardBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_sequence_item is invalid. Received: " + tag);
                    case 44:
                        if ("layout/layout_services_careline_0".equals(tag)) {
                            return new app.ui.binding.SettingsOptionsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_services_careline is invalid. Received: " + tag);
                    case 45:
                        if ("layout/layout_services_lifeline_0".equals(tag)) {
                            return new app.ui.binding.HardwareListBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_services_lifeline is invalid. Received: " + tag);
                    case 46:
                        if ("layout/layout_services_lifeline_digital_0".equals(tag)) {
                            return new app.ui.binding.SettingsMenuBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_services_lifeline_digital is invalid. Received: " + tag);
                    case 47:
                        if ("layout-sw600dp/layout_text_item_0".equals(tag)) {
                            return new app.ui.binding.ItemTextBinding(bindingComponent, view);
                        }

                        if ("layout/layout_text_item_0".equals(tag)) {
                            return new app.ui.binding.ListItemBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_text_item is invalid. Received: " + tag);
                    // This is the highest listed code. A value in layoutCodes above 48 would pass
                    // the check before the switch and then match no case.
                    case 48:
                        if ("layout/layout_two_row_item_0".equals(tag)) {
                            return new app.ui.binding.ServiceItemBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_two_row_item is invalid. Received: " + tag);
                }
            } else {
                // Reached only for listed layouts; an unlisted layout whose view has no tag still
                // returns null.
                throw new RuntimeException("view must have a tag");
            }
        }

        // Null comes back for ids absent from layoutCodes, and for a listed code that has no case
        // label.
        return null;
    }

    /**
     * The multi-root overload only validates and never builds a binding. A null or empty array, an
     * unlisted layoutId, or a tagged first view all lead to null. Only the first element's tag is
     * inspected; the rest of the array is ignored.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // The && chain short-circuits, so view[0] is read only after the length is known to be
        // non-zero. view[0] itself must be non-null at that point, since getTag is called on it.
        // Example: for a listed layout, two views with the first untagged throw, while the same
        // array with a tagged first view returns null.
        if (view != null && view.length != 0 && layoutCodes.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            // Null is also returned when the array is null, which the first condition handles
            // before any element is read.
            return null;
        }
    }

    /**
     * Tags have the form "<folder>/<name>_0"; the layout is found by its name and counts only if
     * it is listed in layoutCodes. Any other tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Three guards reject a tag early: null, no '/' separator, or no "_0" suffix. Example:
        // "activity_home_0" has no '/' and gives 0 without touching resources.
        if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
            return 0;
        }
        // The last two characters are "_0", so the first '/' cannot sit there; the start index
        // never exceeds the end and substring cannot throw. Example:
        // "layout-sw600dp/activity_home_0" has its '/' at index 14 and length 30, so the name is
        // characters 15 to 27, "activity_home". Only the first '/' counts, and everything after it
        // up to the suffix becomes the name.
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        // The folder part is dropped, so every variant of a layout resolves to the same resource
        // id. MainApplication.resources must already be set when this runs, because it is
        // dereferenced directly. getIdentifier returns 0 when no layout of that name exists in the
        // BuildConfig.APPLICATION_ID package.
        int layoutId = MainApplication.resources.getIdentifier(name, "layout", BuildConfig.APPLICATION_ID);
        // An id of 0, and the id of a layout missing from the table, both map to 0 here, because
        // layoutCodes.get yields 0 for absent keys. The result is therefore either a layout id
        // that getDataBinder has a branch for, or 0.
        return layoutCodes.get(layoutId) > 0 ? layoutId : 0;
    }

    /**
     * The bindings declare no BR variables, so only the id 0 (BR._all) has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any nonzero id, for example 5, gives null, and the name "_all" is returned as a literal
        // rather than looked up.
        return localId == 0 ? "_all" : null;
    }
}
