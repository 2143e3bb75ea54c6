// Stand-in for the Firebase Remote Config internal class com.google.firebase.remoteconfig.internal.ConfigContainer:
// one set of config values (and the A/B experiments that came with them).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class ConfigContainer {
    public final JSONObject configsJson;
    public final JSONArray abtExperiments;

    public ConfigContainer(Map<String, String> configs) {
        configsJson = new JSONObject(configs);
        abtExperiments = new JSONArray();
    }
}
