/*
 * Trims a parsed DASH manifest down to the streams the download database can resolve. parse walks
 * every period, adaptation set and representation and records a StreamKey for each one whose index
 * URL resolves. It then copies the manifest down to those keys, or returns it whole when none
 * match. associate is a separate map-building helper, and the two dispatch methods route reduced
 * opcodes to parse and associate.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parses a {@link DashManifest} and keeps only the representations whose index URL
 * resolves in the download database; if none does, the whole manifest is returned.
 */
public class OfflineDashManifestParser implements ParsingLoadable.Parser {

    public final DashManifestParser manifestParser;
    public final DownloadDatabase downloadDatabase;

    public OfflineDashManifestParser(@NonNull DashManifestParser manifestParser, Context context) {
        this.manifestParser = manifestParser;
        // The database is fetched once per parser and reused for every lookup in parse.
        downloadDatabase = DownloadDatabase.getInstance(context);
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        DashManifest manifest = this.manifestParser.parse(uri, inputStream);
        ArrayList<StreamKey> keep = new ArrayList<>();

        // The three counters advance for every item, kept or not, so each StreamKey names the
        // item's position in the original manifest; for example, the second representation of the
        // first adaptation set in period 0 becomes (0, 0, 1).
        int periodIndex = 0;
        while (periodIndex < manifest.getPeriodCount()) {
            final Period period = manifest.getPeriod(periodIndex);
            int adaptationIndex = 0;
            for (AdaptationSet adaptationSet : period.adaptationSets) {
                int representationIndex = 0;
                for (Representation representation : adaptationSet.representations) {
                    String indexUrl = Representations.getIndexUrl(representation).toString();
                    // An empty index URL skips the lookup, but representationIndex still advances
                    // below, so the positions of later representations stay correct.
                    if (!TextUtils.isEmpty(indexUrl)) {
                        Uri indexUri = Uri.parse(indexUrl);
                        if (this.downloadDatabase.resolveUri(indexUri) != null) {
                            keep.add(new StreamKey(periodIndex, adaptationIndex, representationIndex));
                        }

                    }
                    representationIndex += 1;
                }
                adaptationIndex += 1;
            }
            periodIndex += 1;
        }

        // With no matches the parsed manifest is returned as is rather than as a copy with no
        // streams.
        if (!keep.isEmpty()) {
            return manifest.copy(keep);
        } else {
            return manifest;
        }
    }

    /**
     * Puts every element of {@code array} into an insertion-ordered map, keyed and valued
     * through the two selectors.
     */
    public static final Map associate(Object[] array, Mapper keySelector, Mapper valueSelector) {
        // All three arguments are checked before the array is read; each check message is built
        // from a decoded string.
        ParameterChecks.checkParameter(array, StringDecoder.decode("", (short) (MaskProvider.mask() ^ 0x638)));
        int key = KeyProvider.key();
        ParameterChecks.checkParameter(keySelector, TextDecoder.decode("", (short) (key ^ 0xffffc04b)));

        // Builds the check message for the value selector.
        int firstKey = KeyProvider.key();
        short first = (short) (firstKey ^ 0xffffd4b9);
        short second = (short) (KeyProvider.key() ^ 0xffffd27a);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = codec.fromValue(first + length + codec.toValue(codePoint) - second);
            length++;
        }
        ParameterChecks.checkParameter(valueSelector, new String(codePoints, 0, length));

        // The capacity comes from the array length with a floor of 16.
        int capacity = CapacityCalculator.capacityFor(array.length);
        if (capacity < 16) {
            capacity = 16;
        }
        Map map = new LinkedHashMap<>(capacity);
        for (Object element : array) {
            // A repeated key replaces the earlier value but keeps its first insertion position;
            // for example, keying "a", "ab", "b" by first letter leaves the order a, b, with a
            // mapped to the value of "ab".
            map.put(keySelector.map(element), valueSelector.map(element));
        }
        return map;
    }

    // Routes an opcode to the member it stands for.
    public Object 乎π亭(int opcode, Object... args) {
        // Whatever parse throws, including the checked IOException, leaves through rethrow
        // unchanged and without a declared exception.
        try {
            switch (opcode % Encoder.opcodeKey()) {
                case 3715:
                    return parse((Uri) args[0], (InputStream) args[1]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes an opcode to the static member it stands for.
    public static Object staticDispatch(int opcode, Object... args) {
        switch (opcode % Encoder.opcodeKey()) {
            case 2:
                return associate((Object[]) args[0], (Mapper) args[1], (Mapper) args[2]);
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
