/*
 * An ExoPlayer DataSource that delivers no bytes: open stores the DataSpec and reports length 0,
 * read always reports end of input, and getUri gives the stored spec's URI until close clears it.
 * A static helper also copies a span of a long array into a list.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSourceStub implements DataSource {
    @Nullable
    public DataSpec dataSpec;

    /** Returns the elements at the indices of the span as a list. */
    public static final List slice(long[] array, IntSpan indices) {
        int key = CipherPad.value();
        NullChecks.checkParameter(array,
                StringUnscrambler.unscramble("", (short) (~21262 & key | ~key & 0x530e),
                        (short) (CipherPad.value() ^ 0x67b2)));
        int key2 = CipherShift.value();
        int key3 = CipherShift.value();
        NullChecks.checkParameter(indices,
                StringUnmasker.unmask("", (short) (~15511 & key2 | ~key2 & 0x3c97),
                        (short) (~21901 & key3 | ~key3 & 0x558d)));
        List list;
        // An empty span yields an empty list without touching the array.
        if (indices.isEmpty()) {
            list = EmptyCollections.emptyList();
        } else {
            int start = indices.getStart();
            int end = indices.getEndInclusive();
            // (end & 1) + (end | 1) equals end + 1, giving copyOfRange the exclusive bound it
            // expects; a span 2..4 copies indices 2, 3 and 4.
            list = LongArrayViews.asList(ArrayRanges.copyOfRange(array, start, (end & 1) + (end | 1)));
        }
        return list;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {

    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        return 0;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // -1 is the end-of-input result, so a reader stops at once without reading anything.
        return -1;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return dataSpec == null ? null : dataSpec.uri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public void close() throws IOException {
        // Clearing the spec makes getUri return null after close.
        dataSpec = null;
    }
}
