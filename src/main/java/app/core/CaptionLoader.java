/*
 * Runs as an AsyncTask that loads caption data from one Uri and reports the outcome through a
 * wrapped Tracker3. The background step picks a loader by the ordinal of sourceType. It reads the
 * stream from the ContentResolver, or over HTTP when the resolver throws FileNotFoundException. On
 * failure it records errorMessage and error and cancels itself. After cancel, AsyncTask calls
 * onCancelled instead of onPostExecute, so a failure ends in the error-tracking step and a success
 * ends in the step that tracks captionTrack or fallbackSource. Every lifecycle method forwards to
 * dispatchImpl with a selector, and any throwable escaping it is rethrown unchecked.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.AsyncTask;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

@Emits(events = {"didLoadClosedCaptions", "closedCaptioningError"})
@ListensFor(events = {})
public class CaptionLoader extends AsyncTask implements EventSource
{
    // Sent with the completion event only when sourceType is CAPTION_TRACK. It is public and
    // nothing in this class assigns it, so it stays null unless set from outside.
    public ConfigHolder3 captionTrack;
    public ContentResolver resolver;
    // Set together with errorMessage just before cancel(true). It is added to the error event only
    // when it is non-null.
    public Exception error;
    // Sent with the completion event only when sourceType is FALLBACK. Like captionTrack, it is
    // public and never assigned in this class.
    public ListExpression fallbackSource;
    // Cleared at the start of every background run. Only a non-null value makes the cancelled step
    // emit an event.
    public String errorMessage;
    // Read by ordinal in the background step and compared in the completion step, so it must be
    // non-null before execute even though the constructor does not check it.
    public SourceType2 sourceType;
    public static String tag;
    // Holds the result of ViewClickListener.wrap, not the caller's instance, and both tracking
    // steps send through it.
    public Tracker3 eventEmitter;

    static
    {
        tag = "";
        // The key is the current SeedState index XOR a constant, narrowed to 16 bits, so tag
        // depends on that seed at class load.
        short key = (short) (SeedState.getSeedIndex() ^ 0x74f0);
        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext())
        {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // ~index & key | ~key & index is index XOR key, so each code is lowered by a
            // per-position amount before CodecBase turns it back into a character code.
            decoded[index] = codec.decodeStep(codec.encodeStep(ch) - (~index & key | ~key & index));
            index++;
        }
        // Only the first index entries are used, so the string length matches the number of
        // characters the reader produced.
        tag = new String(decoded, 0, index);
    }

    public CaptionLoader(Tracker3 eventEmitter, ContentResolver resolver, SourceType2 sourceType)
    {
        // A null emitter is refused with IllegalArgumentException, while resolver and sourceType
        // are stored without checks.
        if (eventEmitter == null)
        {
            int seed = SeedSource.getSeedIndex();
            // (seed | C) & (~seed | ~C) equals seed XOR C, and the result is narrowed to a short;
            // the step on the next lines is formed the same way.
            short key = (short) ((seed | 0xffffda32) & (~seed | ~-9678));
            int seed2 = SeedSource.getSeedIndex();
            short step = (short) ((seed2 | 0xfffff386) & (~seed2 | ~-3194));
            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext())
            {
                int ch = reader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                short[] keys = DecodeKeys.table;
                short mask = keys[index % keys.length];
                int sum = key;
                int carry = key;
                // This carry loop adds carry into sum using XOR and shifted AND, so sum ends as
                // key + key.
                while (carry != 0)
                {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The offset grows by step at each position. For example, key 5, step 2 and index
                // 3 give 10 + 6 = 16.
                int offset = sum + index * step;
                // XORs the offset with a table entry chosen by index modulo the table length, so
                // the entries repeat along the string.
                int mixed = ~offset & mask | ~mask & offset;
                // (mixed & code) + (mixed | code) always equals mixed + code.
                decoded[index] = codec.decodeStep((mixed & code) + (mixed | code));
                index++;
            }
            throw new IllegalArgumentException(new String(decoded, 0, index));
        }
        // Events go out through the wrapper built for CaptionLoader.class rather than through the
        // emitter passed in.
        this.eventEmitter = ViewClickListener.wrap(eventEmitter, CaptionLoader.class);
        this.resolver = resolver;
        this.sourceType = sourceType;
    }

    private void loadFrom(final Uri uri, final Decryptor decryptor) throws Exception
    {
        // Passes the Uri and the Decryptor in the order the dispatcher's case 3 reads them. It
        // declares throws Exception because checked failures from dispatchImpl reach it rethrown
        // without wrapping.
        dispatchImpl(6597, uri, decryptor);
    }

    // Routes the selector to the task step it encodes.
    private Object dispatchImpl(int selector, Object... args)
    {
        try
        {
            // The case is the remainder of selector modulo a value derived from
            // RandomSeeds.nextInt3(), so which case a selector reaches is set by that method and
            // not by the selector alone.
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
            {
                case 3:
                {
                    // Reads the (Uri, Decryptor) pair in the shape loadFrom passes it.
                    Uri uri = (Uri) args[0];
                    Decryptor decryptor = (Decryptor) args[1];

                    // A null Uri is refused with IllegalArgumentException before any stream is
                    // opened.
                    if (uri == null)
                    {
                        int seed = SeedState.getSeedIndex();
                        int seed2 = SeedState.getSeedIndex();
                        throw new IllegalArgumentException(ObservableWrapper6.decodeString("", (short) ((seed | 0x1890) & (~seed | ~6288)), (short) (~2324 & seed2 | ~seed2 & 0x914)));
                    }
                    else
                    {
                        if (decryptor != null)
                        {
                            try
                            {
                                // The ContentResolver is tried first, and the stream goes straight
                                // to decryptor.load.
                                InputStream inputStream = this.resolver.openInputStream(uri);
                                decryptor.load(inputStream);
                            }
                            catch (FileNotFoundException notFound)
                            {
                                // Only FileNotFoundException triggers the network retry, using the
                                // same Uri text as a URL; other resolver failures propagate.
                                String uriString = uri.toString();
                                // Text that is not an absolute URL makes URI or toURL throw, and
                                // the outer catch rethrows that exception unchanged.
                                URL url = new URI(uriString).toURL();
                                String logTag = tag;
                                short key = (short) (RandomSource2.nextInt2() ^ 0x2fc5);
                                int seed = RandomSource2.nextInt2();
                                String message = StringComparator.decodeString("", key, (short) (~20577 & seed | ~seed & 0x5061)) + url.toString();

                                HttpURLConnection conn = null;
                                try
                                {
                                    conn = (HttpURLConnection) url.openConnection();
                                    // HttpURLConnection.getInputStream throws an IOException for
                                    // error statuses such as 404, which the background step's
                                    // IOException handler then records.
                                    decryptor.load(conn.getInputStream());
                                }
                                finally
                                {
                                    // conn stays null if openConnection fails, so disconnect runs
                                    // only for a connection that was actually opened.
                                    if (conn != null)
                                    {
                                        conn.disconnect();
                                    }
                                }
                            }
                        }
                        else
                        {
                            // With a null decryptor nothing is read; a message is built and thrown
                            // as IllegalArgumentException.
                            short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa8fb);
                            int seed = MersenneTwisterRandom.randomInt();
                            short step = (short) ((seed | 0xffffd8bd) & (~seed | ~-10051));
                            int[] decoded = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int index = 0;
                            while (reader.hasNext())
                            {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                int offset = index * step;
                                decoded[index] = codec.decodeStep(code - (~key & offset | ~offset & key));
                                // This carry loop adds 1 to index. For example, 7 becomes 8.
                                int carry = 1;
                                while (carry != 0)
                                {
                                    int partial = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = partial;
                                }
                            }
                            throw new IllegalArgumentException(new String(decoded, 0, index));
                        }
                    }
                    break;
                }

                case 4:
                {
                    // args[0] is the array doInBackground wraps. It must really be a Uri[], or the
                    // cast throws ClassCastException.
                    Uri[] uris = (Uri[]) (Object[]) args[0];
                    // Exactly one non-null Uri is accepted. Zero, several or a null entry throws.
                    if (uris.length != 1 || uris[0] == null)
                    {
                        throw new IllegalArgumentException(StringDecoderA.decode("", (short) (SeedState.getSeedIndex() ^ 0x6891)));
                    }
                    // Clearing the message first keeps a failure from an earlier run from being
                    // reported again.
                    this.errorMessage = null;
                    // The switch uses the raw ordinal, so case 1 is the second SourceType2
                    // constant and case 2 the third; all others go to default.
                    int ordinal = this.sourceType.ordinal();
                    int seed = SeedSource.getSeedIndex();
                    // Built before the switch so both IOException handlers report the same text.
                    String readFailed = StringDecoderB.decodeValue("", (short) ((seed | 0xffffdbd4) & (~seed | ~-9260)));
                    switch (ordinal)
                    {
                        case 1:
                            try
                            {
                                // A successful load returns null, and onPostExecute then runs the
                                // completion step.
                                this.loadFrom(uris[0], new StreamLoader2(this));
                                return null;
                            }
                            catch (IOException err)
                            {
                                // cancel(true) makes AsyncTask call onCancelled instead of
                                // onPostExecute, which is where errorMessage and error get
                                // reported.
                                this.errorMessage = readFailed;
                                this.error = err;
                                this.cancel(true);
                                return null;
                            }
                            catch (XmlPullParserException e2)
                            {
                                // Parse failures get their own message, distinct from the shared
                                // read-failure text.
                                short key = (short) (SeedSource2.getSeed() ^ 0xffff8455);
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int index = 0;
                                while (reader.hasNext())
                                {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    int sum = key ^ index;
                                    while (code != 0)
                                    {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    decoded[index] = codec.decodeStep(sum);
                                    // (index & 1) + (index | 1) equals index + 1. For example, 4
                                    // gives 0 + 5 = 5.
                                    index = (index & 1) + (index | 1);
                                }
                                this.errorMessage = new String(decoded, 0, index);
                                this.error = e2;
                                this.cancel(true);
                                return null;
                            }
                            catch (Exception ex3)
                            {
                                // Catches whatever the IOException and XmlPullParserException
                                // handlers above did not, recording it the same way.
                                int seed2 = RandomSource2.nextInt2();
                                short key = (short) ((seed2 | 0x4aee) & (~seed2 | ~19182));
                                int seed3 = RandomSource2.nextInt2();
                                short step = (short) ((seed3 | 0x4d5) & (~seed3 | ~1237));
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int index = 0;
                                while (reader.hasNext())
                                {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    decoded[index] = codec.decodeStep(codec.encodeStep(ch) - ((key & index) + (key | index)) - step);
                                    int carry = 1;
                                    while (carry != 0)
                                    {
                                        int partial = index ^ carry;
                                        carry = (index & carry) << 1;
                                        index = partial;
                                    }
                                }
                                this.errorMessage = new String(decoded, 0, index);
                                this.error = ex3;
                                this.cancel(true);
                                return null;
                            }

                        case 2:
                            try
                            {
                                // This path has no separate XmlPullParserException handler, so any
                                // non-IO failure lands in the general catch below.
                                this.loadFrom(uris[0], new FloatSetLoader(this));
                                return null;
                            }
                            catch (IOException cause)
                            {
                                this.errorMessage = readFailed;
                                this.error = cause;
                                this.cancel(true);
                                return null;
                            }
                            catch (Exception ex5)
                            {
                                int seed2 = SeedSource.getSeedIndex();
                                short key = (short) (~-21453 & seed2 | ~seed2 & ~0x53cc);
                                int[] decoded = new int["".length()];
                                StringCharReader reader = new StringCharReader("");
                                int index = 0;
                                while (reader.hasNext())
                                {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int code = codec.encodeStep(ch);
                                    // sum starts at 3 * key, and the carry loop then adds index.
                                    // For example, key 2 and index 1 give 7.
                                    int sum = key + key + key;
                                    int carry = index;
                                    while (carry != 0)
                                    {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    decoded[index] = codec.decodeStep(code - sum);
                                    index = (index & 1) + (index | 1);
                                }
                                this.errorMessage = new String(decoded, 0, index);
                                this.error = ex5;
                                this.cancel(true);
                                return null;
                            }
                        // No loader runs and the task is not cancelled, so onPostExecute still
                        // follows.
                        default:
                        {
                            final String str7 = tag;
                            String message = StringToByte.decrypt("", (short) (SeedSource2.getSeed() ^ 0xffffd9d4), (short) (SeedSource2.getSeed() ^ 0xffffca77)) + this.sourceType;
                            break;
                        }
                    }
                    break;
                }

                case 5:
                {
                    // Only a recorded failure is reported, so a cancel from outside with
                    // errorMessage null emits nothing.
                    String message = this.errorMessage;
                    if (message != null)
                    {
                        String logTag = tag;
                        Exception loggedError = this.error;
                        // The map always carries the message and carries the exception only when
                        // one was kept.
                        Map<String, Object> properties = new HashMap<>();
                        int seed = MersenneTwisterRandom.randomInt();
                        short key = (short) (~-31715 & seed | ~seed & ~0x7be2);
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext())
                        {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int doubled = key + key;
                            // base equals doubled + key, that is 3 * key; the next line adds
                            // index. For example, key 1 and index 2 give 5 before the code is
                            // added.
                            int base = (doubled & key) + (doubled | key);
                            int sum = (base & index) + (base | index);
                            while (code != 0)
                            {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            decoded[index] = codec.decodeStep(sum);
                            index++;
                        }
                        properties.put(new String(decoded, 0, index), message);
                        Exception cause = this.error;
                        if (cause != null)
                        {
                            short errorKey = (short) (SeedStore.getSeedIndex() ^ 0xffff955e);
                            int[] decodedKey = new int["".length()];
                            StringCharReader keyReader = new StringCharReader("");
                            int keyIndex = 0;
                            while (keyReader.hasNext())
                            {
                                int ch = keyReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] keys = DecodeKeys.table;
                                short mask = keys[keyIndex % keys.length];
                                // (a & a) + (a | a) is a + a, so doubled is twice errorKey.
                                int doubled = (errorKey & errorKey) + (errorKey | errorKey);
                                // + binds tighter than ^, so this computes mask ^ (doubled +
                                // keyIndex) and then adds code.
                                decodedKey[keyIndex] = codec.decodeStep((mask ^ (doubled & keyIndex) + (doubled | keyIndex)) + code);
                                keyIndex++;
                            }
                            properties.put(new String(decodedKey, 0, keyIndex), cause);
                        }
                        Tracker3 emitter = this.eventEmitter;
                        int seed2 = SeedState.getSeedIndex();
                        emitter.trackWithParams(StringDecoderC.decode("", (short) (~849 & seed2 | ~seed2 & 0x351)), properties);
                    }
                    break;
                }

                case 6:
                {
                    Void result = (Void) args[0];
                    // The map is built fresh for each completion and is sent even when neither
                    // branch adds an entry.
                    final Map<String, Object> hashMap = new HashMap<>();
                    // Both the source type and a non-null value are needed; a missing captionTrack
                    // yields an empty payload.
                    if (this.sourceType == SourceType2.CAPTION_TRACK && this.captionTrack != null)
                    {
                        int seed = SeedSource.getSeedIndex();
                        short key = (short) (~-2457 & seed | ~seed & ~0x998);
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext())
                        {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int sum = key;
                            int carry = key;
                            while (carry != 0)
                            {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Subtracts 2 * key + index from each code. For example, key 3 and
                            // index 1 subtract 7.
                            decoded[index] = codec.decodeStep(code - ((sum & index) + (sum | index)));
                            index++;
                        }
                        hashMap.put(new String(decoded, 0, index), this.captionTrack);
                    }
                    else if (this.sourceType == SourceType2.FALLBACK && this.fallbackSource != null)
                    {
                        int seed = RandomSeeds.nextInt3();
                        short key = (short) (~23001 & seed | ~seed & 0x59d9);
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext())
                        {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            // Adds key + index to each code, the reverse direction of the
                            // CAPTION_TRACK branch.
                            decoded[index] = codec.decodeStep(key + index + codec.encodeStep(ch));
                            int carry = 1;
                            while (carry != 0)
                            {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        hashMap.put(new String(decoded, 0, index), this.fallbackSource);
                    }
                    final Tracker3 eventEmitter2 = this.eventEmitter;
                    final int seedIndex6 = RandomSource2.nextInt2();
                    final int seedIndex7 = RandomSource2.nextInt2();
                    eventEmitter2.trackWithParams(IntRangeIterator.decrypt("", (short) ((seedIndex6 | 0x50cd) & (~seedIndex6 | ~20685)), (short) (~3313 & seedIndex7 | ~seedIndex7 & 0xcf1)), hashMap);
                    break;
                }

                default:
                    // A remainder matching no case does nothing and returns null.
                    return null;
            }
            return null;
        }
        catch (Throwable thrown)
        {
            // Checked exceptions such as IOException leave the method unwrapped, so the
            // IOException handlers in the background step can still catch them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params is wrapped in a one-element array so that args[0] receives the whole array rather
        // than its elements.
        return (Object) dispatchImpl(586870, new Object[]{params});

    }

    @Override
    public void onCancelled() {
        // Runs after the cancel(true) of a failed load, and also after any outside cancel; it
        // passes no arguments.
        dispatchImpl(468179, new Object[0]);

    }

    @Override
    public void onPostExecute(Object result) {
        // result is whatever doInBackground returned, which is null on every path it completes.
        dispatchImpl(501150, new Object[]{result});

    }

    public Object dispatch(int i, Object... objArr) {
        // Lets outside callers reach any case, chosen by the same modulo rule.
        return dispatchImpl(i, objArr);

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
