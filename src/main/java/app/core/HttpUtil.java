package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Constants of the HTTP helpers. */
public final class HttpUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private HttpUtil() {
    }
}
