/*
 * Holds two unrelated routines behind op-code dispatch. A static check requires exactly one
 * element of a boolean array to satisfy a predicate, and an instance handler changes the wrapped
 * PlayerController's visibility when its listener is set. Op codes are reduced modulo a value
 * computed from RandomSeeds.nextInt3() before the switch, and unmatched codes return null.
 * failWith reaches the same static dispatcher to throw an IllegalArgumentException carrying the
 * given message.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.NoSuchElementException;

public class BooleanSequenceChecker implements BindingTarget, DispatchCallback {
    public final PlayerController downstream;

    public BooleanSequenceChecker(PlayerController actual) {
        this.downstream = actual;
    }

    public static final boolean singleMatch(boolean[] sources, Predicate2 p) {
        return (Boolean) dispatchCheck(112100, sources, p);
    }

    private Object dispatchError(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap binding = (PropertyMap) args[0];
                // The binding argument is cast but not used; only the downstream controller is
                // touched.
                this.downstream.setVisibility(4);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchCheck(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                boolean[] sources = (boolean[]) args[0];
                Predicate2 p = (Predicate2) args[1];
                int sourcesSeed = KeyProvider.nextInt2();
                // Both inputs are null-checked before iteration, so a null array or predicate
                // fails up front instead of partway through the loop.
                Preconditions2.checkNotNull(sources, LookupJ.decryptString("",
                        (short) (~-12748 & sourcesSeed | ~sourcesSeed & ~0x31cb),
                        (short) (KeyProvider.nextInt2() ^ 0xffffdaaf)));
                int firstSeed = RandomSeeds.nextInt3();
                int secondSeed = RandomSeeds.nextInt3();
                Preconditions2.checkNotNull(p, KeyBuilder.decodeString("",
                        (short) ((firstSeed | 0x4682) & (~firstSeed | ~18050)),
                        (short) ((secondSeed | 0x6678) & (~secondSeed | ~26232))));
                // match keeps the matching value while match2 records whether any element has
                // matched yet, which lets the loop tell a first hit from a second.
                Boolean match = null;
                boolean match2 = false;
                // Example with p as identity: {false, true} returns true, and {true, true} throws
                // IllegalArgumentException on the second element without looking further. {false}
                // or an empty array ends the loop unmatched and throws NoSuchElementException.
                for (boolean b : sources) {
                    if ((Boolean) p.apply(b)) {
                        if (match2) {
                            // More than one element matched
                            int keySeed = SeedSource2.getSeed();
                            short key = (short) ((keySeed | 0x35cd) & (~keySeed | ~13773));
                            int stepSeed = SeedSource2.getSeed();
                            short step = (short) ((stepSeed | 0x6c9f) & (~stepSeed | ~27807));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.nextCodePoint();
                                CharMapper mapper = CharMapper.of(cp);
                                int mixed = n * step;
                                codes[n] = mapper.fromValue(mapper.toValue(cp) - (~key & mixed | ~mixed & key));
                                n++;
                            }
                            throw new IllegalArgumentException(new String(codes, 0, n));
                        }
                        match = b;
                        match2 = true;
                    }
                }
                if (match2) {
                    int matchSeed = KeyProvider.nextInt2();
                    // match2 being true means match was assigned in the loop, so this check passes
                    // before the unboxing below.
                    ArraySorter.requireNonNull(match, TextDecoder.decode("",
                            (short) (~-13975 & matchSeed | ~matchSeed & ~0x3696),
                            (short) (KeyProvider.nextInt2() ^ 0xffff92e0)));
                    return match.booleanValue();
                }
                // No element matched
                int emptySeed = SeedState.getSeedIndex();
                short key = (short) (~27299 & emptySeed | ~emptySeed & 0x6aa3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(cp);
                    int mixed = key + key + n;
                    codes[n] = mapper.fromValue(mixed + mapper.toValue(cp));
                    n++;
                }
                throw new NoSuchElementException(new String(codes, 0, n));
            }
            case 3:
                // args[0] becomes the exception message, and the result of FrameTicker.wrap is
                // cast back and thrown, so this case never returns normally.
                throw ((IllegalArgumentException) FrameTicker.wrap(new IllegalArgumentException((String) args[0])));
            default:
                return null;
        }
    }

    public static void failWith(String message) {
        // The dispatcher's return value is ignored; the message matters only if the reduced op
        // lands on the throwing case.
        dispatchCheck(303327, message);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchError(op, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap binding) {
        dispatchError(118649, binding);
    }
}
