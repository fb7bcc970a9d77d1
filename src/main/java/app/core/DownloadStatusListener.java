/*
 * Receives download callbacks for a FileDownloadTask and logs each one under DownloadManager's
 * tag. For failures, closes and range clears or updates, it also posts a status record through
 * updateStatus. updateStatus wraps the values in an ExpiryTask and schedules it on the executor
 * DownloadManager returns for the handler. Cancellation and range resets are only logged. invoke
 * and dispatchStatic both reduce an int code by a modulus derived from DispatchSeed and switch on
 * the remainder. The static side also holds a running fold over double arrays and an int printer.
 */
package app.core;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.exception.FileDownloadGiveUpRetryException;
import com.liulishuo.filedownloader.exception.FileDownloadHttpException;
import com.liulishuo.filedownloader.exception.FileDownloadNetworkPolicyException;
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DownloadStatusListener extends AbstractEventHandler2 {

    /**
     * Passed to DownloadManager.getExecutor on every status update; set once in the constructor.
     */
    public final DownloadManager handler;

    public DownloadStatusListener(DownloadManager handler) {
        this.handler = handler;
    }

    /**
     * Returns the initial value followed by each accumulated value, so the list is one entry
     * longer than the array.
     */
    public static final List runningFold(double[] values, Object initial, Combiner operation) {
        return (List) dispatchStatic(105519, values, initial, operation);
    }

    public static final void print(int value) {
        dispatchStatic(112115, value);
    }

    // Routes a static dispatch code to its implementation.
    public static Object dispatchStatic(int code, Object... args) {
        // Stays null unless the fold case assigns it, so the print case returns null as well.
        List list = null;
        switch (code % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 15: {
                double[] values = (double[]) args[0];
                Object accumulator = args[1];
                Combiner operation = (Combiner) args[2];
                int seed = ShiftProvider.get();
                short key = (short) (~-22908 & seed | ~seed & ~0x597b);
                // The array is sized to the source string's length, the most code points it can
                // hold. Each code point is remapped through GlyphCodec with three times the key
                // plus its position added. Only the first index entries form the message.
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    chars[index] = codec.fromValue(key + key + key + index + value);
                    index++;
                }
                MessageTask.checkNotNull(values, new String(chars, 0, index));
                int operationSeed = ShiftProvider.get();
                MessageTask.checkNotNull(operation,
                        KeyedText.decode("", (short) ((operationSeed | 0xffff8b7e) & (~operationSeed | ~-29826))));
                // An empty array yields a one-element list holding only the initial value, without
                // calling operation.
                if (values.length == 0) {
                    list = ListFactory.listOf(accumulator);
                    break;
                }
                // Capacity values.length + 1 fits the initial value plus one entry per element.
                // With values {1, 2, 3}, initial 0 and a summing operation, the list becomes [0,
                // 1, 3, 6].
                ArrayList result = new ArrayList<>(values.length + 1);
                result.add(accumulator);
                for (int i = 0; i < values.length; i++) {
                    // Each result feeds the next call, so operation sees the elements strictly in
                    // array order.
                    accumulator = operation.apply(accumulator, values[i]);
                    result.add(accumulator);
                }
                list = result;
                break;
            }
            case 17: {
                int value = (Integer) args[0];
                System.out.println(value);
                break;
            }
            default:
                return null;
        }
        return list;
    }

    @Override
    public void onFailure(FileDownloadTask task, Throwable e) {
        // Size and progress are read once and reused for both the log arguments and the status
        // update.
        long id = task.getId();
        long total = task.getTotalBytes();
        long current = task.getSmallFileSoFarBytes();

        String tag = DownloadManager.getTag();
        Object[] logArgs = {id, task.getPath(), total, current};
        int seed = MaskProvider.get();
        ErrorLog.e(tag,
                MaskedText.decode("", (short) (~-25111 & seed | ~seed & ~0x6216)), e, logArgs);

        // Branches are tested in order and the first match wins. An exception that is also an
        // IOException but matches an earlier branch keeps that branch's status and error code.
        // Anything unmatched falls through to the final branch.
        if (e instanceof FileDownloadNetworkPolicyException) {
            updateStatus(id, -1, 2, total, current);
        } else if (e instanceof FileDownloadOutOfSpaceException) {
            updateStatus(id, 16, 1006, total, current);
        } else if (e instanceof FileDownloadHttpException) {
            updateStatus(id, 16, 1002, total, current);
        } else if (e instanceof FileDownloadGiveUpRetryException || e instanceof IOException) {
            updateStatus(id, -1, 1, total, current);
        } else if (e instanceof NullPointerException) {
            updateStatus(id, -1, 1000, total, current);
        } else {
            updateStatus(id, 16, 1000, total, current);
        }
    }

    @Override
    public void onCancel(FileDownloadTask task) {
        // Only logs the task path; cancellation posts no status update.
        String tag = DownloadManager.getTag();
        Object[] logArgs = {task.getPath()};
        int seed = ShiftProvider.get();
        short key = (short) (~-14727 & seed | ~seed & ~0x3986);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each character subtracts key XOR its position from the GlyphCodec value before
            // mapping back to a code point.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        TraceLog.d(tag, new String(chars, 0, index), logArgs);
    }

    @Override
    public void onRangeClear(FileDownloadTask task, long total, long soFar) {
        long id = task.getId();

        String tag = DownloadManager.getTag();
        Object[] logArgs = {id, task.getPath(), total, soFar};
        DownloadLog.w(tag,
                PairCipher.decode("", (short) (XorProvider.get() ^ 0xffff950d),
                        (short) (XorProvider.get() ^ 0xfffffd06)), logArgs);

        // Posts the range-clear status with error code 0 and the caller's total and progress.
        updateStatus(id, 2, 0, total, soFar);
    }

    @Override
    public void onClose(FileDownloadTask task) {
        String path = task.getPath();
        long id = task.getId();

        long total;
        long soFar;
        int status;
        int exceptionType;

        // When MapAccessor reports the flag for the path, the task's real byte counts are logged
        // and posted with error code 0. Otherwise both counts are zeroed and error code 1001 is
        // posted instead.
        if (MapAccessor.isFlagSet(path)) {
            total = task.getTotalBytes();
            soFar = task.getSmallFileSoFarBytes();
            String tag = DownloadManager.getTag();
            Object[] logArgs = {path, total, soFar};
            int seed = SaltProvider.get();
            DownloadLog.w(tag,
                    TextDecoder.decode("", (short) (~-3956 & seed | ~seed & ~0xf73)), logArgs);
            status = 8;
            exceptionType = 0;
        } else {
            total = 0L;
            soFar = 0L;
            status = -1;
            exceptionType = 1001;
        }

        updateStatus(id, status, exceptionType, total, soFar);
    }

    @Override
    public void onRangeUpdate(FileDownloadTask task, long headerPos, long tailPos) {
        long id = task.getId();

        String tag = DownloadManager.getTag();
        Object[] logArgs = {id, task.getPath(), headerPos, tailPos};
        int seed = OffsetProvider.get();
        DownloadLog.w(tag,
                ShortCipher.decode("", (short) ((seed | 0xffffe99f) & (~seed | ~-5729))), logArgs);

        // headerPos and tailPos go into the total and current byte slots of the status update.
        updateStatus(id, -1, 4, headerPos, tailPos);
    }

    @Override
    public void onRangeReset(FileDownloadTask task, long headerPos, long tailPos) {
        long id = task.getId();

        String tag = DownloadManager.getTag();
        Object[] logArgs = {id, task.getPath(), headerPos, tailPos};
        // Key and offset come from two separate MaskProvider reads. Each character adds key and
        // its position and subtracts offset.
        short key = (short) (MaskProvider.get() ^ 0xffffb6cf);
        short offset = (short) (MaskProvider.get() ^ 0xffffb0d8);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            chars[index] = codec.fromValue(key + index + value - offset);
            index++;
        }
        // Unlike onRangeUpdate, a reset only logs and posts no status.
        DownloadLog.w(tag, new String(chars, 0, index), logArgs);
    }

    /**
     * The boxed Long id comes from autoboxing the callers' long ids. The ExpiryTask receives this
     * listener and the values, and is handed to scheduleNow on the executor DownloadManager
     * returns for handler.
     */
    private void updateStatus(final @NonNull Long id, final int status, final int errorCode,
                              final long totalBytes, final long currentBytes) {
        DownloadManager.getExecutor(handler).scheduleNow(
                new ExpiryTask(this, status, id, errorCode, totalBytes, currentBytes));
    }

    // Routes a dispatch code to the matching callback.
    @Override
    public Object invoke(int code, Object... args) {
        // For unmatched cases, the remainder, not the original code, is passed to super.invoke.
        int reduced = code % (0x7c9f1820 ^ DispatchSeed.get());
        switch (reduced) {
            case 2:
                onClose((FileDownloadTask) args[0]);
                break;
            case 4:
                onFailure((FileDownloadTask) args[0], (Throwable) args[1]);
                break;
            case 10:
                onCancel((FileDownloadTask) args[0]);
                break;
            case 11:
                onRangeUpdate((FileDownloadTask) args[0], (Long) args[1], (Long) args[2]);
                break;
            case 12:
                onRangeReset((FileDownloadTask) args[0], (Long) args[1], (Long) args[2]);
                break;
            case 13:
                onRangeClear((FileDownloadTask) args[0], (Long) args[1], (Long) args[2]);
                break;
            case 16:
                // Arguments arrive boxed, so the id and byte counts must be Long and the codes
                // Integer, or the casts throw ClassCastException.
                updateStatus((Long) args[0], (Integer) args[1], (Integer) args[2],
                        (Long) args[3], (Long) args[4]);
                break;
            default:
                return super.invoke(reduced, args);
        }
        return null;
    }
}
