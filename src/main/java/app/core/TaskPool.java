/*
 * Wraps a ThreadPoolExecutor fed by a LinkedBlockingQueue that this class keeps, so queued tasks
 * can be inspected later. The constructor runs initialize, which creates the queue and then passes
 * it to TimeTypeAdapter.createExecutor. removeTasks scans that queue and marks each ThreadStarter5
 * whose startable accepts the given observer as started. It then removes those tasks from the
 * executor. floor is a static helper that does not touch pool state.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池封装
 */
public class TaskPool {

  public ThreadPoolExecutor executor;
  public LinkedBlockingQueue<Runnable> queue;

  public TaskPool() {
    initialize(this);
  }

  public static final float floor(float value) {
    return (float) dispatch(171447, value);
  }

  public static void initialize(TaskPool pool) {
    dispatch(514336, pool);
  }

  public static Object dispatch(int code, Object... args) {
    switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        float f = (float) args[0];
        return (float) Math.floor(f);
      case 4: {
        TaskPool taskPool = (TaskPool) args[0];
        // The queue must exist before the executor is built, because the same instance goes to
        // createExecutor and is later scanned by removeTasks.
        taskPool.queue = new LinkedBlockingQueue<>();
        short key = (short) (Sequence.nextInt() ^ 0xffffea5a);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CodePointMapper mapper = CodePointMapper.of(codePoint);
          chars[length] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + length));
          length++;
        }

        taskPool.executor = TimeTypeAdapter.createExecutor(3, taskPool.queue, new String(chars, 0, length));
        break;
      }
      default:
        break;
    }
    return null;
  }

  private Object dispatchPrivate(int code, Object... args) {
    switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
      case 1:
        TransactionObserver transactionObserver = (TransactionObserver) args[0];
        // A null observer is logged and ignored, so no task is removed.
        if (transactionObserver == null) {
          Logger2.info(this,
              ConnectClient.decrypt("", (short) (SeedState.getSeedIndex() ^ 0x403d)),
              new Object[0]);
          return null;
        }

        // Matches are collected first and removed afterwards, so the queue is not changed while it
        // is being iterated.
        List<Runnable> needRemove = new ArrayList<>();
        for (Runnable task : queue) {
          // The scan requires every queued Runnable to be a ThreadStarter5; a task whose startable
          // is null is never selected.
          ThreadStarter5 async = (ThreadStarter5) task;
          if (async.startable != null && async.startable.accept(transactionObserver)) {
            async.started = true;
            needRemove.add(task);
          }
        }

        if (needRemove.isEmpty()) {
          break;
        }

        // The argument array is built only when Logger2.enabled is set; it holds the match count
        // and the observer.
        if (Logger2.enabled) {
          Object[] logArgs = {needRemove.size(), transactionObserver};
          int seed = Sequence.nextInt();
          Logger2.warn(this,
              NetworkBindEvent.decrypt("", (short) (~-547 & seed | ~seed & ~0x222)),
              logArgs);
        }

        for (Runnable task : needRemove) {
          // ThreadPoolExecutor.remove takes each task off the work queue so it will not run; a
          // task a worker has already taken keeps running.
          executor.remove(task);
        }
        break;
    }
    return null;
  }

  public void removeTasks(TransactionObserver tag) {
    dispatchPrivate(553897, tag);
  }

  public Object dispatch2(int code, Object... args) {
    return dispatchPrivate(code, args);
  }
}
