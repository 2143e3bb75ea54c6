// Stand-in for the Firebase A/B Testing class com.google.firebase.abt.FirebaseABTesting: keeps the
// experiments Remote Config activated (no A/B Testing service here, so they are only held).
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    public synchronized void replaceAllExperiments(List<Map<String, String>> replacements) throws AbtException {
        if (replacements == null) throw new IllegalArgumentException("The replacementExperiments list is null.");
        experiments.clear();
        experiments.addAll(replacements);
    }
}
