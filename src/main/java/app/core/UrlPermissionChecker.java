/*
 * Declares a URL check that may throw IOException, plus id-keyed dispatch.
 */
package app.core;

import java.io.IOException;
import java.net.URL;

public interface UrlPermissionChecker {
    void checkURLPermitted(URL url) throws IOException;

    Object dispatch(int i, Object... objArr);
}
