package app.core;

// The APK signing block could not be read (ConfigLoader3.parseRecord): its message says where.
public class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
    }
}
