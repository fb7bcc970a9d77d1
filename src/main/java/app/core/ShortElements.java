package app.core;

/** Element access of short arrays. */
public final class ShortElements {
    private ShortElements() {
    }

    public static short at(short[] array, int index) {
        return array[index];
    }
}
