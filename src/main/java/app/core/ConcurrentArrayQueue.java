/*
 * An unbounded queue built from a chain of fixed-size AtomicReferenceArray segments, each one slot
 * longer than its power-of-two capacity so that the last slot can hold the link to the next
 * segment. The producer writes at producerIndex & mask and, when the slots ahead are still
 * occupied, starts a new segment and leaves JUMP_MARKER in the old slot. The consumer reads at
 * consumerIndex & mask and follows that marker to the linked segment. Every public method passes a
 * fixed code to dispatchOp, which picks its switch branch from that code modulo a value from
 * RandomSeeds.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentArrayQueue<T> implements Queue2<T> {
    /**
     * Counts every element ever offered; it is not wrapped, and the slot comes from index &
     * producerMask. It is published with lazySet only after the slot has been written.
     */
    public final AtomicLong producerIndex = new AtomicLong();
    /**
     * Capacity minus one, used to turn an index into an offset; the link slot at offset capacity
     * is never reached through it.
     */
    public final int producerMask;
    /**
     * The segment the producer currently writes; it is swapped for a new segment when the producer
     * links one.
     */
    public AtomicReferenceArray<Object> producerBuffer;
    /**
     * The producer index up to which slots are known to be free, so the probe ahead is skipped
     * until the index reaches it.
     */
    public long lookAhead;
    public static final int lookAheadStepLimit;
    /**
     * How far ahead the producer probes: a quarter of the capacity, capped by lookAheadStepLimit.
     */
    public int lookAheadStep;
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int consumerMask;
    /**
     * The segment the consumer currently reads; it moves to the linked segment once a JUMP_MARKER
     * is met.
     */
    public AtomicReferenceArray<Object> consumerBuffer;
    /**
     * Compared only by identity, so no element a caller offers can be mistaken for it.
     */
    public static final Object JUMP_MARKER;

    static {
        // 解码系统属性名
        short key = (short) ~(CipherSeed.current() ^ 0x4758);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            chars[count] = codec.fromValue(value - ((key + key) + count));
            count++;
        }
        // Integer.getInteger gives 4096 when the property named by the decoded characters is unset
        // or is not a valid integer.
        lookAheadStepLimit = Integer.getInteger(new String(chars, 0, count), 4096);
        JUMP_MARKER = new Object();
    }

    private Object dispatchOp(int _opcode, Object... _args) {
        // The branch comes from the remainder of the code, not from the code itself.
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Reads the head without removing it. On a marker it still moves consumerBuffer
            // forward, so later peeks and polls read the new segment.
            case 1: {
                AtomicReferenceArray<Object> buffer = this.consumerBuffer;
                long index = this.consumerIndex.get();
                int mask = this.consumerMask;
                Object elem = (Object)(buffer.get((int)index & mask));
                if (elem == JUMP_MARKER) {
                    AtomicReferenceArray<Object> nextBuffer = this.resize(buffer);
                    this.consumerBuffer = nextBuffer;
                    // The expression equals (int)index & mask, since ~(~i | ~m) is i & m; for
                    // example, index 10 with mask 7 gives offset 2. The producer stores the
                    // element at the same offset in the new segment.
                    int nextIndex = -1 - (-1 - (int)index | -1 - mask);
                    elem = (Object)(nextBuffer.get(nextIndex));
                }
                return elem;
            }
            // Retries until consumerIndex reads the same before and after producerIndex is read,
            // so no consumer step falls between the two reads.
            case 2: {
                long currentConsumerIndex = this.consumerIndex.get();
                while (true) {
                    long currentProducerIndex = this.producerIndex.get();
                    long lastConsumerIndex = this.consumerIndex.get();
                    if (currentConsumerIndex == lastConsumerIndex) {
                        return (int)(currentProducerIndex - lastConsumerIndex);
                    }
                    currentConsumerIndex = lastConsumerIndex;
                }
            }
            case 3112: {
                Object element = (Object)_args[0];
                if (element != null) {
                    AtomicReferenceArray<Object> buffer = this.producerBuffer;
                    long index = this.producerIndex.get();
                    int mask = this.producerMask;
                    int nextIndex = -1 - (-1 - (int)index | -1 - mask);
                    // Below lookAhead the slots are known to be free, so the producer writes
                    // straight away with no probe.
                    if (index >= this.lookAhead) {
                        long lookAheadStepIndex = (long)this.lookAheadStep + index;
                        Object valueAtLookAhead = (Object)(buffer.get((int)lookAheadStepIndex & mask));
                        // An empty slot lookAheadStep ahead lets lookAhead jump. For example, with
                        // step 4, mask 15 and index 14, slot 18 & 15 = 2 is probed, and if it is
                        // null lookAhead becomes 17.
                        if (valueAtLookAhead == null) {
                            this.lookAhead = lookAheadStepIndex - 1L;
                        } else {
                            long nextLookAheadIndex = 1L + index;
                            Object valueAtNextLookAhead = (Object)(buffer.get((int)nextLookAheadIndex & mask));
                            // If even the very next slot is occupied, this segment has no room, so
                            // a new segment of the same length is linked.
                            if (valueAtNextLookAhead != null) {
                                int capacity = buffer.length();
                                AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(capacity);
                                this.producerBuffer = newBuffer;
                                this.lookAhead = (long)mask + index - 1L;
                                // The element goes into the new segment first, then the link, then
                                // the marker, so a consumer that sees the marker always finds both
                                // the link and the element.
                                newBuffer.lazySet(nextIndex, element);
                                int lastIndex = buffer.length() - 1;
                                buffer.lazySet(lastIndex, newBuffer);
                                buffer.lazySet(nextIndex, JUMP_MARKER);
                                this.producerIndex.lazySet(index + 1L);
                                return true;
                            }
                        }
                    }
                    // Reached when the probe failed but the next slot is free; lookAhead stays
                    // unchanged, so the next offer probes again.
                    return offerAt(buffer, (T) element, index, nextIndex);
                }
                // 解码异常消息
                short key = (short) (RandomSeeds.nextInt3() ^ 0x7c13);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    chars[count] = codec.fromValue(key + count + value);
                    count++;
                }
                throw new NullPointerException(new String(chars, 0, count));
            }
            // Removes the head. When the slot is empty it returns null without advancing.
            case 3777: {
                AtomicReferenceArray<Object> buffer = this.consumerBuffer;
                long index = this.consumerIndex.get();
                int mask = this.consumerMask;
                int indexInBuffer = -1 - (-1 - (int)index | -1 - mask);
                Object element = buffer.get(indexInBuffer);
                int jumpIndex = element == JUMP_MARKER ? 1 : 0;
                if (element != null && jumpIndex == 0) {
                    // The slot is cleared before consumerIndex advances, so a producer probing
                    // this offset finds it free.
                    buffer.lazySet(indexInBuffer, null);
                    this.consumerIndex.lazySet(index + 1L);
                    return element;
                }
                element = null;
                // On a marker the consumer switches to the linked segment at the same offset. If
                // that slot is still empty, it returns null and consumerIndex stays put.
                if (jumpIndex != 0) {
                    AtomicReferenceArray<Object> nextBuffer = this.resize(buffer);
                    this.consumerBuffer = nextBuffer;
                    indexInBuffer = -1 - (-1 - (int)index | -1 - mask);
                    element = (Object)(nextBuffer.get(indexInBuffer));
                    if (element != null) {
                        nextBuffer.lazySet(indexInBuffer, null);
                        this.consumerIndex.lazySet(index + 1L);
                    }
                }
                return element;
            }
            case 5: {
                // Runs only after a JUMP_MARKER was read, by which time the producer has already
                // stored the link in the last slot.
                AtomicReferenceArray<Object> array = (AtomicReferenceArray<Object>)_args[0];
                Object lastElement = (Object)array.get(array.length() - 1);
                return (AtomicReferenceArray<Object>)lastElement;
            }
            // Keeps polling until a poll returns null and the two indices are equal.
            case 555:
                while (true) {
                    Object pollResult = this.poll();
                    if (pollResult == null && this.isEmpty()) {
                        break;
                    }
                }
                return null;
            case 6: {
                AtomicReferenceArray<Object> buffer = (AtomicReferenceArray<Object>)_args[0];
                Object e = (Object)_args[1];
                long index = (Long)_args[2];
                int offset = (Integer)_args[3];
                // The element store comes before the lazySet of the index, so the slot is written
                // before the new count is published.
                buffer.lazySet(offset, e);
                this.producerIndex.lazySet(index + 1L);
                return true;
            }
            case 2871:
                // Empty exactly when every offered element has been polled.
                return this.producerIndex.get() == this.consumerIndex.get();
            case 6039: {
                Object v1 = _args[0];
                Object v2 = _args[1];
                AtomicReferenceArray<Object> buffer = this.producerBuffer;
                long index = this.producerIndex.get();
                int mask = this.producerMask;
                long nextProducerIndex = index + 2L;
                // Probes two slots ahead, since the pair needs offsets index and index+1.
                Object value = (Object)((buffer.get((int)nextProducerIndex & mask)));
                if (value == null) {
                    int nextIndex = -1 - (-1 - (int)index | -1 - mask);
                    // v2 is stored before v1. The consumer reads v1's offset first, so it never
                    // sees the first half of the pair without the second.
                    buffer.lazySet(nextIndex + 1, v2);
                    buffer.lazySet(nextIndex, v1);
                    this.producerIndex.lazySet(nextProducerIndex);
                } else {
                    int capacity = buffer.length();
                    AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(capacity);
                    this.producerBuffer = newBuffer;
                    int nextIndex = -1 - (-1 - (int)index | -1 - mask);
                    newBuffer.lazySet(nextIndex + 1, v2);
                    newBuffer.lazySet(nextIndex, v1);
                    // As in a single offer, both elements go into the new segment before the link
                    // and the marker are stored.
                    buffer.lazySet(buffer.length() - 1, newBuffer);
                    buffer.lazySet(nextIndex, JUMP_MARKER);
                    this.producerIndex.lazySet(nextProducerIndex);
                }
                return true;
            }
            default:
                return null;
        }
    }

    /**
     * Allocates nothing; it returns the segment the producer linked from the last slot of buffer.
     */
    private AtomicReferenceArray<Object> resize(AtomicReferenceArray<Object> buffer) {
        return (AtomicReferenceArray<Object>)dispatchOp(164855, buffer);
    }

    /**
     * For example, capacity 10 rounds to 16, giving mask 15, a buffer of 17 slots, lookAheadStep 4
     * (if the limit allows) and lookAhead 14. Any capacity below 8 is raised to 8.
     */
    public ConcurrentArrayQueue(int capacity) {
        int p2capacity = PowerOfTwo.roundUp(Math.max(8, capacity));
        int mask = p2capacity - 1;
        // The extra slot is the link slot. Both producer and consumer start on this same segment.
        AtomicReferenceArray<Object> atomicReferenceArray = this.producerBuffer = new AtomicReferenceArray<>(p2capacity + 1);
        this.producerMask = mask;
        this.lookAheadStep = Math.min(p2capacity / 4, lookAheadStepLimit);
        this.consumerBuffer = atomicReferenceArray;
        this.consumerMask = this.producerMask;
        this.lookAhead = mask - 1;
        // Producer and consumer fields are read and written without locks, so these steps stay
        // consistent only while at most one thread offers and at most one polls at a time.
        this.producerIndex.lazySet(0L);
    }

    @Override
    public void clear() {
        dispatchOp(310473);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean)dispatchOp(444669);
    }

    @Override
    public boolean offer(T element) {
        return (Boolean)dispatchOp(36082, element);
    }

    @Override
    public T poll() {
        return (T)dispatchOp(465357);
    }

    @Override
    public boolean offerPair(T v1, T v2) {
        return (Boolean)dispatchOp(507183, v1, v2);
    }

    public int size() {
        return (Integer)dispatchOp(586868);
    }

    @Override
    public Object dispatch(int _opcode, Object... _args) {
        return dispatchOp(_opcode, _args);
    }

    public T peek() {
        return (T)dispatchOp(39565);
    }

    /**
     * Passes buffer, element, index and offset positionally; the branch that handles them casts
     * them back in that order.
     */
    private boolean offerAt(AtomicReferenceArray<Object> buffer, T e, long index, int offset) {
        return (Boolean)dispatchOp(639624, buffer, e, index, offset);
    }
}
