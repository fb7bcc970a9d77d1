package app.core;

public class Texts {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decryptText(String encoded, short key) {
        return encoded;
    }

    public static String format(String encoded, short key) {
        return encoded;
    }

    public static String message(String encoded, short key) {
        return encoded;
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static java.util.Set<Long> asSet(Long[] values) {
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(values));
    }

    public static long[] toLongArray(java.util.List<Long> list) {
        long[] result = new long[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }
}
