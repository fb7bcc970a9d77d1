/*
 * Forwards file-download events to a task handler that is held only through a weak reference. It
 * also offers a static helper that skips leading long values while a key extractor accepts them.
 * onEvent and dispatch both go through dispatchEvent, which, on its matching case, asks the
 * handler to request the page held in level. level is read at each event and starts at 0.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WeakEventListener implements ChangeListener {
  public final WeakReference<TaskHandler> taskReference;

  public int level;

  public WeakEventListener(WeakReference<TaskHandler> taskReference) {
    this.taskReference = taskReference;
  }

  private Object dispatchEvent(int opcode, Object... args) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5379:
        FileDownloadTask event1 = (FileDownloadTask) args[0];
        // If the reference is null or its handler has been collected, the event is ignored.
        if (taskReference != null && taskReference.get() != null) {
          TaskHandler.requestPage(taskReference.get(), level);
        }
    }
    return null;
  }

  public static Object collectFiltered(int opcode, Object... p0) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        long[] sums = (long[]) p0[0];
        KeyExtractor keyExtractor = (KeyExtractor) p0[1];
        MessageTask.checkNotNull(sums, TextCodec.decodeString("", (short) (SeedGenerator
            .getSeed() ^ 3325), (short) (SeedGenerator.getSeed() ^ 3114)));
        MessageTask.checkNotNull(keyExtractor, ReduceSingleObserver.decodeText("",
            (short) (DispatchReceiver.getInt() ^ -10696)));
        List<Long> entries = new ArrayList<>();
        // isEntry turns true at the first value the extractor rejects. That value and every later
        // one are kept without consulting the extractor again. For {1, 2, 5, 3} with a test of x <
        // 3, the result is [5, 3].
        boolean isEntry = false;
        for (long entry : sums) {
          if (isEntry) {
            entries.add(entry);
          } else {
            // The extractor returns an Object, which is cast and unboxed to boolean here.
            boolean isKey = (boolean) keyExtractor.extractKey(entry);
            if (!isKey) {
              entries.add(entry);
              isEntry = true;
            }
          }
        }
        return entries;
    }
    return null;
  }

  public static final List filterEntries(long[] sums, KeyExtractor keyExtractor) {
    return (List) app.core.WeakEventListener.collectFiltered(65943, sums, keyExtractor);
  }

  @Override
  public void onEvent(FileDownloadTask event) {
    dispatchEvent(130665, event);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchEvent(opcode, args);
  }

}
