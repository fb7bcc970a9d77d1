/*
 * Runs AppService.forwardList2 on a list as a background task, and provides static helpers that
 * render an Android View to JPEG bytes and turn a long array into a set. toJpegBytes captures the
 * view's drawing cache, scales the bitmap through SourceReducer and compresses it, and after
 * reporting any failure it returns null.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.androidannotations.api.BackgroundExecutor;

public class JpegCaptureTask extends BackgroundExecutor.Task {

    public final AppService service;
    public final List items;

    public JpegCaptureTask(final AppService service, final String id, final long delay, final String tag, final List items) {
        super(id, delay, tag);

        this.service = service;
        this.items = items;
    }

    @Override
    public void execute() {
        try {
            AppService.forwardList2(service, items);
        } catch (Throwable t){
            // Any throwable from forwarding goes to the default uncaught exception handler instead
            // of escaping the task.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    public static byte[] toJpegBytes(final View view) {
        final boolean drawingCacheIsEnabled;
        final Bitmap bitmap;
        try {
            // The earlier drawing-cache flag is saved so it can be restored after scaling; if
            // capture fails here, the method returns null before that restore.
            drawingCacheIsEnabled = view.isDrawingCacheEnabled();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
        } catch (Exception e) {
            CrashReporter.reportThrowable(e, true);
            return null;
        }

        final int seed = RandomSource.nextInt2();
        final String format = StringDecoder3.decode("", (short) (~-21054 & seed | ~seed & ~0x523d));
        try {
            final Bitmap scaled = SourceReducer.scaleBitmap(bitmap, 300, format);
            view.setDrawingCacheEnabled(drawingCacheIsEnabled);
            final ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting, and the scaled bitmap is recycled only
            // after its bytes have been copied out.
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            final byte[] bytes = stream.toByteArray();
            scaled.recycle();

            return bytes;

        } catch (Exception e) {
            CrashReporter.reportThrowable(e, true);
        }

        return null;
    }

    public static final Set toLongSet(final long[] longArray) {
        final int seed = RandomSource.nextInt2();
        NullCheck.checkParameter(longArray, CipherUtils.decryptString("", (short) (~-11081 & seed | ~seed & ~0x2b48)));

        // An empty array returns the shared EmptySetHolder instance and a single element returns a
        // singleton set. Longer arrays go into a LinkedHashSet sized by HashSizing, which keeps
        // first-seen order and drops repeats, so [3, 1, 3] gives {3, 1}.
        switch (longArray.length) {
            case 0:
                return (Set) EmptySetHolder.instance;

            case 1:
                return DigestedIndex.singletonSet(Long.valueOf(longArray[0]));
            default:
                return (Set) LongCollector.addAllLongs(longArray, (Collection) new LinkedHashSet<>(HashSizing.capacityFor(longArray.length)));
        }
    }

    // Runs the member bound to the given call code, else hands it to the parent task
    public Object 乎π亭(final int code, final Object... args) {
        // A remainder of one runs execute; every other remainder returns null.
        final int index = code % (0x7c9f1820 ^ DispatchSeed.value());
        switch (index) {
            case 1:
                execute();
                return null;
            default:
                return null;
        }
    }
}
