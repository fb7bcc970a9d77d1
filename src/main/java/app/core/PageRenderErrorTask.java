/*
 * Runnable that carries a page-rendering error from the PDF viewer to the handler that should
 * report it. run dispatches through perform, which asks the handler's callback reporter whether
 * the page and cause were already reported. When they were not, it builds a decoded message with
 * the page number. Both perform and the static performStatic reduce the id by a key from
 * RandomSeeds.nextInt3() before switching, and return null on unmatched values. The static cases
 * yield the telemetry session id or an empty string, and the fourth element of a null-checked int
 * array.
 */
package app.core;

import com.github.barteksc.pdfviewer.exception.PageRenderingException;

public class PageRenderErrorTask implements Runnable {

    /**
     * {@link PageRenderHandler} whose callbacks are notified of the error
     */
    public final PageRenderHandler handler;

    /**
     * {@link PageRenderingException} occurred while rendering pdf
     */
    public final PageRenderingException exception;

    /**
     * Class constructor
     *
     * @param handler   page render handler to notify
     * @param exception exception to report
     */
    public PageRenderErrorTask(PageRenderHandler handler, PageRenderingException exception) {
        this.handler = handler;
        this.exception = exception;
    }

    public static String getTag() {
        return (String) performStatic(428612);
    }

    // Routes the id, reduced by the runtime key, to the matching instance action
    private Object perform(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                // The callback is read through the handler at run time, so the handler must be
                // non-null by then.
                ErrorReporter5 callback = this.handler.callback;
                PageRenderingException pageRenderingException = this.exception;

                // When no page error callback handles it, a message is built but never logged
                if (!callback.reporter.isReported(pageRenderingException.page, pageRenderingException.getCause())) {
                    String tag = ErrorReporter5.TAG;
                    StringBuilder builder = new StringBuilder();
                    int seed = SeedTable.current();
                    short shift = (short) (~29189 & seed | ~seed & 0x7205);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        // The offset is three times the shift plus the index: with shift 10, index
                        // 0 subtracts 30 and index 2 subtracts 32.
                        int offset = shift + shift;
                        offset += shift;
                        offset += length;
                        chars[length] = codec.encode(code - offset);
                        length++;
                    }
                    builder.append(new String(chars, 0, length)).append(pageRenderingException.page).toString();
                    pageRenderingException.getCause();
                }
                return null;
            }
            default:
                return null;
        }
    }

    // Routes the id, reduced by the runtime key, to the matching static action
    public static Object performStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Yields an empty string when no telemetry timer is active.
                result = TelemetryManager.isTimerActive() ? TelemetryManager.getSessionId() : "";
                break;
            case 3: {
                int[] entry = (int[]) args[0];
                int seed = RandomSeeds.nextInt3();
                short shift = (short) ((seed | 0x7670) & (~seed | ~30320));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    int key = (shift | length) & (~shift | ~length);
                    chars[length] = codec.encode(key + code);
                    length++;
                }
                // The null check runs before indexing; the array must also have at least four
                // elements for entry[3] to be read.
                NullChecks.checkNotNull(entry, new String(chars, 0, length));
                result = entry[3];
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final int getFPKeyValue(int[] entry) {
        // The array is wrapped explicitly so that it arrives in performStatic as args[0].
        return (Integer) performStatic(534117, new Object[]{entry});
    }

    @Override
    public void run() {
        // Runs the instance dispatch with a fixed id and no arguments.
        perform(577763);
    }

    public Object invoke(int id, Object... args) {
        return perform(id, args);
    }
}
