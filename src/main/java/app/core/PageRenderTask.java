package app.core;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import android.os.AsyncTask;

import com.shockwave.pdfium.util.Size;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PageRenderTask extends AsyncTask {

    public SigningGateway loader;
    public int[] pageIndices;
    public PdfDocumentCore result;
    public boolean cancelled;
    public WeakReference<ErrorReporter5> reporterRef;
    public String password;
    public PdfiumCore source;

    public PageRenderTask(SigningGateway loader, String password,
                          int[] pageIndices, ErrorReporter5 reporter, PdfiumCore source
    ) {
        this.loader = loader;
        this.pageIndices = pageIndices;
        this.cancelled = false;
        this.reporterRef = new WeakReference<>(reporter);
        this.password = password;
        this.source = source;
    }

    public static final int binarySearch(long[] array, long key, int fromIndex, int toIndex) {
        return (Integer) dispatchStatic(415426, array, key, fromIndex, toIndex);
    }

    private Size computePageSize(ErrorReporter5 reporter) {
        return (Size) dispatchCall(375863, reporter);
    }

    // The call code is reduced by a key that is only known at runtime.
    public static Object dispatchStatic(int code, Object... args) {
        Object value;
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 4: {
                long[] array = (long[]) args[0];
                long key = (Long) args[1];
                int low = (Integer) args[2];
                int toIndex = (Integer) args[3];
                int seed = MaskSeed.value();
                short mask = (short) (~-24011 & seed | ~seed & ~0x5dca);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    int tableKey = table[length % table.length] ^ (mask + mask + length);
                    chars[length] = codec.encode(tableKey + decoded);
                    length++;
                }
                NullChecks.checkParameter(array, new String(chars, 0, length));
                RangeChecks.checkRange(array.length, low, toIndex);
                int high = toIndex - 1;
                int index;
                while (true) {
                    if (low > high) {
                        index = -(low + 1);
                        break;
                    }
                    index = (low + high) >>> 1;
                    int comparison = LongComparisons.compare(array[index], key);
                    if (comparison < 0) {
                        low = index + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break;
                    }
                    high = index - 1;
                }
                value = index;
                break;
            }
            case 6: {
                int[] array = (int[]) args[0];
                KeyExtractor transform = (KeyExtractor) args[1];
                short mask = (short) (DispatchSeed.value() ^ 0x5473);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars[length] = codec.encode(codec.decode(ch) - (mask + length));
                    length++;
                }
                NullChecks.checkParameter(array, new String(chars, 0, length));
                NullChecks.checkParameter(transform, TokenDecoder.decode("", (short) (XorSeed.value() ^ 0xffffc982)));
                Collection collection = new ArrayList<>(array.length);
                for (int i = 0; i < array.length; i++) {
                    collection.add(transform.extractKey(array[i]));
                }
                value = (List) collection;
                break;
            }
            default:
                return null;
        }
        return value;
    }

    private Object dispatchCall(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 1: {
                Void[] params = (Void[]) args[0];
                try {
                    ErrorReporter5 reporter = reporterRef.get();
                    if(reporter != null){
                        PdfDocument offsetCache = loader.openSession(reporter.getContext(), source, password);
                        PdfiumCore source = this.source;
                        ScaleMode pageSizing = reporter.scaleMode;
                        Size size = computePageSize(reporter);

                        int[] pageIndices = this.pageIndices;
                        boolean fitWidth = reporter.vertical;
                        int quality = reporter.spacingPx;
                        boolean nightMode = reporter.muted;
                        boolean textOnly = reporter.controlsVisible;
                        result = new PdfDocumentCore(source, offsetCache, pageSizing, size, pageIndices, fitWidth,
                                quality, nightMode, textOnly);

                        return null;
                    }

                } catch (Throwable t) {
                    return t;
                }

                int seed = ShiftSeed.value();
                return new NullPointerException(TextDecoder.decode("", (short) (~31325 & seed | ~seed & 0x7a5d)));
            }
            case 2: {
                Throwable error = (Throwable) args[0];
                ErrorReporter5 reporter = reporterRef.get();
                if (reporter != null) {
                    if (error != null) {
                        reporter.state = ViewState.ERROR;
                        ErrorCallback errorListener = reporter.playerState.loadControl;
                        reporter.prepareLayout();
                        reporter.invalidate();
                        if (errorListener != null) {
                            errorListener.onError(error);
                            break;
                        }
                        int firstSeed = OffsetSeed.value();
                        short firstOffset = (short) ((firstSeed | 0xffffdcf8) & (~firstSeed | ~-8968));
                        int secondSeed = OffsetSeed.value();
                        short secondOffset = (short) (~-19727 & secondSeed | ~secondSeed & ~0x4d0e);
                        int[] firstChars = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int ch = firstReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            firstChars[firstLength] = codec.encode(firstOffset + firstLength + codec.decode(ch) - secondOffset);
                            firstLength++;
                        }
                        new String(firstChars, 0, firstLength);
                        int thirdSeed = StepSeed.value();
                        short thirdOffset = (short) (~-21113 & thirdSeed | ~thirdSeed & ~0x5278);
                        int fourthSeed = StepSeed.value();
                        short step = (short) ((fourthSeed | 0xffff8757) & (~fourthSeed | ~-30889));
                        int[] secondChars = new int["".length()];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondLength = 0;
                        while (secondReader.hasNext()) {
                            int ch = secondReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            short[] table = KeyTable.values;
                            int product = secondLength * step;
                            secondChars[secondLength] = codec.encode(
                                    codec.decode(ch) - (table[secondLength % table.length] ^ (product + thirdOffset)));
                            secondLength++;
                        }
                        new String(secondChars, 0, secondLength);
                        break;
                    }
                    if (!cancelled) {
                        PdfDocumentCore document = result;
                        reporter.state = ViewState.LOADED;
                        reporter.pdfFile = document;
                        if (!reporter.renderThread.isAlive()) {
                            reporter.renderThread.start();
                        }
                        reporter.renderHandler = new PageRenderHandler(reporter.renderThread.getLooper(), reporter);
                        reporter.renderHandler.running = true;
                        SubtitleTrack scrollHandle = reporter.subtitleTrack;
                        if (scrollHandle != null) {
                            scrollHandle.attach(reporter);
                            reporter.hasScrollHandle = true;
                        }
                        reporter.config.enabled = true;
                        ViewCallbacks callbacks = reporter.playerState;
                        int pageCount = document.pageCount;
                        Dispatcher5 loadListener = callbacks.playbackState;
                        if (loadListener != null) {
                            loadListener.onStateChanged(pageCount);
                        }
                        reporter.jumpTo(reporter.repeatMode, false);
                    }
                }
                return null;
            }
            case 5: {
                ErrorReporter5 reporter = (ErrorReporter5) args[0];
                int width = reporter.getWidth();
                int height = reporter.getHeight();
                return new Size(width, height);
            }
            case 7:
                return executeRender((Void[]) (Object[]) args[0]);
            case 8:
                cancelled = true;
                return null;
            case 9:
                handleError((Throwable) args[0]);
                return null;
        }

        return null;
    }

    public static final List mapToList(int[] array, KeyExtractor transform) {
        return (List) dispatchStatic(158262, array, transform);
    }

    @Override
    public Object doInBackground(Object[] params) {
        return dispatchCall(527527, new Object[]{params});
    }

    @Override
    public void onCancelled() {
        dispatchCall(145076);
    }

    @Override
    public void onPostExecute(Object outcome) {
        dispatchCall(131889, outcome);
    }

    public void handleError(Throwable t) {
        dispatchCall(487958, t);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    public Throwable executeRender(Void... params) {
        return (Throwable) dispatchCall(323107, new Object[]{params});
    }
}
