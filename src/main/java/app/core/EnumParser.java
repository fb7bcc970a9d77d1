/*
 * Turns a token into a FaqScreenType by taking the text before a separator, then trimming and
 * upper-casing it. A name the enum rejects gives UNKNOWN, and a token with no separator throws
 * IllegalArgumentException carrying that token. Also appends text and a newline to a
 * StringBuilder, checking the builder at each step, and acts as a ValueSetter that hands a
 * FieldDescriptor to a Writer2. Calls are routed by integer id through dispatch switches, where
 * the remainder against a DispatchSeed-derived value selects the case.
 */
package app.core;

import java.util.Locale;

public class EnumParser implements ValueSetter {
    public final EventLog log;

    public EnumParser(EventLog log) {
        this.log = log;
    }

    public static FaqScreenType parseEnum(String token) {
        return (FaqScreenType)dispatchStatic(342891, token);
    }

    public static final StringBuilder appendLine(StringBuilder sb, CharSequence text) {
        return (StringBuilder)dispatchStatic(131882, sb, text);
    }

    public static Object dispatchStatic(int n, Object... args) {
        // The remainder decides whether the id reaches appendLine2, parseEnum2 or neither;
        // unmatched ids return null.
        switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                return appendLine2((StringBuilder)args[0], (CharSequence)args[1]);
            case 3:
                return parseEnum2((String)args[0]);
            default:
                return null;
        }
    }

    private static StringBuilder appendLine2(StringBuilder builder, CharSequence text) {
        int builderSeed = CipherSeed.value();
        short builderKey = (short) ((builderSeed | 0xffffc216) & (~builderSeed | ~-15850));
        int[] builderName = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int builderLength = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is raised by its index XOR builderKey.
            builderName[builderLength] = codec.fromCode((builderLength ^ builderKey) + codec.toCode(codePoint));
            builderLength++;
        }
        // The builder is checked before anything is appended, so a null builder fails here rather
        // than inside append.
        NullChecks.checkParameter(builder, new String(builderName, 0, builderLength));
        builder.append(text);
        int suffixSeed = CipherSeed.value();
        ValueChecks.checkValue(builder, SuffixDecoder.decode("",
                (short) ((suffixSeed | 0xfffffb33) & (~suffixSeed | ~-1229))));
        // The builder is checked after the text and again after the newline. Builder "a" with text
        // "b" becomes "ab\n", and the same builder is returned so calls can be chained.
        builder.append('\n');
        int trailerSeed = BiasSeed.value();
        ValueChecks.checkValue(builder, TrailerDecoder.decode("",
                (short) ((trailerSeed | 0x461c) & (~trailerSeed | ~17948))));
        return builder;
    }

    private static FaqScreenType parseEnum2(String token) {
        // decodes the separator between the type name and the rest of the token
        int delimiterSeed = PadSeed.value();
        short delimiterKey = (short) ((delimiterSeed | 0xffffb5c0) & (~delimiterSeed | ~-19008));
        int[] delimiter = new int["".length()];
        CodePointReader delimiterReader = new CodePointReader("");
        int delimiterLength = 0;
        while (delimiterReader.hasNext()) {
            int codePoint = delimiterReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // The offset is three times the key plus the code point's index.
            delimiter[delimiterLength] = codec.fromCode(delimiterKey + delimiterKey + delimiterKey + delimiterLength + code);
            delimiterLength++;
        }
        // Only the first occurrence of the separator counts, and a null token throws
        // NullPointerException here.
        int idx = token.indexOf(new String(delimiter, 0, delimiterLength));
        if (idx >= 0) {
            // Locale.ROOT keeps case mapping independent of the device locale, so " basic " before
            // the separator becomes "BASIC" everywhere.
            String type = token.substring(0, idx).trim().toUpperCase(Locale.ROOT);
            try {
                // A name that FaqScreenType.parse rejects becomes UNKNOWN instead of failing; only
                // a token with no separator throws.
                return FaqScreenType.parse(type);
            } catch (IllegalArgumentException e) {
                return FaqScreenType.UNKNOWN;
            }
        }
        int messageSeed = OffsetSeed.value();
        short messageKey = (short) ((messageSeed | 0x2bf5) & (~messageSeed | ~11253));
        int[] message = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.values;
            // The table is cycled by index modulo its length, so names longer than the table reuse
            // its entries.
            short tableKey = table[messageLength % table.length];
            message[messageLength] = codec.fromCode((tableKey ^ (messageKey + messageKey + messageLength)) + code);
            messageLength++;
        }
        // The raw, untrimmed token is appended to the message so the failing input is visible.
        throw new IllegalArgumentException(new String(message, 0, messageLength) + token);
    }

    @Override
    public void set(Writer2 userWriter, Object value) {
        dispatchVoid(104796, userWriter, value);
    }

    private Object dispatchVoid(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5886:
                // The value must be a FieldDescriptor, otherwise the cast throws
                // ClassCastException.
                dispatchVoid104796((Writer2)args[0], (FieldDescriptor)args[1]);
                break;
        }
        // Always returns null, whether or not a case matched.
        return null;
    }

    private void dispatchVoid104796(Writer2 userWriter, FieldDescriptor info) {
        userWriter.write(info);
    }

    @Override
    public Object invoke(int n, Object... args) {
        return dispatchVoid(n, args);
    }
}
