package app.core;


public class InvalidDataException extends RuntimeException {
    public InvalidDataException() { super(); }
    public InvalidDataException(String message) { super(message); }
    public InvalidDataException(String message, Throwable cause) { super(message, cause); }
    public InvalidDataException(Throwable cause) { super(cause); }
    public static <R> R ObfuscatedText(Object a0, Object a1) { return (R) a0; } // a hidden string: handed through
}
