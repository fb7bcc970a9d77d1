package app.core;

// One of the obfuscator's codecs: a code point is handed through both ways.
public interface Decrypter {
    Decrypter IDENTITY = new Decrypter() {
    };

    static Decrypter forCode(int codePoint) {
        return IDENTITY;
    }

    default int fetchProcessNext(int codePoint) {
        return codePoint;
    }

    default int pollFetchQueue(int code) {
        return code;
    }
}
