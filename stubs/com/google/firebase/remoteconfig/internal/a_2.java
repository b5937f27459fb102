// Stand-in for Firebase Remote Config (not served): a fetched config container (R8 name a_2): b the values, d the personalization metadata.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class a_2 {
    public final JSONObject b;
    public final JSONObject d;

    public a_2(JSONObject values, JSONObject personalizationMetadata) {
        this.b = values;
        this.d = personalizationMetadata;
    }
}
