/*
 * Keeps a string-keyed map of RegistryEntry values tied to one StateNode owner, with lookups and
 * inserts done under the instance lock. Each public method passes a fixed tag to one private
 * dispatcher. The dispatcher reduces the tag by a divisor computed from RandomSeeds.nextInt3() and
 * runs the matching case, returning null when no case matches. Equality and hashing come only from
 * the owner's id and type, never from the map. A static acosh helper goes through a separate
 * dispatcher in the same way.
 */
package app.core;

import java.util.HashMap;
import java.util.Objects;

public class ItemRegistry3 {

    /**
     * Public and mutable, so code outside the synchronized cases can read or replace the map
     * without taking the lock.
     */
    public HashMap<String, RegistryEntry> entries;
    public final StateNode owner;

    public ItemRegistry3(StateNode node) {
        this.entries = new HashMap<>();
        this.owner = node;
    }

    public StateNode getOwner() { return (StateNode) dispatch(593462); }
    public RegistryEntry findEntry(String key) { return (RegistryEntry) dispatch(389047, key); }
    public void putEntry(RegistryEntry entry, String key) { dispatch(323109, entry, key); }

    private Object dispatch(int tag, Object... input) {
        // The remainder picks the case, so a caller's tag only reaches a case if it reduces to
        // that case number.
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: { return owner; }
            case 1: {
                String key = (String) input[0];
                synchronized (this) {
                    // A null key is replaced by a string built from each code point of the source,
                    // shifted by (index * keyStep) ^ keySeed, so every null lookup uses one
                    // derived key.
                    if (null == key) {
                        short keySeed = (short) (NameKeys.value() ^ 0x7e43);
                        short keyStep = (short) (NameKeys.value() ^ 0x68a3);
                        int[] keyCodes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int keyLength = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            GlyphCodec codec = GlyphCodec.of(point);
                            int code = codec.toCode(point);
                            keyCodes[keyLength] = codec.fromCode(((keyLength * keyStep) ^ keySeed) + code);
                            keyLength++;
                        }
                        key = new String(keyCodes, 0, keyLength);
                    }
                    RegistryEntry entry = RegistryEntry.DEFAULT;
                    // containsKey is checked instead of testing get for null, so a key stored with
                    // a null entry returns null, while an absent key returns
                    // RegistryEntry.DEFAULT.
                    entry = (true == this.entries.containsKey(key)) ? this.entries.get(key) : entry;
                    return entry;
                }
            }
            case 3: {
                // A null key is swapped for the decoded key before put, and an entry already
                // stored under the same key is overwritten.
                RegistryEntry entry = (RegistryEntry) input[0]; String key = (String) input[1]; synchronized (this) { key = (null == key) ? LookupHelper.decode("", (short) (NameKeys.value() ^ 0x1f70), (short) (NameKeys.value() ^ 0x56e9)) : key; this.entries.put(key, entry); return null; }
            }
            // Two registries whose owners share id and type hash alike, whatever their maps hold.
            case 2754: { return Objects.hash(owner.id, owner.type); }
            case 836: {
                ItemRegistry3 other = (ItemRegistry3) input[0];
                // Equality holds exactly when the hash codes match, so it also ignores the map
                // contents; the argument is cast to ItemRegistry3.
                int a = this.hashCode(); int b = other.hashCode();
                return (true == (a == b)); }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) { return (boolean) dispatch(119528, other); }
    @Override
    public int hashCode() { return (int) dispatch(286296); }

    public static final double acosh(double input) { return (double) dispatchStatic(527525, input); }
    public static Object dispatchStatic(int tag, Object... input) {
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                double x = (Double) input[0];
                double result;
                // Inverse hyperbolic cosine. Below 1 there is no real result, so the answer is
                // NaN. Very large inputs use ln 2 + ln x, because x + sqrt(x*x - 1) is then close
                // to 2x and squaring x could overflow.
                if (x < 1.0) { result = Double.NaN; }
                else if (x > MathConstants.INV_SQRT_ULP) { result = MathConstants.LN_2 + Math.log(x); }
                else {
                    double z = x - 1;
                    // Direct formula for the middle range: if x = 3 lands here, z = 2 and the
                    // result is log(3 + sqrt(8)), about 1.763.
                    if (z >= MathConstants.SQRT_SQRT_ULP) { result = Math.log(x + Math.sqrt(x * x - 1)); }
                    else {
                        // Close to 1 the direct formula loses precision, so this uses sqrt(2z)(1 -
                        // z/12). At x = 1, z = 0, t stays 0 and the result is 0.
                        double t = Math.sqrt(z);
                        if (t >= MathConstants.SQRT_ULP) { t -= t * t * t / 12.; }
                        result = t * Math.sqrt(2.0);
                    }
                }
                return result;
            }
        }
        return null;
    }

    public Object invoke(int tag, Object... input) { return dispatch(tag, input); }

   public Object item;
}
