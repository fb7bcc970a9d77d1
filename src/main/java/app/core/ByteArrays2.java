/*
 * Returns the byte at index 4 of a given array after a null check on it, routing the call through
 * a dispatch method that picks its branch from the tag and a value from KeyProvider2.
 */
package app.core;

public final class ByteArrays2 {
    public static final byte readByte(byte[] bytes) {
        return (Byte) dispatch(402235, new Object[]{bytes});
    }
    
    public static Object dispatch(int tag, Object... args) {
        switch (tag % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 1:
                byte[] bytes;
                bytes = (byte[]) args[0];
                
                int first = SeedState.getSeedIndex();
                int second = SeedState.getSeedIndex();
                NullChecks.checkParameter(bytes, StringDecoder3.decodeString("",
                    (short) (first ^ 0x3efe),
                    (short) (second ^ 0x667c)));
                // Index 4 means an array shorter than five bytes throws
                // ArrayIndexOutOfBoundsException here once the null check passes.
                return bytes[4];
            default:
                return null;
        }
    }
}
