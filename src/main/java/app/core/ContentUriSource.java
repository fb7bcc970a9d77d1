/*
 * Starts background loads of content for a URI through a content resolver, picking a source type
 * from a caller's tag or else from the end of the URI path, and also offers static helpers that
 * combine three publishers or wrap an iterable with a folder. Each public entry point passes an
 * integer key and its arguments to dispatch or dispatchStatic. These reduce the key by a remainder
 * against a constant mixed with DispatchSeed.value() and switch on the result. Keys that the
 * instance switch does not handle go on to the superclass. A load hands the stored resolver to a
 * new CaptionLoader, so the resolver must be set by the constructor first.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.AsyncTask;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

/**
 * Loads content for a URI from a content resolver in the background.
 *
 */
@Emits(events = { })
@ListensFor(events = { })
public class ContentUriSource extends SubscriptionRegistry {

    // Resolver handed to every CaptionLoader that a load starts; assigned once in the constructor,
    // which does not check it for null.
    public ContentResolver resolver;

    // Registers with the superclass under this class, then rejects a null player with
    // IllegalArgumentException; the resolver is stored only after that check passes.
    public ContentUriSource(final Tracker3 player, final ContentResolver resolver) {
        super(player, ContentUriSource.class);
        if (player == null) {
            int seedIndex = SeedState.getSeedIndex();
            // The (a | b) & (~a | ~b) form is an exclusive or, so seed is the seed index xor
            // 0x7be8, cut to a short.
            short seed = (short) ((seedIndex | 0x7be8) & (~seedIndex | ~0x7be8));
            int i = SeedState.getSeedIndex();
            // The ~b & i | ~i & b form is also exclusive or, giving the seed index xor 0x4c60 as a
            // short.
            short n = (short) (~0x4c60 & i | ~i & 0x4c60);
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int index = 0;
            // Each code point goes through its codec, is shifted by index times n xor seed, and is
            // re-encoded, building the exception message one character at a time.
            while (chars.hasNext()) {
                int c = chars.next();
                CharsetCodec codec = CharsetCodec.forCode(c);
                int code = codec.decodeStep(c);
                int mixed = (index * n) ^ seed;
                codes[index] = codec.encodeStep(mixed + code);
                index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        this.resolver = resolver;
    }

    /**
     * Load from the given URI in the background
     *
     * @param uri source
     * @param type the type of input stream
     */
    @SuppressLint("NewApi")
    public void startLoad(final Uri uri, final String type) {
        dispatch(336295, uri, type);
    }

    /**
     * Attempt to detect type of input stream by extension
     *
     * @param uri the uri
     * @return type
     */
    private SourceType2 detectType(final Uri uri) {
        // Wraps the URI in a one-element array so the path-matching branch reads it as args[0];
        // the result is cast to SourceType2.
        return (SourceType2) dispatch(626433, new Object[]{uri});
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Java's % keeps the sign of key, so a negative key gives a non-positive remainder; an
        // unmatched remainder goes to the superclass as the reduced key, not the original one.
        int reducedKey = key % (0x7c9f1820 ^ DispatchSeed.value());
        switch (reducedKey) {
            case 1: {
                // The source type is resolved in two steps: first from the caller's tag via
                // SourceType2.forTag, and only if that gives null, from the URI path through
                // detectType.
                final Uri uri = (Uri) args[0];
                final String type = (String) args[1];
                if (uri != null) {
                    SourceType2 sourceType= SourceType2.forTag(type);
                    if (sourceType == null) {
                        sourceType= detectType(uri);
                    }
                    // When neither the tag nor the path yields a type, the load is refused with
                    // IllegalArgumentException before any task is created.
                    if (sourceType == null) {
                        int iStep = IntSource.nextInt();
                        short s = (short) (~-32301 & iStep | ~iStep & ~0x7e2c);
                        short s2 = (short) (IntSource.nextInt() ^ 0xfffff969);
                        throw new IllegalArgumentException(IntRangeIterator.decrypt("", s, s2));
                    }
                    // Each call creates a new CaptionLoader on the shared thread pool executor, so
                    // several loads can run at once; this branch returns null at once and does not
                    // wait for the result.
                    new CaptionLoader(tracker, resolver, sourceType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Uri[] { uri });
                    return null;
                } else {
                    // A null URI is rejected with IllegalArgumentException whose message is
                    // decoded per character using the decodeTable entry at index modulo the table
                    // length.
                    int seed = MersenneTwisterRandom.randomInt();
                    short s1 = (short) (~-9430 & seed | ~seed & ~0x24d5);
                    int seed2 = MersenneTwisterRandom.randomInt();
                    short s2 = (short) ((seed2 | 0xffffe7cb) & (~seed2 | ~-6197));
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int index = 0;
                    while (chars.hasNext()) {
                        int c = chars.next();
                        CharsetCodec codec = CharsetCodec.forCode(c);
                        int code = codec.decodeStep(c);
                        short tableKey = JsonMapAccessor.decodeTable[index % JsonMapAccessor.decodeTable.length];
                        codes[index] = codec.encodeStep(code - (tableKey ^ (index * s2 + s1)));
                        index++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index));
                }
            }
            case 3: {
                // The path is compared against suffixes built one after another below, each from
                // its own seed.
                final String path = ((Uri)args[0]).getPath();
                int seed = SeedStore.classSeed();
                short s = (short) (~-26357 & seed | ~seed & ~0x66f4);
                short s2 = (short) (SeedStore.classSeed() ^ 0xffff94b6);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharsetCodec codec = CharsetCodec.forCode(c);
                    codes[index] = codec.encodeStep(codec.decodeStep(c) - (s + index) - s2);
                    index++;
                }
                // If the path ends with the first suffix the type is TYPE_B; otherwise a match on
                // the second or third suffix also gives TYPE_B; only when none match is the fourth
                // suffix tried, giving TYPE_A on a match and TYPE_DEFAULT otherwise, so this
                // branch never returns null.
                if (!path.endsWith(new String(codes, 0, index))) {
                    short s3 = (short) (Sequence.nextInt() ^ 0xffffc989);
                    int[] codes2 = new int["".length()];
                    CodePointIterator chars2 = new CodePointIterator("");
                    int index2 = 0;
                    while (chars2.hasNext()) {
                        int c = chars2.next();
                        CharsetCodec codec = CharsetCodec.forCode(c);
                        codes2[index2] = codec.encodeStep((s3 ^ index2) + codec.decodeStep(c));
                        index2++;
                    }
                    if (!path.endsWith(new String(codes2, 0, index2))
                            && !path.endsWith(LabelDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x2b8b)))) {
                        short s4 = (short) (SeedState.getSeedIndex() ^ 0xa46);
                        int[] codes3 = new int["".length()];
                        CodePointIterator chars3 = new CodePointIterator("");
                        int index3 = 0;
                        while (chars3.hasNext()) {
                            int c = chars3.next();
                            CharsetCodec codec = CharsetCodec.forCode(c);
                            int code = codec.decodeStep(c);
                            short tableKey = JsonMapAccessor.decodeTable[index3 % JsonMapAccessor.decodeTable.length];
                            codes3[index3] = codec.encodeStep(code - (tableKey ^ (s4 + index3)));
                            index3++;
                        }
                        return path.endsWith(new String(codes3, 0, index3)) ? SourceType2.TYPE_A : SourceType2.TYPE_DEFAULT;
                    }
                }
                return SourceType2.TYPE_B;
            }
            default:
                return super.dispatch(reducedKey, args);
        }
    }

    // Static counterpart to dispatch with the same key reduction; an unmatched remainder returns
    // null instead of delegating, so create and wrapIterable then return null.
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 4: {
                final Publisher observable1 = (Publisher)args[0];
                final Publisher observable2 = (Publisher)args[1];
                final Publisher observable3 = (Publisher)args[2];
                int iStep = RandomSource.nextInt2();
                // The three publishers are checked for null in argument order, so the first null
                // one fails before the later ones are examined.
                ObjectOps.requireNonNull(observable1, CultureCodes.decodeString("",(short) ((iStep | 0xffffb298) & (~iStep | ~-19816))));
                int uStep = Sequence.nextInt();
                ObjectOps.requireNonNull(observable2, MessageDecoder.decode("",(short) ((uStep | 0xffff9987) & (~uStep | ~-26233))));
                int dStep = Sequence.nextInt();
                ObjectOps.requireNonNull(observable3, TextDecoder.decode("",(short) ((dStep | 0xffffb52c) & (~dStep | ~-19156))));
                // Combines the three publishers, in argument order, into one through collect,
                // passing 3 to match the number of sources.
                return Publishers.from(new Publisher[]{ observable1, observable2, observable3 }).collect( ClassFactoryC.create(), true, 3);
            }
            case 5: {
                final ElementIterable items = (ElementIterable) args[0];
                final Folder mapping = (Folder) args[1];
                int seed = SeedGenerator.getSeed();
                short s = (short) ((seed | 0x659) & (~seed | ~1625));
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharsetCodec codec = CharsetCodec.forCode(c);
                    int code = codec.decodeStep(c);
                    codes[index] = codec.encodeStep(code - (s + s + index));
                    index++;
                }
                // items is checked before mapping; both must be non-null before a SuspendFold over
                // them is built and wrapped.
                MessageTask.checkNotNull(items, new String(codes, 0, index));
                int seed2 = MersenneTwisterRandom.randomInt();
                short s1 = (short) (~-9228 & seed2 | ~seed2 & ~0x240b);
                int[] codes2 = new int["".length()];
                CodePointIterator chars2 = new CodePointIterator("");
                int index2 = 0;
                while (chars2.hasNext()) {
                    int c = chars2.next();
                    CharsetCodec codec = CharsetCodec.forCode(c);
                    int code = codec.decodeStep(c);
                    codes2[index2] = codec.encodeStep(s1 + index2 + code);
                    index2++;
                }
                MessageTask.checkNotNull(mapping, new String(codes2, 0, index2));
                // SuspendFold receives null as its third argument.
                return Wrapper4.wrap(new SuspendFold(items, mapping, null));
            }
            default:
                return null;
        }
    }

    public static Observable5 create(Publisher t1, Publisher t2, Publisher t3) {
        return  (Observable5) dispatchStatic(290140,t1,t2,t3);
    }

    public static final ElementIterable wrapIterable(ElementIterable t1, Folder t2){
        return (ElementIterable) dispatchStatic(481367,t1,t2);
    }
}
