package app.core;

public class CharacterClassBuilder {
    public static short[] decodeTable = {0x1c, 0x2f, 0x41, 0x53};
}
