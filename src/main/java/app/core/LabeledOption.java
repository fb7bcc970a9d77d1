/*
 * Holds a MIME type, a string value and two flags in final fields, and answers the TrackFormat
 * accessors, equals, hashCode and toString. Each public method passes its own integer call id to
 * one private switch. The switch reduces the id modulo a divisor read from RandomSeeds at call
 * time and runs the matching case. Ids that match no case go on to the superclass dispatch. The
 * constructor throws NullPointerException for a null first or second argument, so both text fields
 * are always non-null afterwards.
 */
package app.core;

public final class LabeledOption
extends TrackFormat {
    public final String mimeType;
    public final String value;
    public final boolean selected;
    public final boolean enabled;

    // Routes a call id to its body; unknown ids go to the superclass.
    private Object handle(int n, Object ... objectArray) {
        // The divisor comes from RandomSeeds.nextInt3(), so which case runs is decided at call
        // time. The reduced n2, not the raw id, is what reaches super.dispatch.
        int n2 = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (n2) {
            case 836: {
                Object obj = (Object)objectArray[0];
                if (obj == this) return true;
                // Matching goes through the other object's TrackFormat accessors, so any
                // TrackFormat with equal values counts, not only a LabeledOption. Here value is
                // paired with getLanguage() and selected with isReady(). A null argument fails
                // instanceof and gives false.
                if (obj instanceof TrackFormat && this.mimeType.equals(((TrackFormat)obj).getMimeType()) && this.value.equals(((TrackFormat)obj).getLanguage()) && this.selected == ((TrackFormat)obj).isReady() && this.enabled == ((TrackFormat)obj).isEnabled()) return true;
                return false;
            }
            case 2754: {
                // Intermediate products are int multiplications that wrap on overflow. 1231 and
                // 1237 are the values Boolean.hashCode gives for true and false.
                int hash = ((this.mimeType.hashCode() ^ 0xf4243) * 1000003 ^ this.value.hashCode()) * 1000003;
                int enabledHash = 1231;
                int selectedHash = this.selected ? 1231 : 1237;
                // (a | b) & (~a | ~b) equals a ^ b, so this is (hash ^ selectedHash) * 1000003.
                int combined = ((hash | selectedHash) & (~hash | ~selectedHash)) * 1000003;
                // enabledHash starts at the true value, 1231, and is replaced only when the option
                // is disabled.
                if (!this.enabled) {
                    enabledHash = 1237;
                }
                // ~a & b | ~b & a equals a ^ b. The result is combined ^ enabledHash; for example,
                // with both flags true, both XORed constants are 1231.
                return ~enabledHash & combined | ~combined & enabledHash;
            }
            case 1: {
                return this.selected;
            }
            case 2: {
                return this.enabled;
            }
            case 3: {
                return this.value;
            }
            case 4: {
                return this.mimeType;
            }
            case 4716: {
                // The string is built in this order: a text piece, mimeType, a piece, value, a
                // piece, selected, the piece made in the loop below, enabled, and a final piece.
                StringBuilder stringBuilder = new StringBuilder().append(Texts.decode("", (short)(SeedSource.nextInt() ^ 0xffffea1c))).append(this.mimeType);
                int n3 = IntSource.nextValue();
                StringBuilder stringBuilder1 = stringBuilder.append(StringDecoder.decodeString("", (short)(~-7796 & n3 | ~n3 & ~0x1e73))).append(this.value).append(LabelDecoder.decode("", (short)(SeedState.getSeedIndex() ^ 0x2581))).append(this.selected);
                int n4 = IntSource.nextValue();
                short key = (short)(~-8501 & n4 | ~n4 & ~0x2134);
                // The code array is sized to the input length, and the loop writes one entry per
                // code point.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int doubled = key + key;
                    // (a & b) + (a | b) equals a + b, so sum = 2*key + key + index = 3*key +
                    // index.
                    int sum = (doubled & key) + (doubled | key) + index;
                    // Adds code to sum without using +. The XOR keeps the bits without carry, and
                    // the shifted AND carries into the next position until no carry is left.
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    codes[index] = codec.decodeStep(sum);
                    index++;
                }
                StringBuilder stringBuilder2 = stringBuilder1.append(new String(codes, 0, index)).append(this.enabled);
                int n5 = SeedGenerator.getSeed();
                return stringBuilder2.append(MessageDecoder.decode("", (short)(~22343 & n5 | ~n5 & 0x5747))).toString();
            }
        }
        // Covers every id that reduces to none of the values above, which includes the other
        // TrackFormat operations.
        return super.dispatch(n2, objectArray);
    }

    public LabeledOption(String string, String string2, boolean bl, boolean bl2) {
        if (string == null) {
            int n = RandomSeeds.nextInt3();
            short key = (short)(~23251 & n | ~n & 0x5ad3);
            int n1 = RandomSeeds.nextInt3();
            short key1 = (short)(~3679 & n1 | ~n1 & 0xe5f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodecBase codec = CodecBase.forCode(ch);
                // Each code point is shifted down by key + index + key1 and then mapped back
                // through the same codec.
                codes[index] = codec.decodeStep(codec.encodeStep(ch) - (key + index) - key1);
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
            }
            throw new NullPointerException(new String(codes, 0, index));
        }
        // mimeType is assigned before value is checked. If value is null, the throw means the
        // half-built object is never returned.
        this.mimeType = string;
        if (string2 == null) {
            short key = (short)(SeedGenerator.getSeed() ^ 0x34c4);
            int n = SeedGenerator.getSeed();
            short step = (short)((n | 0x540b) & (~n | ~21515));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                int offset = index * step;
                // mask is offset ^ key. The next line adds it to code, because (mask & code) +
                // (mask | code) equals mask + code.
                int mask = (offset | key) & (~offset | ~key);
                codes[index] = codec.decodeStep((mask & code) + (mask | code));
                int carry = 1;
                // Increments index by one through the XOR and carry loop.
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            throw new NullPointerException(new String(codes, 0, index));
        }
        this.value = string2;
        this.selected = bl;
        this.enabled = bl2;
    }

    /**
     * The marker argument is ignored. The call produces the same object as the four-argument
     * constructor.
     */
    public LabeledOption(String string, String string2, boolean bl, boolean bl2, ConstructorMarker marker) {
        this(string, string2, bl, bl2);
    }

    /**
     * Every override below sends its own fixed id to handle and casts the result. The cast only
     * holds if the case reached returns that type.
     */
    @Override
    public boolean equals(Object obj) {
        return (Boolean)this.handle(370100, obj);
    }

    @Override
    public int hashCode() {
        return (Integer)this.handle(365424, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.handle(525642, new Object[0]);
    }

    @Override
    public String getLanguage() {
        return (String)this.handle(98913, new Object[0]);
    }

    @Override
    public boolean isEnabled() {
        return (Boolean)this.handle(243980, new Object[0]);
    }

    @Override
    public String getMimeType() {
        return (String)this.handle(560494, new Object[0]);
    }

    @Override
    public boolean isReady() {
        return (Boolean)this.handle(32971, new Object[0]);
    }

    /**
     * Exposes handle so code holding a TrackFormat can reach these cases, or the superclass ones,
     * by id.
     */
    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
