package app.core;

import java.util.List;

public interface HeaderCodec {

    static final HeaderCodec EMPTY = new EmptyHeaderCodec();

    List<CookieRecord> load(HttpRequest3 httpURLConnection);

    void save(HttpRequest3 httpURLConnection, List<CookieRecord> list);

    Object invoke(int i, Object... objArr);
}
