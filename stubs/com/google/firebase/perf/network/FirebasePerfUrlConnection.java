/*
 * Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (the firebase-perf
 * library is not served by a reachable registry). instrument hands back the connection it is
 * given, so the caller reads the URL as it would unmeasured; nothing is timed or sent.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** The connection itself, unwrapped. */
    public static Object instrument(Object connection) {
        // Firebase instead wraps HTTP and HTTPS connections here so that their timings are
        // recorded.
        return connection;
    }
}
