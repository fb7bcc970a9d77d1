package app.core;


public interface EventPublisher extends Publisher {

    /** One of the obfuscator's decoders: hands the text through. */
    static String decodeText(String encoded, short key) {
        return encoded;
    }
}
