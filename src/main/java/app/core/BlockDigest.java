/*
 * Buffers single bytes into a four-byte block and hands each full block to the subclass's
 * compress, counting every byte added. A reset branch clears the count, the position and the
 * buffer. Subclasses supply compress, pad and appendLength, and the public methods all route
 * through one tag-switched dispatcher.
 */
package app.core;

public abstract class BlockDigest {
    public long byteCount;
    public byte[] buffer = new byte[4];
    public int bufferPos = 0;

    public abstract void compress(byte[] block, int offset);

    public abstract void pad();

    public abstract void appendLength(long count);

    private Object dispatchDigest(int tag, Object... args) {
        Object obj = null;
        // The branch taken depends on the tag's remainder against a value mixed from RandomSeeds;
        // a tag matching no case returns null and changes nothing.
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                byteCount = 0;
                bufferPos = 0;
                for (int i = 0; i < buffer.length; i++) {
                    buffer[i] = 0;
                }
                break;
            case 5:
                byte b1 = (byte) args[0];
                buffer[bufferPos++] = b1;
                // When the fourth byte lands, the block is compressed and the position wraps to 0,
                // so compress always receives a full buffer at offset 0.
                if (bufferPos == buffer.length) {
                    compress(buffer, 0);
                    bufferPos = 0;
                }
                byteCount++;
                break;
            default:
                return null;
        }
        return obj;
    }

    public void reset() {
        dispatchDigest(316516);
    }

    public void update(byte b) {
        dispatchDigest(105509, b);
    }

    public Object invoke(int tag, Object... args) {
        return dispatchDigest(tag, args);
    }

}
