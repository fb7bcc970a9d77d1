/*
 * Builds ExoPlayer HTTP data sources with optional request headers and uses them to fetch a whole
 * response body as a byte array. The three public static methods each hand a fixed id to
 * dispatchStatic, which reduces it modulo a divisor derived from RandomSeeds.nextInt3() and runs
 * the matching case. The download case itself calls createDataSource, so one request passes
 * through the dispatcher twice. Any throwable raised inside, including the IOException that
 * download declares, is rethrown unchanged through sneakyThrow.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class HttpDownloader extends KeyStatusUtil {

    @NonNull
    public static HttpDataSource createDataSource(
            @Nullable Map<String, String> headers) {
        return (HttpDataSource) dispatchStatic(547305, headers);
    }

    @NonNull
    public static HttpDataSource createDefaultDataSource() {
        return (HttpDataSource) dispatchStatic(85724);
    }

    public static byte[] download(String str, @Nullable byte[] bArr, @Nullable Map<String, String> map) throws IOException {
        return (byte[]) dispatchStatic(375862, str, bArr, map);
    }

    public static Object dispatchStatic(int method, Object... args) {
        try {
            switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2:
                    // Builds a data source with no extra headers by going back through
                    // createDataSource.
                    return createDataSource(null);
                case 3:
                    Map map = (Map) args[0];
                    // The single-argument constructor takes DashConstants.DEFAULT_SCHEME as its
                    // user-agent string, and a null header map leaves the source with only its
                    // defaults.
                    DefaultHttpDataSource defaultHttpDataSource = new DefaultHttpDataSource(DashConstants.DEFAULT_SCHEME);
                    if (map != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            defaultHttpDataSource.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    return defaultHttpDataSource;
                case 4:
                    String str = (String) args[0];
                    byte[] bArr = (byte[]) args[1];
                    HttpDataSource dataSource = createDataSource((Map) args[2]);
                    if (bArr == null) {
                        // A missing body becomes an empty array so DataSpec always receives a
                        // non-null body.
                        bArr = new byte[0];
                    }
                    // Position 0 with length -1 asks for the resource from its start to its end,
                    // whatever its size; the flags argument is 1.
                    DataSpec dataSpec = new DataSpec(Uri.parse(str), bArr, 0L, 0L, -1L, null, 1);
                    DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(dataSource, dataSpec);
                    try {
                        return Util.toByteArray(dataSourceInputStream);
                    } finally {
                        // The stream is closed even when reading fails, and a close error is
                        // swallowed so it cannot replace the read result or the original
                        // exception.
                        Util.closeQuietly(dataSourceInputStream);
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Throwing the result of sneakyThrow satisfies the compiler; the call itself never
            // returns, it throws the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
