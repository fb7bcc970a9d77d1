package app.core;

public class CacheKeys {

    public static String key(okhttp3.HttpUrl url) {
        return okio.ByteString.encodeUtf8(url.toString()).md5().hex();
    }
}
