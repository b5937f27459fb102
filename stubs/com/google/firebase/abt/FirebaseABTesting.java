// Stand-in for Firebase A/B testing (not served): keeps the experiments reported active (R8 name a for that report).
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;

public class FirebaseABTesting {
    public final List<AbtExperimentInfo> active = new ArrayList<>();

    public void a(AbtExperimentInfo info) throws AbtException {
        if (info.experimentId == null || info.experimentId.isEmpty()) {
            throw new AbtException("The experiment has no id.");
        }
        active.add(info);
    }
}
