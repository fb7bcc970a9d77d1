/*
 * Tracks active BufferView objects in a list that also serves as the lock. schedule prepares a
 * buffer whose snapshot is not valid and activates it when its queue is paused; activate closes
 * the buffer and adds it once; release removes it and, on success, passes the record to the
 * buffer's task queue according to the record's flag byte. When release empties the list while the
 * SingletonHolder instance is active, ConstantType.reset runs. The lookup helpers search the list
 * in insertion order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TaskRegistry2 {
    public final ArrayList<BufferView> items = new ArrayList<>();

    public void activate(BufferView taskBuffer) {
        // A buffer that reports itself closed is ignored before the lock is taken.
        if (taskBuffer.isClosed()) {
            return;
        }
        synchronized (this.items) {
            // activate adds a buffer at most once; a duplicate is logged and left in place without
            // being closed again.
            if (this.items.contains(taskBuffer)) {
                Logger2.info(this, StringDecoder3.decode("", (short) (StringKey4.value() ^ 0xffff9e73)), taskBuffer);
                return;
            }
            taskBuffer.close();
            this.items.add(taskBuffer);
            if (Logger2.debugEnabled) {
                short shift = (short) (StringKey3.value() ^ 0xffffd5d7);
                // decode obfuscated text
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CodePointMap map = CodePointMap.of(codePoint);
                    codePoints[count] = map.fromValue(map.toValue(codePoint) - (shift + count));
                    count++;
                }
                Logger2.debug(this, new String(codePoints, 0, count), taskBuffer, taskBuffer.snapshot().getStatusCode(), this.items.size());
            }
        }
    }

    public boolean release(BufferView bufferView, ParcelableRecord2 parcelableRecord2) {
        byte state = parcelableRecord2.getFlags();
        boolean removed;
        synchronized (this.items) {
            removed = this.items.remove(bufferView);
            // Reset happens only when this call removed the last tracked buffer and the singleton
            // is active; the singleton is then set active again.
            if (removed && this.items.size() == 0 && SingletonHolder.getInstance().isActive()) {
                ConstantType.reset();
                SingletonHolder.getInstance().setActive(true);
            }
        }

        if (Logger2.debugEnabled && this.items.size() == 0) {
            Logger2.debug(this, StringDecoder4.decode("", (short) (StringKey1.value() ^ 0xffffc81e)), bufferView, state, this.items.size());
        }
        if (removed) {
            TaskQueue3 taskPool = bufferView.iterator().queue();
            // Flags -1 to -4 each pick a different queue handler; any other flag value leaves the
            // record unhandled even though removal succeeded.
            if (state == -1) {
                taskPool.handleFourth(parcelableRecord2);
            } else if (state == -2) {
                taskPool.handleThird(parcelableRecord2);
            } else if (state == -3) {
                // For -3 the record goes through ErrorUtils.requireValid before being added as a
                // listener.
                taskPool.addListener(ErrorUtils.requireValid(parcelableRecord2));
            } else if (state == -4) {
                taskPool.handleFifth(parcelableRecord2);
            }
        } else {
            int key = StringKey5.value();
            Logger2.verbose(this, StringDecoder5.decode("", (short) (~19646 & key | ~key & 0x4cbe)), bufferView, state);
        }

        return removed;
    }

    public boolean isNotTracked(BufferView bufferView) {
        return this.items.isEmpty() || !this.items.contains(bufferView);
    }

    public BufferView findFirst(int p0) {
        synchronized (this.items) {
            for (BufferView view : this.items) {
                // Returns the earliest-added buffer that contains p0, or null when none does.
                if (view.contains(p0)) {
                    return view;
                }
            }
        }
        return null;
    }

    public List<BufferView> collectByOwner(int p0, TransactionObserver p1) {
        ArrayList<BufferView> queuedList = new ArrayList<>();
        synchronized (this.items) {
            for (BufferView view : this.items) {
                // The listener is compared by identity, and matching buffers get priority p0 as a
                // side effect of being collected.
                if (view.snapshot().getFileDownloadListener() == p1 && !view.snapshot().isValid()) {
                    view.setPriority(p0);
                    queuedList.add(view);
                }
            }
        }
        return queuedList;
    }

    public int countByState(int stateVal) {
        synchronized (this.items) {
            int count = 0;
            for (BufferView view : this.items) {
                if (view.contains(stateVal)) {
                    count++;
                }
            }
            return count;
        }
    }

    public void schedule(BufferView bufferView) {
        if (!bufferView.snapshot().isValid()) {
            bufferView.prepare();
        }
        if (bufferView.iterator().queue().isPaused()) {
            this.activate(bufferView);
        }
    }
}
