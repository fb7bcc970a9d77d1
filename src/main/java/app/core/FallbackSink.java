package app.core;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Opens the file a download writes as a random-access file behind a buffer; it can seek, so resuming is possible. */
public class FallbackSink implements FileOpener {

    @Override
    public ByteSink2 open(File file) throws IOException {
        return new FileSink(file);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Object invokeOp(int op, Object... args) {
        return null;
    }

    /** Buffered writes to a RandomAccessFile; flush also syncs to the disk. */
    public static final class FileSink implements ByteSink2 {
        private final RandomAccessFile file;
        private final FileDescriptor fd;
        private final BufferedOutputStream out;

        public FileSink(File target) throws IOException {
            this.file = new RandomAccessFile(target, "rw");
            this.fd = file.getFD();
            this.out = new BufferedOutputStream(new FileOutputStream(fd));
        }

        // moves the write position to the given offset
        @Override
        public void advance(long bytes) throws IOException {
            file.seek(bytes);
        }

        @Override
        public void close() throws IOException {
            out.close();
            file.close();
        }

        @Override
        public void flush() throws IOException {
            out.flush();
            fd.sync();
        }

        // sets the file's length
        @Override
        public void rewind(long bytes) throws IOException {
            file.setLength(bytes);
        }

        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
            out.write(buffer, offset, length);
        }

        @Override
        public Object dispatch(int i, Object... args) {
            return null;
        }
    }
}
