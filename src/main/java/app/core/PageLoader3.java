/*
 * Opens an HttpConnection for a given string, possibly throwing IOException; the default invoke
 * returns null.
 */
package app.core;

import java.io.IOException;

public interface PageLoader3 {
    HttpConnection open(String t) throws IOException;

    default Object invoke(int n, Object... args) {
        return null;
    }
}
