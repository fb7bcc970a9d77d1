package app.core;

/** Header fields of a request part: names and values in one array, name then value. */
public final class Headers2 {

    public final String[] namesAndValues;
    /** The same array as namesAndValues. */
    public final String[] pairs;

    private Headers2(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
        this.pairs = namesAndValues;
    }

    /** Headers from alternating names and values; names and values are trimmed and checked. */
    public static Headers2 fromPairs(String... namesAndValues) {
        if (namesAndValues == null || namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException();
        }
        String[] copy = namesAndValues.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] == null) {
                throw new IllegalArgumentException();
            }
            copy[i] = copy[i].trim();
        }
        for (int i = 0; i < copy.length; i += 2) {
            okhttp3.Headers.of(copy[i], copy[i + 1]);
        }
        return new Headers2(copy);
    }

    /** The last value of the header of that name (case-insensitive), or null. */
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
