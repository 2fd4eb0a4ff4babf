/*
 * Stand-in for oopsi.w, outside code that the push service calls and no reachable registry serves:
 * a(URL) opens the URL's connection.
 */
package oopsi;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class w {
    private w() {
    }

    public static URLConnection a(URL url) throws IOException {
        return url.openConnection();
    }
}
