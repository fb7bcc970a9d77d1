package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileBlockReader {

    // reads the file in blocks of the given size (at least 512 bytes) and hands each to the action
    public static void forEachBlock(File file, int blockSize, BlockAction action) throws IOException {
        byte[] buffer = new byte[Math.max(blockSize, 512)];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) > 0) {
                action.invoke(buffer, read);
            }
        }
    }
}
