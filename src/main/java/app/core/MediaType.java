/*
 * Parses media-type strings into a type, a subtype and an optional charset name, and resolves that
 * name to a Charset. The static block builds both regex patterns before any parse can run. parse
 * and tryParse route through dispatchStatic, whose parsing branch matches the type/subtype prefix
 * with TYPE_PATTERN and then walks the remaining parameters with PARAMETER_PATTERN. Accessors,
 * equals, hashCode and toString all go through handleInstance. Identity is the raw input string,
 * while type and subtype are stored lowercased.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public final class MediaType {
    public static final String wildcardType;
    public static final String wildcardSubtype;
    /**
     * Applied with lookingAt at the start of the input; group 1 supplies the type and group 2 the
     * subtype.
     */
    public static final Pattern TYPE_PATTERN;
    /**
     * Matched repeatedly against the region after the previous match. Group 1 is a parameter name,
     * group 2 a delimited value, and group 3 a bare value used when group 2 is absent.
     */
    public static final Pattern PARAMETER_PATTERN;
    /**
     * The whole input is kept unchanged, and equals, hashCode and toString use only this. Two
     * inputs that differ only in letter case are therefore unequal, even though their type and
     * subtype are equal.
     */
    public final String mediaType;
    public final String type;
    public final String subtype;
    /**
     * Null when no recognized parameter was present. The name is not checked at parse time, only
     * when a Charset is resolved from it.
     */
    @Nullable
    public final String charsetName;

    static {
        // Each constant gets its own key derived from a fresh seed. The two patterns must be
        // compiled here because the parsing branch reads them with no null check.
        int typeSeed = SeedProvider.nextSeed();
        wildcardType = StringDecoder3.decodeString("", (short) (~-21170 & typeSeed | ~typeSeed & ~0x52b1));
        wildcardSubtype = CipherUtils.decryptString("", (short) (IntSource.nextValue() ^ 0xffff9a98));
        int patternSeed = IntSource.nextValue();
        TYPE_PATTERN = Pattern.compile(BooleanSingleWrapper.decryptString("", (short) ((patternSeed | 0xffff9ee6) & (~patternSeed | ~-24858))));
        int parameterSeed = SeedStore.classSeed();
        short key = (short) ((parameterSeed | 0xffffdb2b) & (~parameterSeed | ~-9429));
        // decodes the parameter pattern one code point at a time
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int position = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CodecBase codecBase = CodecBase.forCode(code);
            codes[position] = codecBase.decodeStep(key + key + key + position + codecBase.encodeStep(code));
            position++;
        }
        PARAMETER_PATTERN = Pattern.compile(new String(codes, 0, position));
    }

    /**
     * Stores its arguments as given, with no validation or lowercasing; that work belongs to the
     * parsing branch of dispatchStatic.
     */
    public MediaType(String mediaType, String type, String subtype, @Nullable String charsetName) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charsetName = charsetName;
    }

    /**
     * Strict counterpart of tryParse: malformed input surfaces as IllegalArgumentException.
     */
    public static MediaType parse(String text) {
        return (MediaType)MediaType.dispatchStatic(487963, text);
    }

    // the case is selected by the index modulo a value computed at runtime
    private Object handleInstance(int index, Object ... args) {
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                break;
            }
            case 4716: {
                return this.mediaType;
            }
            // Hashes the same raw string that case 836 compares, which keeps hashCode consistent
            // with equals.
            case 2754: {
                return this.mediaType.hashCode();
            }
            case 4: {
                return this.type;
            }
            case 836: {
                // A null argument fails the instanceof test, so the result is false rather than an
                // exception.
                Object other = args[0];
                return other instanceof MediaType && ((MediaType)other).mediaType.equals(this.mediaType);
            }
            case 1: {
                // Passes null as the fallback, so the result is null when there is no charset name
                // or the name cannot be resolved.
                return this.charsetOrDefault(null);
            }
            case 2: {
                // IllegalCharsetNameException and UnsupportedCharsetException both extend
                // IllegalArgumentException. Either one makes this branch return the caller's
                // fallback instead of throwing.
                Charset charset = (Charset)args[0];
                try {
                    if (this.charsetName != null) {
                        charset = Charset.forName(this.charsetName);
                    }
                    return charset;
                }
                catch (IllegalArgumentException e) {
                    return charset;
                }
            }
            case 3: {
                return this.subtype;
            }
        }
        return null;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return (Boolean)this.handleInstance(290972, other);
    }

    @Override
    public int hashCode() {
        return (Integer)this.handleInstance(253326, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.handleInstance(17904, new Object[0]);
    }

    public String getType() {
        return (String)this.handleInstance(151666, new Object[0]);
    }

    @Nullable
    public static MediaType tryParse(String text) {
        return (MediaType)MediaType.dispatchStatic(224204, text);
    }

    @Nullable
    public Charset charsetOrDefault(@Nullable Charset defaultCharset) {
        return (Charset)this.handleInstance(454988, defaultCharset);
    }

    public String getSubtype() {
        return (String)this.handleInstance(250575, new Object[0]);
    }

    @Nullable
    public Charset charset() {
        return (Charset)this.handleInstance(435205, new Object[0]);
    }

    public Object dispatch(int index, Object... args) {
        return this.handleInstance(index, args);
    }

    public static Object dispatchStatic(int index, Object ... args) {
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default: {
                break;
            }
            case 8: {
                // Only IllegalArgumentException is turned into null; any other exception from
                // parse still propagates.
                String text = (String)args[0];
                try {
                    return MediaType.parse(text);
                }
                catch (IllegalArgumentException e) {
                    return null;
                }
            }
            case 7: {
                String text = (String)args[0];
                Matcher matcher = TYPE_PATTERN.matcher(text);
                // lookingAt anchors at the start without requiring the whole input to match; any
                // remaining text must be consumed by the parameter loop or parsing fails.
                if (!matcher.lookingAt()) {
                    int errorSeed = RandomSource.nextInt2();
                    String message = ReduceSingleObserver.decodeText("", (short) ((errorSeed | 0xffffce5b) & (~errorSeed | ~-12709))) + text + "";
                    throw new IllegalArgumentException(message);
                }
                // Locale.US keeps the lowercasing independent of the device locale, for example
                // the Turkish dotted and dotless i.
                String type = matcher.group(1).toLowerCase(Locale.US);
                String subtype = matcher.group(2).toLowerCase(Locale.US);
                String charsetName = null;
                Matcher parameter = PARAMETER_PATTERN.matcher(text);
                // Each pass restricts the matcher to [end, length), requires a match at the region
                // start, and moves end to that match's end. Example: with length 30 and the type
                // match ending at 10, parameter matches at 10–20 and 20–30 leave end at 30, and
                // the loop stops.
                for (int end = matcher.end(); end < text.length(); end = parameter.end()) {
                    parameter.region(end, text.length());
                    boolean lookingAt = parameter.lookingAt();
                    // Recomputed on every pass, and used only inside the error messages built
                    // below.
                    String separator = ToggleState.decodeString("", (short) (IntSource.nextValue() ^ 0xffffab81));
                    // Any leftover text that the parameter pattern cannot match at its start
                    // rejects the whole input, and the message quotes the unmatched tail.
                    if (!lookingAt) {
                        int errorSeed = RandomSeeds.nextInt3();
                        String message = StringDecoderA.decryptString("", (short) (~25361 & errorSeed | ~errorSeed & 0x6311), (short) (RandomSeeds.nextInt3() ^ 0x5f8f))
                                + text.substring(end) + separator + text + "";
                        throw new IllegalArgumentException(message);
                    }
                    String parameterName = parameter.group(1);
                    // A match without a name group adds nothing, and the loop simply advances past
                    // it.
                    if (parameterName == null) {
                        continue;
                    }
                    int nameSeed = SeedState.getSeedIndex();
                    // Only one parameter name, compared ignoring case, is considered; every other
                    // parameter is skipped.
                    if (!parameterName.equalsIgnoreCase(BlockingFuture.decodeString("", (short) ((nameSeed | 0x7d60) & (~nameSeed | ~32096))))) {
                        continue;
                    }
                    String charsetParameter = parameter.group(2);
                    if (charsetParameter != null) {
                        int delimiterSeed = SeedState.getSeedIndex();
                        short key = (short) (~6621 & delimiterSeed | ~delimiterSeed & 0x19dd);
                        int[] codes = new int["\t".length()];
                        StringCharReader reader = new StringCharReader("\t");
                        int position = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CodecBase codecBase = CodecBase.forCode(code);
                            codes[position] = codecBase.decodeStep(codecBase.encodeStep(code) - (key + key + position));
                            position++;
                        }
                        String delimiter = new String(codes, 0, position);
                        // strips the enclosing delimiters from the value
                        if (charsetParameter.startsWith(delimiter) && charsetParameter.endsWith(delimiter) && charsetParameter.length() > 2) {
                            charsetParameter = charsetParameter.substring(1, charsetParameter.length() - 1);
                        }
                    } else {
                        charsetParameter = parameter.group(3);
                    }
                    // A repeated charset parameter is accepted only if it equals the earlier one
                    // ignoring case; a conflicting value throws.
                    if (charsetName != null && !charsetParameter.equalsIgnoreCase(charsetName)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        int prefixSeed = RandomSeeds.nextInt3();
                        StringBuilder messageBuilder = stringBuilder.append(ResourceStrings.decodeText("", (short) (~8748 & prefixSeed | ~prefixSeed & 0x222c))).append(charsetName);
                        int offsetSeed = SeedState.getSeedIndex();
                        short offsetKey = (short) ((offsetSeed | 0x5a42) & (~offsetSeed | ~23106));
                        int shiftSeed = SeedState.getSeedIndex();
                        short shiftKey = (short) (~12449 & shiftSeed | ~shiftSeed & 0x30a1);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int position = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CodecBase codecBase = CodecBase.forCode(code);
                            codes[position] = codecBase.decodeStep(offsetKey + position + codecBase.encodeStep(code) - shiftKey);
                            position++;
                        }
                        String message = messageBuilder.append(new String(codes, 0, position)).append(charsetParameter).append(separator).append(text)
                                .append('"').toString();
                        throw new IllegalArgumentException(message);
                    }
                    // For agreeing repeats this overwrites with the later spelling, so the last
                    // occurrence is the one stored.
                    charsetName = charsetParameter;
                }
                // The first argument is the entire input, parameters included, which is why
                // toString returns the text exactly as it was parsed.
                return new MediaType(text, type, subtype, charsetName);
            }
        }
        return null;
    }
}
