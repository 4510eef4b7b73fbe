// Stand-in for the native engine's property subscriber: what hears a property's value, as JSON.
package com.belritra.internal.sdk.bar.analytics;

import org.json.JSONObject;

public abstract class NativePropertySubscriber {

    public abstract void onPropertyChanged(JSONObject property);
}
