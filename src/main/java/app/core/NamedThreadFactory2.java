/*
 * Thread factory that names each thread with a fixed prefix, a dash and a running number, and
 * creates it as a daemon at a set priority. The class extends AtomicLong and uses its own value as
 * the counter, so concurrent newThread calls still get distinct numbers. newThread and toString
 * both route through dispatch with fixed selectors.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 extends AtomicLong implements ThreadFactory {

    public final String prefix;

    public final int priority;

    public NamedThreadFactory2(String str) {
        // Priority 5 equals Thread.NORM_PRIORITY.
        this(str, 5);
    }

    public NamedThreadFactory2(String str, int i) {
        this.prefix = str;
        this.priority = i;
    }

    // The selector is reduced by a runtime seed to pick the case that runs.
    private Object dispatch(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.nextInt())) {
            case 3084:
                {
                    Runnable runnable = (Runnable) args[0];
                    // incrementAndGet runs before the name is built, so threads are named
                    // prefix-1, then prefix-2, and so on. Two factories with the same prefix can
                    // produce equal names.
                    StringBuilder sb = new StringBuilder(this.prefix).append('-').append(incrementAndGet());
                    Thread thread = new Thread(runnable, sb.toString());
                    result = thread;
                    thread.setPriority(this.priority);
                    // Daemon threads do not keep the JVM running once only daemons remain.
                    // setDaemon must be called before start, which holds here because the thread
                    // is newly created.
                    thread.setDaemon(true);
                    break;
                }
            case 4716:
                {
                    StringBuilder sb = new StringBuilder();
                    short nextInt = (short) (MultiplayerListenerWrapper.nextInt() ^ 0x5d8f);
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int count = 0;
                    while (stringCharReader.hasNext()) {
                        int next = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(next);
                        int encodeStep = forCode.encodeStep(next);
                        int doubled = (nextInt & nextInt) + (nextInt | nextInt);
                        iArr[count] = forCode.decodeStep(encodeStep - ((doubled & count) + (doubled | count)));
                        count = (count & 1) + (count | 1);
                    }
                    // toString places the prefix between two pieces of decoded text.
                    StringBuilder append = sb.append(new String(iArr, 0, count)).append(this.prefix);
                    int nextInt2 = IntSource.nextInt();
                    result = append.append(ResourceStrings.decodeText("", (short) (~-6640 & nextInt2 | ~nextInt2 & ~0x19ef))).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return (Thread) dispatch(629514, runnable);
    }

    @Override
    public String toString() {
        return (String) dispatch(347604);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
