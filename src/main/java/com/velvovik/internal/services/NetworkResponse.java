/*
 * An immutable result that HttpRequestTask fills in one of three ways: JSON on a successful body,
 * error text on failure, or the code alone.
 */
package com.velvovik.internal.services;

import org.json.JSONObject;

/** The answer of a mediation request: a JSON body or an error with its code. */
public final class NetworkResponse {
    public final JSONObject json;
    public final String error;
    public final int code;

    public NetworkResponse(JSONObject json, String error, int code) {
        this.json = json;
        this.error = error;
        this.code = code;
    }

    public JSONObject getJson() {
        return json;
    }
}
