// Stand-in for Firebase Performance Monitoring's FirebasePerformance: the only served firebase-perf
// (22.0.5) needs firebase-common 22, which does not fit the served Firebase set (common 20.4.2).
// Traces record nothing and send nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
