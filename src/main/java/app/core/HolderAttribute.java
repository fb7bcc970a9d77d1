/*
 * Attribute that wraps a ValueHolder6 and a PolicyKind, takes its name and value type from the
 * holder, and tracks a mutable StatusMode. Its static side parses a status line into protocol,
 * code and message, and zips two float arrays into pairs. Instance getters forward fixed selectors
 * to dispatchGet and the static methods forward to dispatchParse; each reduces the selector modulo
 * a divisor from RandomSeeds.nextInt3() to pick a case. Selectors that match no case return null.
 */
package app.core;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;

/**
 * @param <X> value type of the property
 */
public class HolderAttribute<X> extends PolicyExpression<X>
    implements ChainableSource<X> {

    public final ValueHolder6<X> holder;
    public final PolicyKind owner;

    /**
     * This field is not final and starts as null; only the two mode-setting cases in dispatchGet
     * assign it.
     */
    public StatusMode kind;

    public HolderAttribute(ValueHolder6<X> holder, PolicyKind owner) {
        this.holder = holder;
        this.owner = owner;
    }

    public static StatusInfo parseStatusLine(String sourceString) throws ProtocolException {
        return (StatusInfo) dispatchParse(415424, sourceString);
    }

    @Override
    public ChainableSource<X> asImmutable() {
        return (ChainableSource) dispatchGet(592891);
    }

    @Override
    public EntryKind getOwner() {
        return (EntryKind) dispatchGet(400939);
    }

    @Override
    public PolicyKind getPolicyKind() {
        return (PolicyKind) dispatchGet(124556);
    }

    @Override
    public Class<X> getValueType() {
        return (Class) dispatchGet(632898);
    }

    @Override
    public String getName() {
        return (String) dispatchGet(107323);
    }

    @Override
    public StatusMode getFactory() {
        return (StatusMode) dispatchGet(38424);
    }

    @Override
    public ChainableSource<X> asMutable() {
        return (ChainableSource) dispatchGet(585593);
    }

    @Override
    public ValueHolder6<X> resolve() {
        return (ValueHolder6) dispatchGet(71297);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchGet(selector, args);
    }

    private Object dispatchGet(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1819:
                return holder.getName();
            case 5299:
                return (Object) EntryKind.DEFAULT;
            case 5321:
                // This case changes this object's kind and returns the same instance rather than a
                // copy, so every caller holding it sees the new mode.
                this.kind = StatusMode.RESOLVED;
                return this;
            case 5357:
                return holder;
            case 5454:
                return kind;
            case 5864:
                return owner;
            case 6025:
                this.kind = StatusMode.PENDING;
                return this;
            case 6468:
                return (Object) holder.getValueType();
            default:
                return null;
        }
    }

    public static Object dispatchParse(int selector, Object... args) throws ProtocolException {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                String sourceString = (String) args[0];
                int shiftSeed = ShiftProvider.value();
                // Whether the line begins with a decoded prefix decides which layout is checked:
                // the versioned form, with the code at index 9, or the other form, with the code
                // at index 4.
                boolean versioned = sourceString.startsWith(StringDecoderB.decode("", (short) (shiftSeed ^ 0xffffa40a)));
                int codeStart = 9;
                short xorKey = (short) (MaskProvider.value() ^ 0xf1e);
                short stepKey = (short) (MaskProvider.value() ^ 0x2b87);
                // Decodes the prefix of every error message.
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forChar(c);
                    chars[index] = codec.cchar((index * stepKey ^ xorKey) + codec.cinit(c));
                    index++;
                }
                String prefix = new String(chars, 0, index);

                // Version digit at position 7, followed by a space.
                okhttp3.Protocol protocol;
                if (versioned) {
                    // Index 7 is read below and index 8 must be a space, so lines shorter than
                    // nine characters are rejected before any charAt call.
                    if (sourceString.length() < 9 || sourceString.charAt(8) != ' ') {
                        throw new ProtocolException(prefix + sourceString);
                    }
                    int temp = sourceString.charAt(7) - '0';
                    if (temp == 0) {
                        protocol = ProtocolVersion.VERSION_1_0;
                    } else if (temp == 1) {
                        protocol = ProtocolVersion.VERSION_1_1;
                    } else {
                        throw new ProtocolException(prefix + sourceString);
                    }
                } else {
                    // Lines without the first prefix must start with a second decoded one. They
                    // are taken as version 1.0, and their code starts at index 4.
                    short first = (short) (OffsetProvider.value() ^ 0x61e8);
                    int second = OffsetProvider.value();
                    if (!sourceString.startsWith(StringDecoderC.decode("", first, (short) (second ^ 0x36b6)))) {
                        throw new ProtocolException(prefix + sourceString);
                    }

                    protocol = ProtocolVersion.VERSION_1_0;
                    codeStart = 4;
                }

                // Response code. Always 3 digits.
                if (sourceString.length() < codeStart + 3) {
                    throw new ProtocolException(prefix + sourceString);
                }
                int code;
                try {
                    code = Integer.parseInt(sourceString.substring(codeStart, codeStart + 3));
                } catch (NumberFormatException e) {
                    throw new ProtocolException(prefix + sourceString);
                }

                // Optional response message. If it exists, it is separated from the
                // response code by a space.
                String message = "";
                // A line exactly codeStart + 3 long keeps the empty message. A longer line needs a
                // space right after the code: for codeStart 9, a 15-character line gives the
                // characters at indexes 13 and 14 as the message.
                if (sourceString.length() > codeStart + 3) {
                    if (sourceString.charAt(codeStart + 3) != ' ') {
                        throw new ProtocolException(prefix + sourceString);
                    }
                    message = sourceString.substring(codeStart + 4);
                }

                return new StatusInfo(protocol, code, message);
            case 3:
                float[] this_zipToPairs = (float[]) args[0];
                float[] other = (float[]) args[1];
                int seed = SeedProvider.value();
                // Both arrays are null-checked, each with its own decoded name, before their
                // lengths are read.
                MessageTask.checkNotNull(this_zipToPairs, StringDecoderA.decode("", (short) (seed ^ ~0x3c5f)));

                int mask = KeyMaskProvider.value();
                MessageTask.checkNotNull(other, CipherUtils.decryptString("", (short) (mask ^ ~0x461a)));
                // Pairs stop at the shorter array: lengths 3 and 5 give three pairs and drop the
                // last two values of the longer array. An empty array gives an empty list.
                int min1 = Math.min(this_zipToPairs.length, other.length);
                ArrayList list = new ArrayList(min1);

                for (int i = 0; i < min1; i++) {
                    list.add(new Pair3(Float.valueOf(this_zipToPairs[i]), Float.valueOf(other[i])));
                }

                return (List) list;
            default:
                return null;
        }
    }

    /**
     * This method declares ProtocolException only because it shares dispatchParse with the
     * status-line parser.
     */
    public static final List zipFloatPairs(float[] this_zipToPairs, float[] other) throws ProtocolException {
        return (List)dispatchParse(296733, this_zipToPairs, other);
    }
}
