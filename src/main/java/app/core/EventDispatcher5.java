/*
 * Runs a worker task on a single-thread executor and hands messages to the PlaybackHandler that
 * the worker is expected to publish. It blocks the caller briefly until that handler exists.
 * Construction starts the worker. Event types and payloads then go through handleEvent into the
 * dispatch switch, which waits for the handler, wraps the pair in an android.os.Message and runs
 * it on the calling thread. Subclasses supply onEventReceived. The shared state is the handler
 * field, which this class reads in a spin loop but never assigns, and the executor, which is
 * replaced only when it is absent or shut down.
 */
package app.core;

import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EventDispatcher5 implements DispatchCallback {
    /**
     * The upper bound, in milliseconds, on the spin wait for handler in the message case.
     */
    public static final long TIMEOUT_MS = 500L;
    public static String label;
    public PlaybackHandler handler;
    public ExecutorService executor;
    /**
     * Field initializers run before the constructor body, so this task already exists when
     * ensureWorker submits it.
     */
    public Runnable workerTask = new LooperThread(this);

    static {
        label = "";
        int seed = Sequence.nextInt();
        // Same identity as elsewhere: the key is seed XOR the constant 0xffffb5b9 (-19015), kept
        // to 16 bits by the short cast.
        short key = (short) ((seed | 0xffffb5b9) & (~seed | ~-19015));
        int[] codePoints = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CharTranslator translator = CharTranslator.of(c);
            int value = translator.toValue(c);
            short[] keys = KeyTable.KEYS;
            short salt = keys[index % keys.length];
            // (key & key) + (key | key) is twice the key. The loop below adds the index, so each
            // character is shifted by salt XOR (2*key + index), with salt cycling through
            // KeyTable.KEYS.
            int shift = (key & key) + (key | key);
            // Adds index to shift without the + operator.
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[index] = translator.fromValue((salt ^ shift) + value);
            index++;
        }
        label = new String(codePoints, 0, index);
    }

    public EventDispatcher5() {
        this.ensureWorker();
    }

    /**
     * Goes to the executor case, which starts a worker only when none is running, so calling it
     * again is cheap.
     */
    private void ensureWorker() {
        dispatch(230797);
    }

    public static String getLabel() {
        return (String) dispatchStatic(553901);
    }

    /**
     * eventType and event become the what and payload of the message case. The argument-free case
     * sends 1 with null, and the PropertyMap case sends 2 with the map.
     */
    private void handleEvent(int eventType, Object event) {
        dispatch(448398, eventType, event);
    }

    public Object dispatch(int selector, Object... input) {
        // The case that runs depends on the selector modulo a value computed at runtime, not on
        // the selector alone.
        switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                this.handleEvent(1, null);
                return null;
            }
            case 6: {
                int what = (Integer) input[0];
                Object payload = input[1];
                // Checks the worker again first, so a shut-down executor is replaced before the
                // wait begins.
                this.ensureWorker();
                // Waits up to TIMEOUT_MS for the worker to create the handler.
                long startTime = System.currentTimeMillis();
                // A busy spin with no sleep: it occupies the calling thread for up to TIMEOUT_MS
                // if the handler never appears.
                while (this.handler == null && System.currentTimeMillis() - startTime < TIMEOUT_MS) {}
                PlaybackHandler currentHandler = this.handler;
                // On timeout, a text naming the what code is assembled, and the call returns null
                // without delivering anything.
                if (currentHandler == null) {
                    String tag = EventDispatcher5.label;
                    StringBuilder builder = new StringBuilder();
                    int seed = MersenneTwisterRandom.randomInt();
                    StringBuilder messageBuilder = builder.append(BlockingFuture.decodeString("",
                            (short) ((seed | 0xffffbbf8) & (~seed | ~-17416)))).append(PlaybackHandler.labelFor(what))
                            .append(UserCheckboxListener.decodeString("", (short) (Sequence.nextInt() ^ 0xffffd01b))).append(what);
                    int seed1 = SeedStore.classSeed();
                    short key = (short) (~-3464 & seed1 | ~seed1 & ~0xd87);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CharTranslator translator = CharTranslator.of(c);
                        int value = translator.toValue(c);
                        // (key & index) + (key | index) equals key + index; the carry loop then
                        // adds value to that sum.
                        int sum = (key & index) + (key | index);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = translator.fromValue(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = index ^ carry;
                            carry = (index & carry) << 1;
                            index = next;
                        }
                    }
                    messageBuilder.append(new String(codePoints, 0, index)).toString();
                    return null;
                }

                Message message = currentHandler.obtainMessage(what, payload);
                // handleMessage is called directly, so the message runs on the caller's thread
                // rather than being queued to the handler's looper.
                this.handler.handleMessage(message);
                return null;
            }
            case 7: {
                ExecutorService service = this.executor;
                if (service != null && !service.isShutdown()) {
                    return null;
                }
                // A fresh single-thread executor is created whenever the previous one is missing
                // or shut down; the same worker task object is submitted each time.
                this.executor = Executors.newSingleThreadExecutor();
                this.executor.execute(this.workerTask);
                return null;
            }
            case 6551: {
                this.handleEvent(2, (PropertyMap) input[0]);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... input) {
        switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                return EventDispatcher5.label;
            default:
                return null;
        }
    }

    public void reset() {
        this.dispatch(13190);
    }

    public abstract void onEventReceived(PropertyMap event);

    @Override  // app.core.DispatchCallback
    public Object dispatch80(int selector, Object... input) {
        return this.dispatch(selector, input);
    }

    @Override  // app.core.DispatchCallback
    public final void setListener(PropertyMap event) {
        this.dispatch(448349, event);
    }
}
