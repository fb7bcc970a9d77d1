/*
 * Declares a codec contract that encodes or decodes bytes from an input offset into a result array
 * at an offset, returning an int, with reset, available and a shared four-entry table.
 */
package app.core;

public interface Codec {
    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int available();

    int encode(byte b[], int off, byte result[], int resultOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decode(byte b[], int off, byte result[], int resultOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public static short[] decodeTable = {0x1c, 0x2f, 0x41, 0x53};
}
