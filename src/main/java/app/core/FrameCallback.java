/*
 * Adapts an eight-argument handler to a single-argument call and also hosts two static helpers,
 * with every path passing through a selector switch. apply and dispatch hand their arguments to
 * route, which reduces the selector by a runtime key, unpacks an eight-element array and invokes
 * handler. dispatchStatic does the same reduction for findSingleMatch and throwNullPointer.
 * Anything thrown inside route leaves through rethrow unchanged, and a remainder with no matching
 * case yields null.
 */
package app.core;

import kotlin.KotlinNullPointerException;

public final class FrameCallback implements ThrowingFunction3 {
    /**
     * Receives the eight unpacked values and is set once by the constructor.
     */
    public final Function8Throwing handler;

    public FrameCallback(Function8Throwing function8Throwing) {
        this.handler = function8Throwing;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Because obj has static type Object, it is wrapped as args[0] of a new varargs array, so
        // the 457 branch needs obj itself to be an Object[] of length eight.
        return route(264217, obj);
    }

    public Object dispatch(int selector, Object... args) {
        return route(selector, args);
    }

    // Selector values are reduced modulo a runtime key before branching.
    private Object route(int selector, Object... args) {
        try {
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 457: {
                    Object[] values = (Object[]) args[0];
                    // A wrong length throws IllegalArgumentException whose message ends with the
                    // actual length; a five-element array gives a message ending in 5.
                    if (values.length != 8) {
                        throw new IllegalArgumentException(BooleanSingleWrapper.decryptString("",
                                (short) (RandomSeeds.nextInt3() ^ 0x6058)) + values.length);
                    }
                    return handler.apply(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7]);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Passing through rethrow lets checked exceptions from handler leave route without
            // being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the one element that keyExtractor accepts, or null when it accepts none or more than
     * one; the extractor's result is cast to Boolean.
     */
    public static final Character findSingleMatch(char[] arr, KeyExtractor keyExtractor) {
        return (Character) dispatchStatic(547304, arr, keyExtractor);
    }

    public static void throwNullPointer(String message) {
        dispatchStatic(263763, message);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char[] arr = (char[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seed = RandomSeeds.nextInt3();
                // (s | m) & (~s | ~m) equals s ^ m, and the result is truncated to short.
                short shift = (short) ((seed | 0x16cd) & (~seed | ~5837));
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int decodedLength = 0;
                // Builds the first null-check message one code point at a time, adding (shift ^
                // index) to each decoded value; (a & b) + (a | b) equals a + b.
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int decoded = shifter.decode(codePoint);
                    int key = shift ^ decodedLength;
                    codePoints[decodedLength] = shifter.encode((key & decoded) + (key | decoded));
                    // (n & 1) + (n | 1) equals n + 1.
                    decodedLength = (decodedLength & 1) + (decodedLength | 1);
                }
                // Both arguments are null-checked before the scan begins.
                MessageTask.checkNotNull(arr, new String(codePoints, 0, decodedLength));
                MessageTask.checkNotNull(keyExtractor, CipherUtils.decryptString("", (short) (SeedState.getSeedIndex() ^ 9914)));
                int length = arr.length;
                Character result = null;
                Character candidate = null;
                boolean found = false;
                int i = 0;
                while (true) {
                    if (i < length) {
                        char c = arr[i];
                        if (((Boolean) keyExtractor.extractKey(Character.valueOf(c))).booleanValue()) {
                            // A second match ends the scan at once while result is still null. For
                            // {'a','b','a'} with a predicate that accepts only 'a', the call
                            // returns null without reading further; a predicate that accepts only
                            // 'b' gives 'b'.
                            if (found) {
                                return result;
                            }
                            found = true;
                            candidate = Character.valueOf(c);
                        }
                        i++;
                    } else {
                        // After the loop, result holds the candidate only when exactly one element
                        // matched, so an empty array returns null.
                        if (found) {
                            result = candidate;
                        }
                        return result;
                    }
                }
            }
            case 3: {
                String message = (String) args[0];
                // This branch always throws, so throwNullPointer never returns normally.
                throw (KotlinNullPointerException) StackTraceCleaner.clean(new KotlinNullPointerException(message));
            }
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
