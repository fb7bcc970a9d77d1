package app.core;

public class CharCodecs {

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }
}
