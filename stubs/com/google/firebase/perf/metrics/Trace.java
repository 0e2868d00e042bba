// Stand-in for Firebase Performance Monitoring's Trace (no served firebase-perf fits the served
// Firebase set): counts metrics between start() and stop() locally and sends nothing.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private boolean running;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        running = true;
    }

    public void incrementMetric(String metricName, long incrementBy) {
        if (running) {
            Long count = metrics.get(metricName);
            metrics.put(metricName, (count == null ? 0 : count) + incrementBy);
        }
    }

    public long getLongMetric(String metricName) {
        Long count = metrics.get(metricName);
        return count == null ? 0 : count;
    }

    public void stop() {
        running = false;
    }
}
