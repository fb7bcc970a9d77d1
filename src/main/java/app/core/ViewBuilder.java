/*
 * The base for self-typed builders that hold an owner Tracker3, a required name and a label, and
 * that produce an EventReporter. The constructor null-checks owner and name and leaves tag and
 * label empty. withLabel and toHelper go through handleCall. One branch stores a non-null label
 * and returns self() for chaining. The other first fills an empty label with a default, chosen by
 * whether tag is empty, and then creates the reporter from this builder.
 */
package app.core;

import androidx.annotation.NonNull;

public abstract class ViewBuilder<T extends ViewBuilder<T>> {
    @NonNull
    public Tracker3 owner;
    @NonNull
    public String name;
    /**
     * An empty tag and a non-empty tag select different default labels.
     */
    @NonNull
    public String tag;
    @NonNull
    public String label;

    public ViewBuilder(@NonNull Tracker3 owner, @NonNull String tagName) {
        int seed = SeedState.getSeedIndex();
        // A null owner throws NullPointerException before any field is set.
        this.owner = (Tracker3) Preconditions2.requireNonNull(owner,
                StringDecoderB.decodeText("", (short) (~18451 & seed | ~seed & 0x4813)));
        // Decodes the message used when the name is missing.
        short base = (short) (SeedStore.classSeed() ^ 0xfffff4de);
        short step = (short) (SeedStore.classSeed() ^ 0xffffe3b4);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            // Each code point is shifted by (position times step) XOR base.
            codes[count] = mapper.encode(((count * step) ^ base) + decoded);
            count++;
        }
        this.name = (String) Preconditions2.requireNonNull(tagName, new String(codes, 0, count));
        // The empty string means "not set"; handleCall tests these fields with equals("").
        this.tag = "";
        this.label = "";
    }

    private Object handleCall(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // Fills in a default label before the reporter is created.
                if (label.equals("")) {
                    String text;
                    if (tag.equals("")) {
                        int seed = SeedState.getSeedIndex();
                        text = InterleavedSignals.decodeText("",
                                (short) ((seed | 0x4cf1) & (~seed | ~19697)), (short) (SeedState.getSeedIndex() ^ 0x620d));
                    } else {
                        int seed = SeedProvider.current();
                        short key = (short) (~-15000 & seed | ~seed & ~0x3a97);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int decoded = mapper.decode(codePoint);
                            codes[count] = mapper.encode((key ^ count) + decoded);
                            count++;
                        }
                        text = new String(codes, 0, count);
                    }
                    label = text;
                }
                // The reporter is built from this builder after the default label is in place, so
                // it never sees an empty label set here.
                result = new EventReporter(this);
                break;
            case 5:
                {
                    String newLabel = (String) args[0];
                    int seed = SeedProvider.current();
                    // A null newLabel throws before assignment, so label keeps its previous value.
                    label = (String) Preconditions2.requireNonNull(newLabel,
                            BooleanSingleWrapper.decryptString("",
                            (short) ((seed | 0xffff9ac5) & (~seed | ~-25915))));
                    // Returning self() lets chained calls keep the subclass type T.
                    result = self();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Implementations should return this, since withLabel casts the result to T.
     */
    public abstract T self();

    public T withLabel(@NonNull String label) {
        //noinspection unchecked
        return (T) handleCall(13193, label);
    }

    /**
     * Creates an EventReporter for this builder, setting a default label first if none is set.
     */
    public EventReporter toHelper() {
        return (EventReporter) handleCall(138477);
    }

    public Object dispatch2(int id, Object... args) {
        return handleCall(id, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        // The same routing as dispatch2.
        return handleCall(id, args);
    }
}
