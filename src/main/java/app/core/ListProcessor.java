/*
 * Takes an incoming event and looks up the BufferView tasks in the TaskRegistry2 singleton whose
 * id matches the event id and whose snapshot status is neither 0 nor 10. It then offers the event
 * to those tasks, trying the strongest kind of match first. When no task accepts the event, it
 * writes a trace log with the event id, the event kind, the number of tasks and each task's status
 * code. Every instance entry point goes through dispatchProcess, which picks a branch from the
 * remainder of an opcode divided by a value derived from RandomSeeds.nextInt3(). The class also
 * has two static helpers, mixBits and appendElement.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ListProcessor
        implements EventListener {

    // 将事件依次交给进行中的任务处理，返回事件是否已被某个任务处理
    private boolean hasOverlap(List<BufferView> tasks,
                               ParcelableRecord2 model) {
        // The Boolean from deliverToTasks is unboxed here; if the remainder selects another
        // branch, dispatchProcess returns null and the unboxing throws NullPointerException.
        return (boolean) dispatchProcess(534116, tasks, model);
    }

    /**
     * The divisor is 0x7c9f1820 XOR RandomSeeds.nextInt3(). A remainder of 2 runs deliverToTasks
     * and returns its Boolean, 6240 runs receive and returns null, and any other remainder returns
     * null with no effect. A divisor of zero would make % throw ArithmeticException.
     */
    private Object dispatchProcess(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                result = deliverToTasks(args);
                break;
            case 6240:
                receive(args);
                break;
            default:
        }
        return result;
    }

    /**
     * Tries up to four stages in a fixed order and returns at the first acceptance. Each match is
     * tested while holding the lock on that task's key object, so it does not overlap other code
     * that locks the same key.
     */
    private boolean deliverToTasks(Object... args) {
        List<BufferView> tasks = (List<BufferView>) args[0];
        ParcelableRecord2 model = (ParcelableRecord2) args[1];
        // The strong match is tried only when there are at least two tasks and the event kind is
        // -3; the first task in list order that matches strongly wins.
        if (tasks.size() > 1 && model.getKind() == -3) {
            for (BufferView curBufferView : tasks) {
                synchronized (curBufferView.getKey()) {
                    if (curBufferView.iterator().matchesStrong(model)) {
                        int seedA = SeedSource.nextInt2();
                        Logger2.warn(
                                this,
                                StringDecoderB.decodeLabel(
                                        "",
                                        (short) (seedA ^ -8695)));
                        return true;
                    }
                }
            }
        }
        // This stage runs for every kind and list size. The list order is the order in which
        // receive collected the tasks from the registry, so earlier registry entries take
        // precedence.
        Iterator iterator = tasks.iterator();
        while (iterator.hasNext()) {
            BufferView curBufferView = (BufferView) iterator.next();
            synchronized (curBufferView.getKey()) {
                if (curBufferView.iterator().matchesAny(model)) {
                    int seedA = Sequence.nextInt();
                    short keyA = (short) (seedA ^ -26753);
                    int seedB = Sequence.nextInt();
                    short keyB = (short) (seedB ^ -26420);
                    // 解码日志文本
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.decode(codePoint);
                        // Each decoded code point is shifted by keyA XOR (index * keyB) and then
                        // re-encoded; index counts the code points written, so only the filled
                        // part of the array becomes the message.
                        decoded[index] = codec.encode((keyA ^ (index * keyB)) + code);
                        index++;
                    }
                    Logger2.warn(this, new String(decoded, 0, index));
                    return true;
                }
            }
        }
        // The weak match is tried only for events of kind -4, and only after no task accepted
        // through matchesAny.
        if (-4 == model.getKind()) {
            for (BufferView curBufferView : tasks) {
                synchronized (curBufferView.getKey()) {
                    if (curBufferView.iterator().matchesWeak(model)) {
                        int seedA1 = SeedState.getSeedIndex();
                        int seedA2 = SeedState.getSeedIndex();
                        Logger2.warn(
                                this,
                                LookupHelper.convertChars(
                                        "",
                                        (short) (seedA1 ^ 0x457d),
                                        (short) (seedA2 ^ 0x32f0)));
                        return true;
                    }
                }
            }
        }
        // With exactly one task, the first stage was skipped because it needs more than one task.
        // After logging, the result of matchesSoft is returned, so the lone task can still reject
        // the event.
        if (1 == tasks.size()) {
            BufferView curBufferView = tasks.get(0);
            synchronized (curBufferView.getKey()) {
                int seed = MersenneTwisterRandom.randomInt();
                short key = (short) (seed ^ -32292);
                // 解码日志文本
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.decode(codePoint);
                    // Here the key is combined with the index by XOR, not by multiplication as in
                    // the second stage.
                    decoded[index] = codec.encode((index ^ key) + code);
                    index++;
                }
                Logger2.warn(this, new String(decoded, 0, index));
                return curBufferView.iterator().matchesSoft(model);
            }
        }
        // Reached when the list is empty, or when it holds several tasks and none matched in any
        // stage that applied.
        return false;
    }

    /**
     * Locks on the interned string of the event id, so events with the same id are handled one at
     * a time within this JVM, while events with different ids can proceed in parallel.
     */
    private void receive(Object... args) {
        ParcelableRecord2 model = (ParcelableRecord2) args[0];
        synchronized (Integer.toString(model.getId()).intern()) {
            TaskRegistry2 platformTaskController = SingletonHolder2.getInstance();
            int taskId = model.getId();
            List<BufferView> tasks = new ArrayList<BufferView>();
            // Qualifying tasks are copied out under the registry list's lock, so that lock is
            // released before any matching takes place.
            synchronized (platformTaskController.items) {
                for (BufferView task : platformTaskController.items) {
                    if (task.contains(taskId) && !task.isEmpty()) {
                        byte statusCode = task.snapshot().getStatusCode();
                        // Tasks whose status code is 0 or 10 are left out; all other codes are
                        // eligible.
                        if (statusCode != 0 && statusCode != 10) {
                            tasks.add(task);
                        }
                    }
                }
            }
            if (tasks.size() > 0) {
                final FileDownloadTask firstSnapshot = tasks.get(0).snapshot();
                // The debug line is built only when Logger2.enabled is set. It passes the id, the
                // first task's status, the kind and the task count as arguments.
                if (Logger2.enabled) {
                    int seed = SeedStore.classSeed();
                    short key = (short) (seed ^ -10875);
                    // 解码日志格式
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.decode(codePoint);
                        // Each code point is shifted by three times the key plus its index.
                        decoded[index] = codec.encode(key + key + key + index + code);
                        index++;
                    }
                    Logger2.warn(
                            this,
                            new String(decoded, 0, index),
                            model.getId(),
                            firstSnapshot.getStatusCode(),
                            model.getKind(),
                            tasks.size());
                }
                // 没有任务处理该事件时记录日志
                if (!hasOverlap(tasks, model)) {
                    StringBuilder sb = new StringBuilder();
                    int seedA = RandomSeeds.nextInt3();
                    short keyA = (short) (seedA ^ 1099);
                    int[] idDecoded = new int["".length()];
                    CodePointReader idReader = new CodePointReader("");
                    int idIndex = 0;
                    while (idReader.hasMore()) {
                        int codePoint = idReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.decode(codePoint);
                        short[] keys = KeyTable.values;
                        // The key table is cycled by index modulo its length; with four entries,
                        // for example, index 5 uses entry 1.
                        short tableKey = keys[idIndex % keys.length];
                        idDecoded[idIndex] = codec.encode((tableKey ^ (keyA + keyA + idIndex)) + code);
                        idIndex++;
                    }
                    // The summary is built as label, id, label, kind, then a count label and the
                    // task count; one separator and status code per task follow.
                    sb.append(new String(idDecoded, 0, idIndex))
                            .append(model.getId())
                            .append(
                                    StringDecoderC.decryptStringByJavaIO(
                                            "",
                                            (short) (SeedStore.classSeed() ^ -14501)))
                            .append(model.getKind());
                    int seedB = SeedStore.classSeed();
                    short keyB = (short) (seedB ^ -28527);
                    int[] countDecoded = new int["".length()];
                    CodePointReader countReader = new CodePointReader("");
                    int countIndex = 0;
                    while (countReader.hasMore()) {
                        int codePoint = countReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.decode(codePoint);
                        countDecoded[countIndex] = codec.encode(code - (keyB + keyB + countIndex));
                        countIndex++;
                    }
                    String summary = sb.append(new String(countDecoded, 0, countIndex))
                            .append(tasks.size())
                            .toString();
                    StringBuilder taskKeys = new StringBuilder(summary);
                    for (BufferView curTask : tasks) {
                        taskKeys.append(TextDecoder.decode("", (short) (SeedSource.nextInt2() ^ 0xffffaad5)));
                        taskKeys.append(curTask.snapshot().getStatusCode());
                    }
                    Logger2.traceLog(this, taskKeys.toString());
                }
            } else {
                // No registered task matched the id with an eligible status, so only the event
                // kind is traced.
                int seed = Sequence.nextInt();
                Logger2.traceLog(
                        this,
                        KeyedDecoder.decode(
                                "",
                                (short) (seed ^ -4193),
                                (short) (Sequence.nextInt() ^ 0xffffe86a)),
                        model.getKind());
            }
        }
    }

    @Override
    public void handle(ParcelableRecord2 model) {
        // Passes the event as args[0], which is where receive reads it.
        dispatchProcess(586512, model);
    }

    /**
     * Gives outside callers access to any branch of dispatchProcess. The args must be laid out as
     * the selected branch expects, so receive needs the event at args[0] and deliverToTasks needs
     * the list followed by the event.
     */
    public Object dispatch(
            int opcode,
            Object... args) {
        return dispatchProcess(opcode, args);
    }

    /**
     * Integer.rotateRight uses only the low five bits of its distance, so the variable rotation is
     * always between 0 and 31 places.
     */
    public static int mixBits(int value) {
        int helper1 = Integer.rotateRight(value, MersenneTwisterRandom.randomInt() ^ 0x1e8e922d);
        int helper2 = Integer.rotateRight(value, 18);
        // Because this is an unsigned shift, the top three bits of this term are zero, even for
        // negative input.
        value >>>= 3;
        return helper1 ^ helper2 ^ value;
    }

    /**
     * Returns a new array one element longer than arr with newElement at the end; arr itself is
     * not modified.
     */
    public static final Object[] appendElement(Object[] arr, Object newElement) {
        return (Object[]) dispatchAppend(474772, arr, newElement);
    }

    public static Object dispatchAppend(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                Object[] arr = ((Object[]) args[0]);
                Object newElement = ((Object) args[1]);
                MessageTask.checkNotNull(arr, CipherUtils.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x5b28)));
                int size = arr.length;
                // Arrays.copyOf keeps the runtime component type of arr and pads the new slot with
                // null before it is filled. For example, [a, b] plus x gives [a, b, x]. A
                // newElement whose type does not fit that component type throws
                // ArrayStoreException.
                Object[] newArr = Arrays.copyOf(arr, size + 1);
                newArr[size] = newElement;
                NodeMap.requireNonNull(newArr, BooleanSingleWrapper.decryptString("", (short) (SeedState.getSeedIndex() ^ 2925)));
                return newArr;
            default:
        }
        return result;
    }

}
