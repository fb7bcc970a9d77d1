/*
 * Bean holding an injected ValueOps2 and EventBusHelper and a track selector field, with two
 * static lookups that share one static switch. buildRequest checks an iterable, a combiner and a
 * key extractor for null, using generated messages, and wraps an IndexedFlatMapBuilder over them
 * through Wrapper4. describeRepresentation scans a DASH manifest for adaptation sets of a given
 * type and returns the index URL of the first representation holding the given Format.
 * getTrackSelector reads the field through the instance switch.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.util.Iterator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class ManifestTrackLookup {

    @Bean
    public ValueOps2 manifestParser;

    @Bean
    public EventBusHelper eventBusHelper;

    /**
     * Not assigned in this class, so getTrackSelector returns whatever other code stored here, or
     * null.
     */
    public ErrorInfo trackSelector;

    public static final ElementIterable buildRequest(ElementIterable manifestIterable, Combiner f, KeyExtractor keySelector) {
        return (ElementIterable) dispatchStatic(92348, manifestIterable, f, keySelector);
    }

    public Object dispatch(int seedTag, Object... args) {
        switch (seedTag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return this.trackSelector;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int seedTag, Object... args) {
        Object result;
        switch (seedTag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 32:
                {
                    ElementIterable manifestIterable = (ElementIterable) args[0];
                    Combiner f = (Combiner) args[1];
                    KeyExtractor keySelector = (KeyExtractor) args[2];
                    // Each message key is a seed from ExcerptInput or NanoWriter XORed with a
                    // constant and cut to a short.
                    short firstKey = (short) (ExcerptInput.nextInt() ^ 0xfffff987);
                    int firstSeed = ExcerptInput.nextInt();
                    // The checks run in argument order, so a null iterable is reported before a
                    // null combiner or key extractor.
                    MessageTask.checkNotNull(manifestIterable, PairKeyDecoder.decode("", firstKey, (short) ((firstSeed | 0xffffe86f) & (~firstSeed | ~-6033))));
                    int secondSeed = NanoWriter.nextInt();
                    MessageTask.checkNotNull(f, SingleKeyDecoder.decode("", (short) ((secondSeed | 0xffff9476) & (~secondSeed | ~-27530))));
                    int thirdSeed = NanoWriter.nextInt();
                    short thirdKey = (short) ((thirdSeed | 0xffff92c8) & (~thirdSeed | ~-27960));
                    // decodes the message for the null check
                    int[] codes = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        int code = codec.encodeStep(nextChar);
                        // The offset becomes three times thirdKey: twice the key here, then the
                        // key added again by the carry loop; for example, key 4 gives 8, then 12.
                        int offset = thirdKey + thirdKey;
                        int carry = thirdKey;
                        // adds by carry propagation
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // (offset & i) + (offset | i) equals offset + i, so each position is
                        // lowered by one more than the previous one.
                        codes[i] = codec.decodeStep(code - ((offset & i) + (offset | i)));
                        i++;
                    }
                    MessageTask.checkNotNull(keySelector, new String(codes, 0, i));
                    // This is reached only after all three checks pass.
                    result = Wrapper4.wrap((Combiner) new IndexedFlatMapBuilder(manifestIterable, f, keySelector, null));
                    break;
                }
            case 33:
                {
                    DashManifest dashManifest = (DashManifest) args[0];
                    int i = (Integer) args[1];
                    Format format = (Format) args[2];
                    // Periods are scanned in order, and within each period the adaptation sets and
                    // representations are scanned in list order, so the first match wins.
                    int periodCount = dashManifest.getPeriodCount();
                    for (int i2 = 0; i2 < periodCount; i2++) {
                        for (AdaptationSet adaptationSet : dashManifest.getPeriod(i2).adaptationSets) {
                            // The type must equal i exactly, and formats are compared by
                            // reference, so a distinct Format object with equal contents does not
                            // match.
                            if (adaptationSet.type == i) {
                                Iterator<Representation> it = adaptationSet.representations.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Representation next = it.next();
                                    if (format == next.format) {
                                        // Returning here skips the shared result and return at the
                                        // end.
                                        return RepresentationUris.getIndexUrl(next).toString();
                                    }
                                }
                            }
                        }
                    }
                    // If no representation matches in any period, the result is null rather than
                    // an exception.
                    result = null;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static String describeRepresentation(DashManifest dashManifest, int i, Format format) {
        return (String) dispatchStatic(283575, dashManifest, i, format);
    }

    public ErrorInfo getTrackSelector() {
        return (ErrorInfo) dispatch(118693);
    }

    public Object invoke(int seedTag, Object... args) {
        return dispatch(seedTag, args);
    }
}
