/*
 * Provides null, equality, ordering, hashing and positivity helpers. The static wrappers pass
 * fixed codes into dispatch, which reduces them by a modulus from RandomSeeds.nextInt3() and runs
 * the matching case. Arguments and results are boxed as Object on the way through. The single-line
 * checkers further down repeat the same null test, and the int checkers delegate to
 * requirePositiveInt. The constructor always throws, so the class is used only through its static
 * members.
 */
package app.core;

public final class ObjectOps {

    public static final ThrowingBiFunction3<Object, Object> NATURAL_ORDER = new CollectionFilter();

    public static <T> ThrowingBiFunction3<T, T> typedComparator() {
        // The result is cast, unchecked, to the caller's element type.
        return (ThrowingBiFunction3) dispatch(323111);
    }

    public static boolean objectsEqual(Object x, Object y) {
        return (Boolean) dispatch(362674, x, y);
    }

    public static int compareLongs(long x, long y) {
        return (Integer) dispatch(151665, x, y);
    }

    public static Object dispatch(int magicCode, Object... args) {
        Object _ret = null;
        switch (magicCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                long x = (Long) args[0];
                long y = (Long) args[1];
                // Compares without subtracting, so extreme values cannot overflow the sign. For
                // example, Long.MIN_VALUE against 1 gives -1, and 3 against 7 gives -1.
                _ret = x < y ? -1 : x > y ? 1 : 0;
                break;
            case 4:
                Object x2 = (Object) args[0];
                Object y2 = (Object) args[1];
                // The identity test covers two nulls. equals is called only on a non-null x2, so
                // comparing null with "a" gives false.
                _ret = x2 == y2 || x2 != null && x2.equals(y2);
                break;
            case 5:
                _ret = NATURAL_ORDER;
                break;
            case 6:
                Object o = (Object) args[0];
                // A null value hashes to 0, as Objects.hashCode does.
                _ret = o != null ? o.hashCode() : 0;
                break;
            case 7:
                _ret = (Object) args[0];
                String message = (String) args[1];
                // The checked value itself is returned, so a caller can check and assign in one
                // expression.
                if (_ret == null)
                    throw new NullPointerException(message);
                break;
            case 8:
                int i = (Integer) args[0];
                message = (String) args[1];
                // Zero is rejected along with negatives; only values of 1 or more pass. The
                // exception message joins the label, a built suffix and the rejected number.
                if (i <= 0) {
                    int seed = MersenneTwisterRandom.randomInt();
                    throw new IllegalArgumentException(message + BooleanSingleWrapper.decryptString("", (short) ((seed | 0xffffcf37) & (~seed | ~-12489))) + i);
                }
                _ret = i;
                break;
            case 9:
                long l = (Long) args[0];
                message = (String) args[1];
                // The long version applies the same rule: 0L and negative values throw, and the
                // message ends with the rejected value.
                if (l <= 0L) {
                    StringBuilder builder = new StringBuilder().append(message);
                    int seed = SeedStore.classSeed();
                    short mask = (short) (~-10139 & seed | ~seed & ~0x279a);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        // Each character is shifted forward by three times the mask plus its
                        // index.
                        chars[length] = codec.encodeStep(mask + mask + mask + length + codec.decodeStep(codePoint));
                        length++;
                    }
                    throw new IllegalArgumentException(builder.append(new String(chars, 0, length)).append(l).toString());
                }
                _ret = l;
                break;
        }
        return _ret;
    }

    public static int hashOf(Object value) {
        return (Integer) dispatch(639624, value);
    }

    public static int requirePositiveInt(int value, String label) {
        return (Integer) dispatch(98918, value, label);
    }

    public static <T> T requireNonNull(T value, String label) {
        return (T) dispatch(283549, value, label);
    }

    public static long requirePositiveLong(long value, String label) {
        return (Long) dispatch(197829, value, label);
    }

    public ObjectOps() {
        int seed = SeedGenerator.getSeed();
        short mask = (short) ((seed | 0x1a8c) & (~seed | ~6796));
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            chars[length] = codec.encodeStep(codec.decodeStep(codePoint) - (mask + mask + mask + length));
            length++;
        }
        // The throw is unconditional, so no instance can ever be constructed.
        throw new IllegalStateException(new String(chars, 0, length));
    }

    public static <T> T checkNotNullParameter(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * This method only tests for null; the sign of the value is never examined.
     */
    public static <T> T requirePositive(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireCapacity(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNamed(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T verifyPositive(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkCapacity(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkValue(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int assertValid(int value, String label) {
        // The call is passed unchanged to requirePositiveInt, so it accepts exactly the values
        // that method accepts.
        return requirePositiveInt(value, label);
    }

    public static int checkSize(int value, String label) {
        return requirePositiveInt(value, label);
    }

    public static int requireArgument(int value, String label) {
        return requirePositiveInt(value, label);
    }

    public static int trace(int value, String label) {
        return requirePositiveInt(value, label);
    }
   public static int validateCapacity(int value, String text) {
      // The value is returned without any check, and the text argument is ignored.
      return value;
   }
   public static boolean isEmpty(long[] array) {
      // A null array counts as empty, so callers need no separate null check.
      return (array == null || array.length == 0);
   }
}
