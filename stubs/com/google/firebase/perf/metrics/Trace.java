// Stand-in for Firebase Performance Monitoring's Trace (no served firebase-perf fits the served
// Firebase set): records nothing and sends nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    public Trace(String name) {
    }

    public void start() {
    }

    public void incrementMetric(String metricName, long incrementBy) {
    }

    public void stop() {
    }
}
