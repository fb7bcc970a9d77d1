package app.core;

import java.util.Collections;
import java.util.List;

/** Keeps no cookies. */
public final class EmptyHeaderCodec implements HeaderCodec {

    @Override
    public List<CookieRecord> decode(HttpRequest3 url) {
        return Collections.emptyList();
    }

    @Override
    public void encode(HttpRequest3 url, List<CookieRecord> cookies) {
    }
}
