/*
 * Holds a DownloadTask5 and an array of DownloadRequest, and when handle receives a CacheRecord it
 * passes the array and that record to the task's download method. Each public entry forwards a
 * fixed message code to a dispatcher, which picks a branch from that code modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(). A code that reaches no case returns null and does nothing. readBlocks
 * takes the static route, which null-checks its File and BlockAction and then hands both to
 * FileBlockReader.forEachBlock.
 */
package app.core;

import java.io.File;
import java.io.IOException;

public final class FileCopier implements Handler6 {

    /**
     * The task that download is called on; every handled record goes through this one instance.
     */
    public final DownloadTask5 requests;

    /**
     * Passed unchanged as the first argument of each download call.
     */
    public final DownloadRequest[] get;

    public FileCopier(DownloadTask5 DownloadTask5, DownloadRequest[] CharSource) {
        this.requests = DownloadTask5;
        this.get = CharSource;
    }

    public static final void readBlocks(File file, BlockAction action) throws IOException {
        // The dispatcher's return value is dropped, and an IOException from the block reader
        // reaches the caller.
        dispatchStatic(164852, file, action);
    }

    // Checks both arguments, then reads the file in blocks of 4096 bytes.
    public static Object dispatchStatic(int msgCode, Object... args) throws IOException {
        // The divisor is recomputed from RandomSeeds.nextInt3() on every call, and a zero divisor
        // would make the % throw ArithmeticException.
        switch (msgCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                File file = (File) args[0];
                BlockAction action = (BlockAction) args[1];
                // key1 and key2 only feed the message text for the file null check.
                int key1 = DecodeKeySource.nextKey();
                int key2 = DecodeKeySource.nextKey();
                ReduceSingleObserver.checkNotNull(file, TwoKeyDecoder.decode("", (short) ~(key1 ^ 0x44ce), (short) ~(key2 ^ 0x52a0)));
                int key3 = RandomSeeds.nextInt3();
                ReduceSingleObserver.checkNotNull(action, StringDecoderA.decryptString("", (short) (key3 ^ 0x7ef6)));
                FileBlockReader.forEachBlock(file, 4096, action);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void handle(Object t) {
        // The raw argument arrives as args[0] and is cast to CacheRecord, so any other type throws
        // ClassCastException, which the catch rethrows unchanged.
        handleEntry(52321, t);
    }

    public Object dispatch80(int msgCode, Object... args) {
        return handleEntry(msgCode, args);
    }

    private Object handleEntry(int msgCode, Object... args) {
        // Wraps the cast and the download so that any throwable, checked ones included, leaves
        // without being declared or wrapped.
        try {
            switch (msgCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 6163:
                    Object obj = args[0];
                    this.requests.download(this.get, (CacheRecord) obj);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning, so this throw only gives the block a
            // terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
