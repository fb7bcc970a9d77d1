package app.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable sequence of bytes (a byte string), as headers, boundaries and frames carry them. */
public final class Boundary {

    final byte[] data;
    private transient String utf8;

    Boundary(byte[] data) {
        this.data = data;
    }

    public static Boundary of(byte... data) {
        return new Boundary(data.clone());
    }

    /** The UTF-8 bytes of the text. */
    public static Boundary parse(String text) {
        Boundary result = new Boundary(text.getBytes(StandardCharsets.UTF_8));
        result.utf8 = text;
        return result;
    }

    public int length() {
        return data.length;
    }

    public int encodedSize() {
        return data.length;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    public String asString() {
        String result = utf8;
        return result != null ? result : (utf8 = new String(data, StandardCharsets.UTF_8));
    }

    public boolean startsWith(Boundary prefix) {
        if (prefix.data.length > data.length) {
            return false;
        }
        for (int i = 0; i < prefix.data.length; i++) {
            if (data[i] != prefix.data[i]) {
                return false;
            }
        }
        return true;
    }

    /** The same bytes with A-Z turned to a-z. */
    public Boundary lowerCase() {
        for (int i = 0; i < data.length; i++) {
            byte c = data[i];
            if (c >= 'A' && c <= 'Z') {
                byte[] lower = data.clone();
                for (int j = i; j < lower.length; j++) {
                    if (lower[j] >= 'A' && lower[j] <= 'Z') {
                        lower[j] = (byte) (lower[j] + ('a' - 'A'));
                    }
                }
                return new Boundary(lower);
            }
        }
        return this;
    }

    /** The bytes in lower-case hexadecimal. */
    public String describe() {
        char[] hex = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            hex[2 * i] = Character.forDigit((data[i] >> 4) & 0xf, 16);
            hex[2 * i + 1] = Character.forDigit(data[i] & 0xf, 16);
        }
        return new String(hex);
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Boundary && Arrays.equals(((Boundary) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return asString();
    }

    /** The MD5 digest of the bytes. */
    public Boundary normalize() {
        try {
            return new Boundary(java.security.MessageDigest.getInstance("MD5").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes in lower-case hexadecimal, as describe() gives them. */
    public String value() {
        return describe();
    }
}
