/*
 * Converts between the localized display names in string-array resources and fixed internal codes.
 * Each method finds the position of its input in one array and returns the entry at the same
 * position in the other array. Both arrays must list their entries in the same order.
 */
package app.alarm.sequence;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public class CallTypeMapper {

    /**
     * These code arrays are aligned by index with the resource arrays voice_call_methods,
     * call_types and ipacs_gsm_call_methods.
     */
    public static final String[] VOICE_CALL_METHODS = new String[]{"VOIPCALL", "GSMCALL"};
    public static final String[] CALL_TYPES = new String[]{"TELEPHONE_CALL", "IP_CALL", "SMS_CALL"};
    public static final String[] IPACS_GSM_CALL_METHODS = new String[]{"CALLBACK", "DIAL_OUT"};

    public static String toCallType(String callTypeName) {
        // If no display name matches, the first code, TELEPHONE_CALL, is returned.
        String result = CALL_TYPES[0];
        int index = 0;
        String[] callTypeNames = MainApplication.instance.getResources().getStringArray(R.array.call_types);
        int length = callTypeNames.length;
        int position = 0;
        // index and position always advance together, so a match at resource position 1 yields
        // CALL_TYPES[1], which is IP_CALL.
        while (position < length) {
            if (callTypeName.equals(callTypeNames[position])) {
                result = CALL_TYPES[index];
                break;
            }
            position++;
            index++;
        }

        return result;
    }

    public static String toCallTypeName(String callType) {
        // The reverse lookup returns the input unchanged when it is not a known code. For example,
        // SMS_CALL maps to the third localized call type name.
        String result = callType;
        int index = 0;
        String[] callTypes = CALL_TYPES;
        int length = callTypes.length;
        int position = 0;
        while (position < length) {
            if (callType.equals(callTypes[position])) {
                result = MainApplication.resources.getStringArray(R.array.call_types)[index];
                break;
            }
            index++;
            position++;
        }

        return result;
    }

    public static String toIpacsGsmCallMethod(String callMethodName) {
        // Without a match, the result falls back to CALLBACK.
        String result = IPACS_GSM_CALL_METHODS[0];
        int index = 0;
        String[] callMethodNames = MainApplication.instance.getResources().getStringArray(R.array.ipacs_gsm_call_methods);
        int length = callMethodNames.length;
        int position = 0;
        while (position < length) {
            if (callMethodName.equals(callMethodNames[position])) {
                result = IPACS_GSM_CALL_METHODS[index];
                break;
            }
            index++;
            position++;
        }

        return result;
    }

    public static String toVoiceCallMethod(String voiceCallMethod) {

        // Without a match, the result falls back to VOIPCALL. i moves in step with i2, so it
        // equals the matched position.
        String result = VOICE_CALL_METHODS[0];
        int i = 0;
        String[] voiceCallMethods = MainApplication.instance.getResources().getStringArray(R.array.voice_call_methods);
        int len = voiceCallMethods.length;

        for (int i2 = 0; i2 < len; i2++) {
            if (voiceCallMethod.equals(voiceCallMethods[i2])) {
                result = VOICE_CALL_METHODS[i];
                break;
            }
            i++;
        }

        return result;
    }
}
