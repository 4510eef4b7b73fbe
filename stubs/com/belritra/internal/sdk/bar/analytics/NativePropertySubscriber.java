// Stand-in for the native engine's property subscriber, told each property as a JSON object.
package com.belritra.internal.sdk.bar.analytics;

import org.json.JSONObject;

public abstract class NativePropertySubscriber {
    public abstract void onPropertyChanged(JSONObject property);
}
