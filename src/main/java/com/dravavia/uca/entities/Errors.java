/*
 * Maps backend status codes to messages for the user and marks some codes as critical. init reads
 * each message from the app's string resources through MainApplication.context and fills two
 * static collections: a code-to-message map and a list of critical codes. Until init has run,
 * getErrorString returns the code unchanged and isCriticalError returns false. Calling init again
 * replaces both collections with new ones built from the resources.
 */
package com.dravavia.uca.entities;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the status codes received in call responses from the backend to error messages for the user.
 */

public class Errors {

    /**
     * Error status codes
     */
    public final static String ERROR_IN_API_PERMISSION_DENIED = "ERROR_IN_API_PERMISSION_DENIED";
    /**
     * Each constant's value equals its name, so it matches a status code text from the backend;
     * the map and list below compare codes with string equality.
     */
    public final static String ERROR_IN_API_REQUEST_ERROR_PARSING_PARAMETER = "ERROR_IN_API_REQUEST_ERROR_PARSING_PARAMETER";
    public final static String ERROR_IN_API_REQUEST_NOT_AUTHENTICATED = "ERROR_IN_API_REQUEST_NOT_AUTHENTICATED";
    public final static String ERROR_IN_API_LOCKED = "ERROR_IN_API_LOCKED";
    public final static String ERROR_IN_API_NO_PERMISSIONS = "ERROR_IN_API_NO_PERMISSIONS";
    public final static String USER_NOT_FOUND = "USER_NOT_FOUND";
    public final static String UNIT_SETTINGS_DUPLICATE_SENSOR_ID = "UNIT_SETTINGS_DUPLICATE_SENSOR_ID";
    public final static String SERVER_INTERNAL_ERROR = "SERVER_INTERNAL_ERROR";
    public final static String UNIT_SETTING_VALIDATION_FAILED = "UNIT_SETTING_VALIDATION_FAILED";
    public final static String UNIT_SETTING_TEMPLATE_NOT_FOUND = "UNIT_SETTING_TEMPLATE_NOT_FOUND";
    public final static String CUSTOMER_NOT_FOUND = "CUSTOMER_NOT_FOUND";
    public final static String SERVER_UPGRADING = "SERVER_UPGRADING";
    public final static String INVALID_UNIT_ID = "INVALID_UNIT_ID";
    public final static String INVALID_SETTINGS = "INVALID_SETTINGS";
    public final static String UNIT_NOT_FOUND = "UNIT_NOT_FOUND";
    public final static String ERROR_ERROR = "ERROR_ERROR";
    public final static String HTTP_ERROR = "HTTP_ERROR";

    /** Critical errors list */
    private static List<String> criticalErrors;

    /**
     * Null until init runs; getErrorString checks for null, so it can be called before init.
     */
    private static HashMap<String, String> errorMessages = null;

    public static void init() {

        // Displayed error message to user
        String error_api = MainApplication.context.getString(R.string.ERROR_IN_API_PERMISSION_DENIED);
        String error_api_unauthenticated = MainApplication.context.getString(R.string.ERROR_IN_API_REQUEST_NOT_AUTHENTICATED);
        String error_api_locked = MainApplication.context.getString(R.string.ERROR_IN_API_LOCKED);
        String error_api_no_permission = MainApplication.context.getString(R.string.ERROR_IN_API_NO_PERMISSIONS);
        String error_user_not_found = MainApplication.context.getString(R.string.ERROR_USER_NOT_FOUND);
        String error_parsing = MainApplication.context.getString(R.string.ERROR_PARSING);
        String error_unit_not_found = MainApplication.context.getString(R.string.ERROR_UNIT_NOT_FOUND);
        String error_unit_settings_duplicate_sensor_id = MainApplication.context.getString(R.string.UNIT_SETTINGS_DUPLICATE_SENSOR_ID);
        String error_connection = MainApplication.context.getString(R.string.ERROR_CONNECTION);
        String error_error = MainApplication.context.getString(R.string.ERROR_ERROR);
        String error_setting_validation_failed = MainApplication.context.getString(R.string.UNIT_SETTING_VALIDATION_FAILED);
        String error_internal_error = MainApplication.context.getString(R.string.SERVER_INTERNAL_ERROR);
        String error_unit_setting_template_not_found = MainApplication.context.getString(R.string.UNIT_SETTING_TEMPLATE_NOT_FOUND);
        String error_customer_not_found = MainApplication.context.getString(R.string.CUSTOMER_NOT_FOUND);
        String error_server_upgrading = MainApplication.context.getString(R.string.SERVER_UPGRADING);
        String error_invalid_unit_id = MainApplication.context.getString(R.string.INVALID_UNIT_ID);
        String error_invalid_settings = MainApplication.context.getString(R.string.INVALID_SETTINGS);

        // A new map replaces any old one, so a repeated init starts empty instead of adding to the
        // previous entries.
        errorMessages = new HashMap<>();
        // There is one entry per code constant, seventeen in all; resource names do not always
        // match code names, e.g. HTTP_ERROR uses ERROR_CONNECTION and the parsing-parameter code
        // uses ERROR_PARSING.
        errorMessages.put(HTTP_ERROR, error_connection);
        errorMessages.put(UNIT_NOT_FOUND, error_unit_not_found);
        errorMessages.put(ERROR_ERROR, error_error);
        errorMessages.put(ERROR_IN_API_PERMISSION_DENIED, error_api);
        errorMessages.put(ERROR_IN_API_REQUEST_NOT_AUTHENTICATED, error_api_unauthenticated);
        errorMessages.put(ERROR_IN_API_LOCKED, error_api_locked);
        errorMessages.put(ERROR_IN_API_NO_PERMISSIONS, error_api_no_permission);
        errorMessages.put(USER_NOT_FOUND, error_user_not_found);
        errorMessages.put(ERROR_IN_API_REQUEST_ERROR_PARSING_PARAMETER, error_parsing);
        errorMessages.put(UNIT_SETTINGS_DUPLICATE_SENSOR_ID, error_unit_settings_duplicate_sensor_id);
        errorMessages.put(SERVER_INTERNAL_ERROR, error_internal_error);
        errorMessages.put(UNIT_SETTING_VALIDATION_FAILED, error_setting_validation_failed);
        errorMessages.put(UNIT_SETTING_TEMPLATE_NOT_FOUND, error_unit_setting_template_not_found);
        errorMessages.put(CUSTOMER_NOT_FOUND, error_customer_not_found);
        errorMessages.put(SERVER_UPGRADING, error_server_upgrading);
        errorMessages.put(INVALID_UNIT_ID, error_invalid_unit_id);
        errorMessages.put(INVALID_SETTINGS, error_invalid_settings);


        // add more critical errors to this list
        criticalErrors = new ArrayList<>();
        // Five codes count as critical: permission denied, locked, no permissions, not
        // authenticated and server upgrading.
        criticalErrors.add(ERROR_IN_API_PERMISSION_DENIED);
        criticalErrors.add(ERROR_IN_API_LOCKED);
        criticalErrors.add(ERROR_IN_API_NO_PERMISSIONS);
        criticalErrors.add(ERROR_IN_API_REQUEST_NOT_AUTHENTICATED);
        criticalErrors.add(SERVER_UPGRADING);

    }

    /**
     * Looks up the message for a code and falls back to the code itself. Example: after init,
     * UNIT_NOT_FOUND returns the ERROR_UNIT_NOT_FOUND resource text, an unknown code "X" returns
     * "X", and null returns null.
     */
    public static String getErrorString(String errorCode) {

        // Reads the static field once into a local, so the null check and the lookup use the same
        // map.
        HashMap<String, String> errorStrings = errorMessages;
        String errorMessage = (errorStrings != null) ? (errorCode != null) ? errorStrings.get(errorCode) : null : null;

        // return the error message if found otherwise the error code itself
        return (errorMessage != null) ? errorMessage : errorCode;
    }

    /**
     * True only when init has run, the code is non-null and it appears in the critical list.
     */
    public static boolean isCriticalError(String errorCode) {

        return ((criticalErrors != null) && (errorCode != null)) && criticalErrors.contains(errorCode);
    }


}
