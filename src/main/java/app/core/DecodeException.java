package app.core;

/** A record of a signed archive that cannot be read. */
public class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }
}
