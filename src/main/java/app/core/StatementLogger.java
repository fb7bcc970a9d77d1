package app.core;

public class StatementLogger {
    // The smaller of the two bytes.
    public static byte minByte(byte first, Byte second) {
        return first <= second ? first : second;
    }
}
