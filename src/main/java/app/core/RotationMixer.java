package app.core;

/** SHA-256's upper-case sigma 0 over the first working variable. */
public final class RotationMixer {
    public static int mix(int a) {
        return Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22);
    }
}
