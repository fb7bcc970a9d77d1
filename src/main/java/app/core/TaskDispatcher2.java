/*
 * Relays download records to a bound task's listener through one central switch. Each public
 * method passes its arguments and a fixed operation code to dispatch, which reduces the code
 * modulo a value computed at call time and runs the matching case; a code with no matching case
 * returns null. Binding stores a BufferView, a Dispatcher3 callback and a fresh queue. Incoming
 * records are either queued and handed to the TaskQueue8 singleton for later draining, or handled
 * at once. Draining polls the queue head and calls the listener method that matches the record's
 * flag byte, while other cases log, then close or flush the callback and pass the record to
 * complete.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Implements TaskQueue3 only by forwarding; all mutable state sits in the four public fields
 * below, which any code holding an instance can also change directly.
 */
public class TaskDispatcher2 implements TaskQueue3 {

    /**
     * The bound view. It is null before binding and after the case that clears it on a negative
     * argument; several cases dereference it with no null check, so they need a bound instance.
     */
    public BufferView buffer;
    /**
     * Records waiting for the drain case. Every setup creates a new LinkedBlockingQueue, so
     * records still queued at rebinding are no longer reachable through this object.
     */
    public Queue<ParcelableRecord2> queue;
    /**
     * Receives open, close and flush signals from the dispatch cases.
     */
    public Dispatcher3 callback;
    /**
     * Set to true by one case; nothing in this class sets it back, setup included.
     */
    public boolean stopped = false;

    /**
     * Binds straight away through setup, so the instance starts bound unless the operation code
     * reaches no case, in which case the fields keep their defaults and queue stays null.
     */
    public TaskDispatcher2(BufferView completeParcelableRecord, Dispatcher3 callback) {
        setup(completeParcelableRecord, callback);
    }

    /**
     * Unboxes the Float from dispatchStatic, so a null result (no matching case) makes this throw
     * NullPointerException.
     */
    public static final float log(final float a) {
        return (Float) dispatchStatic(118697, a);
    }

    public static Object dispatchStatic(int __op, Object... __args) {
        // The divisor is a constant XORed with RandomSeeds.nextInt3(), so which case a code lands
        // on depends on that value; a zero divisor would throw ArithmeticException. Case 5 takes
        // Math.log in double and narrows to float, e.g. 1.0f gives 0.0f, 0 gives negative infinity
        // and a negative input gives NaN.
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 5:
                return (float) Math.log(((Float) __args[0]).floatValue());
        }
    }

    @Override
    public void bind(BufferView currentParcelableRecord, Dispatcher3 callback) {
        // Like every interface method here, this only passes a fixed code and its arguments on;
        // the behaviour lives in whichever dispatch case the code reaches.
        dispatch(566519, currentParcelableRecord, callback);
    }

    @Override
    public void addListener(final ParcelableRecord2 record) {
        dispatch(440808, record);
    }

    @Override
    public void removeListener(ParcelableRecord2 record) {
        dispatch(25400, record);
    }

    @Override
    public void removeAll(ParcelableRecord2 record) {
        dispatch(13070, record);
    }

    @Override
    public void detach(ParcelableRecord2 record) {
        dispatch(526572, record);
    }

    @Override
    public void handleFirst(ParcelableRecord2 record) {
        dispatch(171114, record);
    }

    @Override
    public void handleSecond(ParcelableRecord2 record) {
        dispatch(349181, record);
    }

    @Override
    public void handleThird(ParcelableRecord2 record) {
        dispatch(26131, record);
    }

    @Override
    public void handleFourth(ParcelableRecord2 record) {
        dispatch(619619, record);
    }

    @Override
    public void notifyListener(ParcelableRecord2 record) {
        dispatch(210285, record);
    }

    @Override
    public void handleFifth(ParcelableRecord2 record) {
        dispatch(283339, record);
    }

    @Override
    public boolean isPaused() {
        // The Boolean result is unboxed, so a code that reaches no case throws
        // NullPointerException here; the same holds for isActive and isClosed.
        return ((Boolean) dispatch(45196)).booleanValue();
    }

    @Override
    public void flush() {
        dispatch(579576);
    }

    @Override
    public boolean isActive() {
        return ((Boolean) dispatch(592228)).booleanValue();
    }

    @Override
    public boolean isClosed() {
        return ((Boolean) dispatch(177594)).booleanValue();
    }

    @Override
    public String toString() {
        // Returns null rather than text if the code reaches no case.
        return (String) dispatch(255288);
    }

    @Override
    public Object invoke(int __op, Object... __args) {
        // Exposes dispatch to any caller-chosen code, with the same modulo selection as the named
        // methods.
        return dispatch(__op, __args);
    }

    // Operation codes are reduced modulo a runtime value before the case is chosen.
    public Object dispatch(int __op, Object... __args) {
        // Java's remainder keeps the dividend's sign, so the positive codes used in this class
        // never select a negative case.
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            // Binding: stores the view and callback and replaces the queue; stopped keeps its
            // value.
            case 2:
                BufferView newTask = (BufferView) __args[0];
                Dispatcher3 newCallback = (Dispatcher3) __args[1];
                this.buffer = newTask;
                this.callback = newCallback;
                this.queue = new LinkedBlockingQueue<>();
                return null;
            case 3:
                // Only a negative first argument unbinds; zero or positive does nothing. Once
                // buffer is null, the binding case accepts a new view.
                if (((Integer) __args[0]).intValue() < 0) {
                    if (!this.queue.isEmpty()) {
                        ParcelableRecord2 head = this.queue.peek();
                        int noticeSeed = SeedCounter.next();
                        // The short argument is the seed XOR the constant, since (~c & s) | (~s &
                        // c) equals s ^ c; with s=0101 and c=0011 it gives 0100 | 0010 = 0110,
                        // which is 5 ^ 3 = 6.
                        Logger2.info(this, NoticeDecoder.decode("", (short) (~31848 & noticeSeed | ~noticeSeed & 0x7c68)), this, head.getId(), this.queue.size(), head.getFlags());
                    }
                    this.buffer = null;
                }
                return null;
            // Entry for a new record: drop it when unbound, queue it when a listener exists and
            // the instance is not stopped, otherwise handle it in place.
            case 4:
                ParcelableRecord2 pending = (ParcelableRecord2) __args[0];
                BufferView current = this.buffer;
                if (current == null) {
                    if (Logger2.enabled) {
                        short pendingKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb959);
                        // decode the log message
                        int[] pendingChars = new int["".length()];
                        CodePointCursor pendingCursor = new CodePointCursor("");
                        int pendingIndex = 0;
                        while (pendingCursor.hasNext()) {
                            int codePoint = pendingCursor.next();
                            GlyphShift shift = GlyphShift.of(codePoint);
                            // Each code point is moved back by key plus index, because (a & b) +
                            // (a | b) equals a + b; with key 6 and index 3 that is 2 + 7 = 9.
                            pendingChars[pendingIndex] = shift.fromOffset(shift.toOffset(codePoint) - ((pendingKey & pendingIndex) + (pendingKey | pendingIndex)));
                            pendingIndex++;
                        }
                        Logger2.warn(this, new String(pendingChars, 0, pendingIndex), pending.getId(), pending.getFlags());
                    }
                    return null;
                }
                // With a listener present the record waits in the queue, and this instance is
                // handed to the TaskQueue8 singleton with false so the drain case can later
                // deliver it.
                if (!this.stopped && current.snapshot().getFileDownloadListener() != null) {
                    this.queue.offer(pending);
                    TaskQueue8.getInstance().enqueue(this, false);
                    return null;
                }
                // A flag of 4 flushes the callback first, but only when RuntimeFlags is enabled or
                // the buffer is synchronous.
                if ((RuntimeFlags.isEnabled() || this.buffer.isSynchronous()) && pending.getFlags() == 4) {
                    this.callback.flush();
                }
                // Without a listener or once stopped, the record's flag still goes through
                // dispatchType, but no listener is called.
                dispatchType(pending.getFlags());
                return null;
            case 4716:
                // Uses -1 as the id when unbound; super.toString() supplies Object's default
                // class-and-hash text.
                BufferView shown = this.buffer;
                return MessageFormatter.format(Pair4.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffbe9d)), new Object[]{shown == null ? -1 : shown.snapshot().getId(), super.toString()});
            case 5362:
                // Reads the snapshot's completion state and needs a bound buffer.
                return Boolean.valueOf(this.buffer.snapshot().isCompleted());
            case 5387:
                // After this the drain case returns immediately and new records skip the queue.
                this.stopped = true;
                return null;
            // The warning includes the current thread name; then the callback is closed before
            // complete gets the record, the same order as the other closing cases.
            case 5604:
                ParcelableRecord2 record1 = (ParcelableRecord2) __args[0];
                if (Logger2.enabled) {
                    short labelKey = (short) (RandomSource.nextInt2() ^ 0xffffacb7);
                    int labelSeed = RandomSource.nextInt2();
                    Logger2.warn(this, LabelCipher.decode("", labelKey, (short) (~-13001 & labelSeed | ~labelSeed & ~0x32c8)), this.buffer, Thread.currentThread().getName());
                }
                this.callback.close();
                complete(record1);
                return null;
            case 5618:
                ParcelableRecord2 record2 = (ParcelableRecord2) __args[0];
                if (Logger2.enabled) {
                    Logger2.warn(this, StringDecoder3.decode("", (short) (RandomSeeds.nextInt3() ^ 0x2f90)), this.buffer);
                }
                this.callback.close();
                complete(record2);
                return null;
            // Returns true only when bound and the callback has been opened; when unbound it logs
            // the queue size and returns false without touching the callback.
            case 5632:
                boolean logging = Logger2.enabled;
                boolean paused = false;
                if (logging) {
                    Logger2.warn(this, LongArrayFiller.decryptString("", (short) (Sequence.nextInt() ^ 0xffffee31)), this.buffer);
                }
                if (this.buffer == null) {
                    int firstSeed = SeedGenerator.getSeed();
                    int secondSeed = SeedGenerator.getSeed();
                    Logger2.info(this, IntRangeIterator.decrypt("", (short) ((firstSeed | 0xc52) & (~firstSeed | ~3154)), (short) (~19281 & secondSeed | ~secondSeed & 0x4b51)), this.queue.size());
                } else {
                    this.callback.open();
                    paused = true;
                }
                return Boolean.valueOf(paused);
            case 5646:
                ParcelableRecord2 record5 = (ParcelableRecord2) __args[0];
                if (Logger2.enabled) {
                    // The snapshot is read only when logging is on, to report automatic and
                    // current retry counts and the stored exception.
                    FileDownloadTask retryTask = this.buffer.snapshot();
                    short phraseKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbcee);
                    int phraseSeed = MersenneTwisterRandom.randomInt();
                    Logger2.warn(this, PhraseDecoder.decode("", phraseKey, (short) (~-13380 & phraseSeed | ~phraseSeed & ~0x3443)), this.buffer, retryTask.getAutoRetryTimes(), retryTask.getRetryingTimes(), retryTask.getErrorException());
                }
                this.callback.close();
                complete(record5);
                return null;
            case 5871:
                ParcelableRecord2 record6 = (ParcelableRecord2) __args[0];
                // The snapshot is read whether or not logging is on, so this case needs a bound
                // buffer.
                FileDownloadTask task3 = this.buffer.snapshot();
                if (Logger2.enabled) {
                    int settingSeed = IntSource.next();
                    Logger2.warn(this, AppSettingsWriter.decodeSetting("", (short) ((settingSeed | 0xffffaf8a) & (~settingSeed | ~-20598))), task3, task3.getTotalBytes(), task3.getSmallFileSoFarBytes());
                }
                // No retries left means log and return without closing or completing; for example,
                // a count of 0 stops here, while 2 goes on to close and complete.
                if (task3.getRetryingTimes() <= 0) {
                    if (Logger2.enabled) {
                        short retryKey = (short) (RandomSeeds.nextInt3() ^ 0x7e2);
                        short retryStep = (short) (RandomSeeds.nextInt3() ^ 0x46c8);
                        // decode the log message
                        int[] retryChars = new int["".length()];
                        CodePointCursor retryCursor = new CodePointCursor("");
                        int retryIndex = 0;
                        while (retryCursor.hasNext()) {
                            int codePoint = retryCursor.next();
                            GlyphShift shift = GlyphShift.of(codePoint);
                            int offset = shift.toOffset(codePoint);
                            int mixed = retryIndex * retryStep ^ retryKey;
                            // Adds offset into mixed using XOR for the sum and AND-shift for the
                            // carry; for 5 and 3, the passes give 6 and 2, then 4 and 4, then 0
                            // and 8, then 8 with no carry, which is 5 + 3.
                            while (offset != 0) {
                                int sum = mixed ^ offset;
                                offset = (mixed & offset) << 1;
                                mixed = sum;
                            }
                            retryChars[retryIndex] = shift.fromOffset(mixed);
                            retryIndex++;
                        }
                        Logger2.warn(this, new String(retryChars, 0, retryIndex), this.buffer);
                    }
                    return null;
                }
                this.callback.close();
                complete(record6);
                return null;
            case 5898:
                // A stopped instance leaves queued records where they are.
                if (this.stopped) {
                    return null;
                }
                // Removes the head; poll returns null on an empty queue, so getFlags would then
                // throw NullPointerException.
                ParcelableRecord2 parcelableRecord = this.queue.poll();
                byte messageId = parcelableRecord.getFlags();
                BufferView buffer = this.buffer;
                if (buffer != null) {
                    FileDownloadTask task2 = buffer.snapshot();
                    TransactionObserver listener2 = task2.getFileDownloadListener();
                    ResultListener iterator2 = buffer.iterator();
                    // The flag goes to dispatchType before any listener call, for every flag,
                    // including those the switch below ignores.
                    dispatchType(messageId);
                    if (listener2 != null) {
                        // Flag 4 means the task finished: onFinish runs, then the record's task
                        // info is removed.
                        if (messageId == 4) {
                            try {
                                listener2.onFinish(task2);
                                // The cast needs a flag-4 record to be a CompletedRecord; a
                                // ClassCastException here is caught by the same Throwable handler.
                                removeAll(((CompletedRecord) parcelableRecord).getTaskInfo());
                                return null;
                            } catch (Throwable ex2) {
                                // Any failure in onFinish or removeAll is turned into a record by
                                // the buffer's iterator and sent through handleFourth.
                                handleFourth(iterator2.fromThrowable(ex2));
                                return null;
                            }
                        }
                        AbstractEventHandler2 modernListener2 = null;
                        // AbstractEventHandler2 listeners get range callbacks in place of several
                        // classic ones.
                        if (listener2 instanceof AbstractEventHandler2) {
                            modernListener2 = (AbstractEventHandler2) listener2;
                        }
                        // Maps flags to listener methods; flags with no case, such as 0, call
                        // nothing and fall through to return null.
                        switch (messageId) {
                            case -4:
                                listener2.onCancel(task2);
                                return null;
                            case -3:
                                listener2.onOpen(task2);
                                return null;
                            case -2:
                                // A modern listener gets the modified value and size; a classic
                                // one gets depth and kind through onProgress.
                                if (modernListener2 != null) {
                                    modernListener2.onRangeUpdate(task2, parcelableRecord.getModified(), parcelableRecord.getSize());
                                    return null;
                                }
                                listener2.onProgress(task2, parcelableRecord.getDepth(), parcelableRecord.getKind());
                                return null;
                            case -1:
                                listener2.onFailure(task2, parcelableRecord.getError());
                                return null;
                            case 1:
                                if (modernListener2 != null) {
                                    modernListener2.onRangeReset(task2, parcelableRecord.getModified(), parcelableRecord.getSize());
                                    return null;
                                }
                                listener2.onMigrate(task2, parcelableRecord.getDepth(), parcelableRecord.getKind());
                                return null;
                            case 2:
                                // The record and task values are read but discarded, so this flag
                                // produces no callback for a modern listener.
                                if (modernListener2 != null) {
                                    // the modern listener gets no callback here; the values are only read
                                    parcelableRecord.getPath();
                                    parcelableRecord.isComplete();
                                    task2.getTotalBytes();
                                    parcelableRecord.getSize();
                                    return null;
                                }
                                // The classic listener also receives the task's progress
                                // percentage.
                                listener2.onStatement(task2, parcelableRecord.getPath(), parcelableRecord.isComplete(), task2.getProgressPercent(), parcelableRecord.getKind());
                                return null;
                            case 3:
                                if (modernListener2 != null) {
                                    // The modern callback gets the bytes received so far, while
                                    // onRetry gets the task's minimum update interval.
                                    modernListener2.onRangeClear(task2, parcelableRecord.getModified(), task2.getSmallFileSoFarBytes());
                                    return null;
                                }
                                listener2.onRetry(task2, parcelableRecord.getDepth(), task2.getMinIntervalUpdate());
                                return null;
                            case 5:
                                if (modernListener2 != null) {
                                    // the modern listener gets no callback here; the values are only read
                                    parcelableRecord.getError();
                                    parcelableRecord.getCount();
                                    parcelableRecord.getModified();
                                    return null;
                                }
                                listener2.onException(task2, parcelableRecord.getError(), parcelableRecord.getCount(), parcelableRecord.getDepth());
                                return null;
                            case 6:
                                listener2.onClose(task2);
                                return null;
                        }
                    }
                    return null;
                }
                // Reached only when unbound: the record has already left the queue, and the thrown
                // message carries its flag and the remaining queue size.
                short clearKey = (short) (SeedStore.classSeed() ^ 0xffffb9b6);
                // decode the exception message
                int[] clearChars = new int["".length()];
                CodePointCursor clearCursor = new CodePointCursor("");
                int clearIndex = 0;
                while (clearCursor.hasNext()) {
                    int codePoint = clearCursor.next();
                    GlyphShift shift = GlyphShift.of(codePoint);
                    int offset = shift.toOffset(codePoint);
                    // Starting mixed and carry both at the key doubles it, and the next loop adds
                    // the index; with key 7 and index 2 the code point moves back by 16.
                    int mixed = clearKey;
                    int carry = clearKey;
                    while (carry != 0) {
                        int sum = mixed ^ carry;
                        carry = (mixed & carry) << 1;
                        mixed = sum;
                    }
                    int step = clearIndex;
                    while (step != 0) {
                        int sum = mixed ^ step;
                        step = (mixed & step) << 1;
                        mixed = sum;
                    }
                    clearChars[clearIndex] = shift.fromOffset(offset - mixed);
                    // Adds one, because (i & 1) + (i | 1) equals i + 1; for 4 that is 0 + 5 = 5.
                    clearIndex = (clearIndex & 1) + (clearIndex | 1);
                }
                String clearMessage = MessageFormatter.format(new String(clearChars, 0, clearIndex), new Object[]{(int) messageId, this.queue.size()});
                throw new IllegalArgumentException(clearMessage);
            case 6029:
                // Binding again while a view is already bound throws IllegalStateException naming
                // the new view; unbind first with a negative argument to the clearing case.
                BufferView missingParcelableRecord2 = (BufferView) __args[0];
                Dispatcher3 callback2 = (Dispatcher3) __args[1];
                if (this.buffer != null) {
                    String bindMessage = MessageFormatter.format(BooleanSingleWrapper.decryptString("", (short) (SeedGenerator.getSeed() ^ 0x34f4)), new Object[]{missingParcelableRecord2});
                    throw new IllegalStateException(bindMessage);
                }
                setup(missingParcelableRecord2, callback2);
                return null;
            case 6150:
                // Tests whether the head carries flag 4; peek returns null on an empty queue, so
                // this needs at least one queued record.
                return Boolean.valueOf(this.queue.peek().getFlags() == 4);
            case 6264:
                ParcelableRecord2 record8 = (ParcelableRecord2) __args[0];
                if (Logger2.enabled) {
                    int firstKeySeed = SeedGenerator.getSeed();
                    short firstKey = (short) ((firstKeySeed | 0x3ad6) & (~firstKeySeed | ~15062));
                    int firstStepSeed = SeedGenerator.getSeed();
                    short firstStep = (short) ((firstStepSeed | 0x265b) & (~firstStepSeed | ~9819));
                    // decode the log message
                    int[] firstChars = new int["".length()];
                    CodePointCursor firstCursor = new CodePointCursor("");
                    int firstIndex = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        GlyphShift shift = GlyphShift.of(codePoint);
                        int offset = shift.toOffset(codePoint);
                        // mixed ends as key plus index, and the value written below adds the step
                        // through the (a & b) + (a | b) identity.
                        int mixed = firstKey;
                        int step = firstIndex;
                        while (step != 0) {
                            int sum = mixed ^ step;
                            step = (mixed & step) << 1;
                            mixed = sum;
                        }
                        int shifted = offset - mixed;
                        firstChars[firstIndex] = shift.fromOffset((shifted & firstStep) + (shifted | firstStep));
                        int one = 1;
                        // Increments the index by carry addition; from 3 the passes give 2, then
                        // 0, then 4.
                        while (one != 0) {
                            int sum = firstIndex ^ one;
                            one = (firstIndex & one) << 1;
                            firstIndex = sum;
                        }
                    }
                    Logger2.warn(this, new String(firstChars, 0, firstIndex), this.buffer);
                }
                this.callback.close();
                complete(record8);
                return null;
            case 6293:
                ParcelableRecord2 record10 = (ParcelableRecord2) __args[0];
                if (Logger2.enabled) {
                    short secondKey = (short) (IntSource.next() ^ 0xffff8c29);
                    int secondSeed = IntSource.next();
                    Logger2.warn(this, StringDecoderA.decryptString("", secondKey, (short) ((secondSeed | 0xffffcf82) & (~secondSeed | ~-12414))), this.buffer);
                }
                this.callback.close();
                complete(record10);
                return null;
            case 6349:
                // This case and the three after it flush the callback instead of closing it before
                // complete.
                ParcelableRecord2 record11 = (ParcelableRecord2) __args[0];
                if (Logger2.enabled) {
                    int thirdKeySeed = SeedGenerator.getSeed();
                    short thirdKey = (short) (~26540 & thirdKeySeed | ~thirdKeySeed & 0x67ac);
                    int thirdStepSeed = SeedGenerator.getSeed();
                    short thirdStep = (short) ((thirdStepSeed | 0x4029) & (~thirdStepSeed | ~16425));
                    // decode the log message
                    int[] thirdChars = new int["".length()];
                    CodePointCursor thirdCursor = new CodePointCursor("");
                    int thirdIndex = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.next();
                        GlyphShift shift = GlyphShift.of(codePoint);
                        // Each code point moves back by (index * step) XOR key.
                        thirdChars[thirdIndex] = shift.fromOffset(shift.toOffset(codePoint) - (thirdIndex * thirdStep ^ thirdKey));
                        int one = 1;
                        while (one != 0) {
                            int sum = thirdIndex ^ one;
                            one = (thirdIndex & one) << 1;
                            thirdIndex = sum;
                        }
                    }
                    Logger2.warn(this, new String(thirdChars, 0, thirdIndex), this.buffer);
                }
                this.callback.flush();
                complete(record11);
                return null;
            case 6377:
                ParcelableRecord2 record12 = (ParcelableRecord2) __args[0];
                if (Logger2.enabled) {
                    BufferView logged = this.buffer;
                    // The buffer is dereferenced for its error only when logging, so with logging
                    // off an unbound instance passes this point.
                    Logger2.warn(this, StringComparator.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0xb32), (short) (RandomSeeds.nextInt3() ^ 0xf57)), logged, logged.snapshot().getErrorException());
                }
                this.callback.flush();
                complete(record12);
                return null;
            case 6391:
                ParcelableRecord2 record13 = (ParcelableRecord2) __args[0];
                if (Logger2.enabled) {
                    int fifthSeed = SeedStore.classSeed();
                    short fifthKey = (short) (~-588 & fifthSeed | ~fifthSeed & ~0x24b);
                    // decode the log message
                    int[] fifthChars = new int["".length()];
                    CodePointCursor fifthCursor = new CodePointCursor("");
                    int fifthIndex = 0;
                    while (fifthCursor.hasNext()) {
                        int codePoint = fifthCursor.next();
                        GlyphShift shift = GlyphShift.of(codePoint);
                        int offset = shift.toOffset(codePoint);
                        // (k & k) + (k | k) doubles the key and the loop adds it once more, giving
                        // 3k; with k 5 the shift is 15 plus the index.
                        int doubled = (fifthKey & fifthKey) + (fifthKey | fifthKey);
                        int carry = fifthKey;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        fifthChars[fifthIndex] = shift.fromOffset(offset - ((doubled & fifthIndex) + (doubled | fifthIndex)));
                        int one = 1;
                        while (one != 0) {
                            int sum = fifthIndex ^ one;
                            one = (fifthIndex & one) << 1;
                            fifthIndex = sum;
                        }
                    }
                    Logger2.warn(this, new String(fifthChars, 0, fifthIndex), this.buffer);
                }
                this.callback.flush();
                complete(record13);
                return null;
            case 6476:
                ParcelableRecord2 record14 = (ParcelableRecord2) __args[0];
                if (Logger2.enabled) {
                    short removeKey = (short) (Sequence.nextInt() ^ 0xffffa4c8);
                    // decode the log message
                    int[] removeChars = new int["".length()];
                    CodePointCursor removeCursor = new CodePointCursor("");
                    int removeIndex = 0;
                    while (removeCursor.hasNext()) {
                        int codePoint = removeCursor.next();
                        GlyphShift shift = GlyphShift.of(codePoint);
                        // Each code point moves back by the key XOR the index.
                        removeChars[removeIndex] = shift.fromOffset(shift.toOffset(codePoint) - (removeKey ^ removeIndex));
                        removeIndex++;
                    }
                    Logger2.warn(this, new String(removeChars, 0, removeIndex), this.buffer);
                }
                this.callback.flush();
                complete(record14);
                return null;
        }
    }

    /**
     * Carries no already-bound check of its own; the constructor binds through here.
     */
    private void setup(BufferView newTask, Dispatcher3 callback) {
        dispatch(138476, newTask, callback);
    }

    @Override
    public void reset() {
        dispatch(117485);
    }

    private void complete(ParcelableRecord2 record) {
        dispatch(454990, record);
    }

    /**
     * messageId is boxed as an Integer inside the varargs array passed to dispatch.
     */
    private void dispatchType(int messageId) {
        dispatch(375861, messageId);
    }
}
