// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf, not served):
// only the members the app calls. Traces measure their own time and keep their attributes locally.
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
