/*
 * Reads and writes CookieRecord lists on an HttpRequest3, and offers a shared EMPTY instance.
 * invoke returns null unless overridden.
 */
package app.core;

import java.util.List;

public interface HeaderCodec {

    static final HeaderCodec EMPTY = new EmptyHeaderCodec();

    List<CookieRecord> decode(HttpRequest3 httpURLConnection);

    void encode(HttpRequest3 httpURLConnection, List<CookieRecord> list);

    default Object invoke(int i, Object... objArr) {
        return null;
    }
}
