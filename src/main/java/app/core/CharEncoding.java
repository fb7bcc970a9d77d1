package app.core;


/** One of the obfuscator's character codecs: it hands the code points through. */
public interface CharEncoding {
    CharEncoding PASS_THROUGH = new CharEncoding() {
    };

    static CharEncoding getCharacter(int codePoint) {
        return PASS_THROUGH;
    }

    default int decodeMessage(int codePoint) {
        return codePoint;
    }

    default int encodeMessage(int value) {
        return value;
    }
}
