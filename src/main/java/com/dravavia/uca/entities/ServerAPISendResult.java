/*
 * Immutable value object describing the result of one server call. The three-argument constructor
 * delegates with null details. A null error message is stored as an empty string, so
 * getErrorMessage never returns null, while getDetails can.
 */
package com.dravavia.uca.entities;

import java.util.List;

/**
 * Outcome of a server API call: success flag, error message and optional details.
 */

public class ServerAPISendResult {
    private final boolean success;
    private final List<String> detailsParameters;
    private final String errorMessage;
    /**
     * An opaque label that this class stores and returns unchanged and never inspects.
     */
    private final String tag;

    public ServerAPISendResult(boolean success, String errorMessage, String tag) {
        this(success, errorMessage, null, tag);
    }

    public ServerAPISendResult(boolean success, String errorMessage, List<String> detailsParameters, String tag) {
        this.tag = tag;
        this.success = success;
        this.errorMessage = errorMessage != null ? errorMessage : "";
        this.detailsParameters = detailsParameters;
    }

    /**
     * Returns null when the three-argument constructor was used; the list is returned as given,
     * without copying.
     */
    public List<String> getDetails() {
        return detailsParameters;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSuccess() {
        return success;
    }
}
