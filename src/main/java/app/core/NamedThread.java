/*
 * Creates daemon threads that carry a fixed name prefix and an uncaught-exception handler that
 * wraps the default handler present at construction. If the name from the Thread constructor lacks
 * the prefix, a new name is built from the prefix, System.nanoTime, a second decoded fragment and
 * a process-wide counter. finalize goes through an op-code switch that may call Thread's own
 * finalize, and it rethrows anything thrown without wrapping it.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThread extends Thread {

  /**
   * Shared by all instances. incrementAndGet starts at 1 and gives each renamed thread a distinct
   * suffix, even when several threads are built at once.
   */
  public static final AtomicInteger threadCounter = new AtomicInteger(0);

  public NamedThread(@Nullable ThreadGroup group, @Nullable Runnable target) {
    super(group, target);
    // CrashHandler2 receives the process-wide default handler as it was at construction time.
    UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    // Daemon threads do not keep the JVM alive once every non-daemon thread has ended.
    setDaemon(true);
    String currentName = getName();
    // decode the thread name prefix character by character
    int seed = RandomSeeds.nextInt3();
    short key = (short) ((seed | 0x6c4e) & (~seed | ~27726));
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int code = reader.next();
      CharCodec codec = CharCodec.forChar(code);
      codes[index] = codec.fromCode(codec.toCode(code) - (key + index));
      index++;
    }
    String threadName = new String(codes, 0, index);
    // A thread whose name already starts with the prefix keeps that name, so the counter advances
    // only for renamed threads.
    if (currentName == null || getName().length() == 0 || !getName().startsWith(threadName)) {
      String name = threadName + System.nanoTime();
      StringBuilder builder = new StringBuilder().append(name);
      int seed2 = SeedStore.classSeed();
      short key2 = (short) ((seed2 | 0xffffbbcf) & (~seed2 | ~-17457));
      int[] codes2 = new int["".length()];
      CodePointReader reader2 = new CodePointReader("");
      int index2 = 0;
      while (reader2.hasNext()) {
        int code = reader2.next();
        CharCodec codec = CharCodec.forChar(code);
        codes2[index2] = codec.fromCode(codec.toCode(code) - (key2 + key2 + index2));
        index2++;
      }
      setName(builder.append(new String(codes2, 0, index2)).append(threadCounter.incrementAndGet()).toString());
    }
    setUncaughtExceptionHandler(new CrashHandler2(defaultHandler));
  }

  /**
   * Only case 3 runs Thread.finalize. Any Throwable goes through rethrow, so the checked Throwable
   * escapes without being wrapped.
   */
  private Object dispatchFinalize(int op, Object... args) {
    try {
      switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        super.finalize();
        return null;
      default:
        return null;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void finalize() throws Throwable {
    this.dispatchFinalize(593463);
  }

  public Object dispatch(int p1, Object... p2) {
    return this.dispatchFinalize(p1, p2);
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
