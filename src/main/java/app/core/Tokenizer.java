package app.core;

public class Tokenizer {
    public static short[] Int = {0x1c, 0x2f, 0x41, 0x53};
}
