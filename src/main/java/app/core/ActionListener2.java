/*
 * Reports the lifecycle events of a DownloadTask5 presenter to its optional callback, always
 * passing the presenter's request. onStart, onStop and onPause first remove
 * presenter.statusListener from presenter.taskManager. onStop and onPause also delete the
 * downloaded file and look up the request title in presenter.database. onResume only hands the
 * state on to presenter.setListener. onDestroy reports success when the state value is -4 and
 * failure for any other value.
 */
package app.core;

import androidx.annotation.Nullable;

public class ActionListener2 implements StateListener {

    /**
     * The listener keeps no state of its own: request, taskManager, statusListener, callback and
     * database are all read through this presenter.
     */
    public final DownloadTask5 presenter;

    public ActionListener2(DownloadTask5 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(@Nullable EnrollmentState state) {
        // The format arguments are the request title and the state's reason value.
        Object[] args = {presenter.request.getTitle(), state.getReasonValue()};
        // format string decoded at runtime
        int seed = FormatSeed.value();
        // Each seed is XORed with a constant and narrowed to short. The loop subtracts base +
        // position + offset from each code point's index, so with base 3 and offset 2, position 1
        // at index 10 becomes 10 - 4 - 2 = 4.
        short base = (short) (seed ^ 0xffff9617);
        int seed2 = FormatSeed.value();
        short offset = (short) (seed2 ^ 0xffffb4dd);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // new String(codes, 0, length) below takes only the entries this loop has filled.
            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + length) - offset);
            length++;
        }
        String.format(new String(codes, 0, length), args);
        // The status listener is removed before the result goes out, so it gets no more updates
        // after the task has reported.
        presenter.taskManager.unregisterCallback(presenter.statusListener);
        // The callback is optional; when it is null, the event is handled but nobody is told.
        if (presenter.callback != null)
            presenter.callback.onResult(presenter.request, state);
    }

    @Override
    public void onStop() {
        Object[] args = {presenter.request.getTitle()};
        // format string decoded at runtime
        short base = (short) (MessageSeed.value() ^ 0xffff9521);
        int seed = MessageSeed.value();
        short step = (short) (seed ^ 0xffff8c34);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Multiplication binds before XOR here, so position 2 with step 5 and base 1 subtracts
            // 10 ^ 1 = 11.
            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (length * step ^ base));
            length++;
        }
        String.format(new String(codes, 0, length), args);
        presenter.taskManager.unregisterCallback(presenter.statusListener);
        // The downloaded file is deleted before the callback hears onSessionStart.
        DownloadTask5.deleteDownloadedFile(presenter);
        if (presenter.callback != null) presenter.callback.onSessionStart(presenter.request);
        presenter.database.hasTaskForUrl(presenter.request.getTitle());
    }

    @Override
    public void onResume(@Nullable EnrollmentState state) {
        // Only this event keeps the status listener registered; it just forwards the state.
        presenter.setListener(state);
    }

    @Override
    public void onPause() {
        Object[] args = {presenter.request.getTitle()};
        // format string decoded at runtime
        int seed = RuntimeSeed.value();
        short base = (short) (seed ^ 0x7db6);
        short step = (short) (RuntimeSeed.value() ^ 0x34f);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // Unlike onStop, the (position * step ^ base) term is added to the index instead of
            // subtracted.
            codes[length] = mapper.fromIndex((length * step ^ base) + index);
            length++;
        }
        String.format(new String(codes, 0, length), args);
        presenter.taskManager.unregisterCallback(presenter.statusListener);
        DownloadTask5.deleteDownloadedFile(presenter);
        // The same cleanup as onStop, but the callback hears onCancel.
        if (presenter.callback != null) presenter.callback.onCancel(presenter.request);
        presenter.database.hasTaskForUrl(presenter.request.getTitle());
    }

    @Override
    public void onDestroy(@Nullable EnrollmentState state) {
        // A state value of exactly -4 picks the success path; every other value falls through to
        // onFailure.
        if (state.getStateValue() == -4) {
            int seed = ExtraSeed.value();
            int seed2 = ExtraSeed.value();
            String message = TextDecoder.decode("", (short) (seed ^ 0x616f), (short) (seed2 ^ 0x5906))
                    + presenter.request.getTitle();
            if (presenter.callback != null)
                presenter.callback.onSuccess(presenter.request, state);
            // Returning here keeps a successful state from also being reported as a failure.
            return;
        }
        StringBuilder builder = new StringBuilder();
        // message prefix decoded at runtime
        short shift = (short) (RuntimeSeed.value() ^ 0x37fc);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // The shift is added twice, plus the position: shift 3, position 1 and index 10 give 3
            // + 3 + 1 + 10 = 17.
            codes[length] = mapper.fromIndex(shift + shift + length + index);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(presenter.request.getTitle()).toString();
        // The failure callback gets the same state object that was checked against -4.
        if (presenter.callback != null)
            presenter.callback.onFailure(presenter.request, state);
    }

    /**
     * The end is exclusive, so until(0, 5) spans 0..4. The int end is widened to long before the
     * subtraction, so end = Integer.MIN_VALUE gives -2147483649 with no overflow.
     */
    public static final LongSpan until(long start, int end) {
        return new LongSpan(start, end - 1L);
    }
}
