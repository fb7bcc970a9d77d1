package app.core;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Finds the APK Signing Block right before the ZIP Central Directory: the block and its offset in the file.
public class SigningBlockLocator {
    public static final long MAGIC_LO = 0x20676953204b5041L;
    public static final long MAGIC_HI = 0x3234206b636f6c42L;
    public static final int FOOTER_SIZE = 24;

    public static Pair<ByteBuffer, Long> find(RandomAccessFile file, long centralDirOffset) throws IOException, DecodeException {
        if (centralDirOffset < FOOTER_SIZE + 8) {
            throw new DecodeException("APK too small for APK Signing Block: " + centralDirOffset);
        }
        ByteBuffer footer = ByteBuffer.allocate(FOOTER_SIZE);
        footer.order(ByteOrder.LITTLE_ENDIAN);
        file.seek(centralDirOffset - footer.capacity());
        file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new DecodeException("No APK Signing Block before ZIP Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < footer.capacity() || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new DecodeException("APK Signing Block size out of range: " + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new DecodeException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize);
        block.order(ByteOrder.LITTLE_ENDIAN);
        file.seek(blockOffset);
        file.readFully(block.array(), block.arrayOffset(), block.capacity());
        long sizeInHeader = block.getLong(0);
        if (sizeInHeader != sizeInFooter) {
            throw new DecodeException("APK Signing Block sizes in header and footer do not match: " + sizeInHeader + " vs " + sizeInFooter);
        }
        return Pair.create(block, blockOffset);
    }
}
