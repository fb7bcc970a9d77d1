/*
 * Linked queue in which a producer atomically swaps a new node into head and then links the
 * previous head to it, while the consumer reads the successor of tail, clears its value and
 * advances tail. Head and tail both start at one sentinel node, so the queue is empty when they
 * point to the same node. Every public method forwards a numeric id to dispatchQueue, whose switch
 * branch is chosen by that id modulo a value mixed from RandomSeeds.nextInt3(). The class also
 * carries two static helpers routed the same way through dispatchStatic.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Linked queue: producers swap the head node, the consumer advances the tail node.
 */
public final class TaskQueue6<T>
        implements Queue2<T>, DrainQueue<T>
  {

    /**
     * Holds the most recently inserted node; producers replace it with getAndSet, so concurrent
     * inserts each receive a distinct previous node to link from.
     */
    public final AtomicReference<QueueNode<T>> head;
    /**
     * Holds the node the consumer last took; its value field has already been set to null.
     */
    public final AtomicReference<QueueNode<T>> tail;

    public TaskQueue6() {

        head = new AtomicReference<>();
        tail = new AtomicReference<>();

          QueueNode<T> sentinel = new QueueNode<>();

          // Tail is set to the sentinel before head is, so both reference the same node once
          // construction ends.
          tail.lazySet(sentinel);

          swapHead(sentinel);
      }

      private Object dispatchQueue(int id, Object... args) {
        Object result = null;
        // The branch depends on id modulo the xor of a constant and RandomSeeds.nextInt3(); an id
        // matching no case returns null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 555:
                // Drains by polling repeatedly, discarding each value and stopping when poll
                // returns null or isEmpty reports true.
                do {
                    T info = poll();
                    if (info == null) break;
                }while (!isEmpty());
                break;
            case 1:
                // Returns the current head node, which the empty check compares against tail.
                result = head.get();
                break;
            case 2:
                QueueNode<T> node = (QueueNode<T>) args[0];
                result = head.getAndSet(node);
                break;
            case 3112:
                T t = (T) args[0];
                // Null elements are rejected because a null result from the polling branch means
                // the queue is empty.
                if (t == null) {
                    int seed = KeySeed.value();
                    throw new NullPointerException(StringDecoder.decode("", (short) (~-15385 & seed | ~seed & ~0x3c18)));
                }
                QueueNode<T> newChunk = new QueueNode<>(t);

                // Head is swapped before the old head is linked to the new node, so for a moment
                // the chain is broken; the consumer's spin below waits out that gap.
                QueueNode<T> nn = swapHead(newChunk);
                nn.lazySet(newChunk);
                result = true;
                break;
            case 3777:
                QueueNode<T> currentConsumerNode = tail.get();
                // A non-null successor means an element is ready to take.
                QueueNode<T> nextNode = currentConsumerNode.get();

                if (nextNode != null) {
                    T nextValue = nextNode.value;

                    // Clearing the value drops the queue's reference to it once this node becomes
                    // the new tail.
                    nextNode.value = null;

                    tail.lazySet(nextNode);

                    result = nextValue;
                    break;
                } else if (currentConsumerNode != getSentinel()) {
                    // A producer has swapped the head but not linked it yet.
                    do {
                        // Spins until the producer that swapped head links its node.
                        nextNode = currentConsumerNode.get();
                    } while (nextNode == null);

                    T nextValue = nextNode.value;

                    nextNode.value = null;

                    tail.lazySet(nextNode);

                    result = nextValue;
                    break;
                }
                // Reached only when tail already equals head, so the queue is empty.
                result = null;
                break;
            case 2871:
                result = tail.get() == getSentinel();
                break;
            case 6039:
                // The two elements go in through two separate offers, so elements from other
                // producers may land between them.
                T first = (T) args[0];
                T second = (T) args[1];
                offer(first);
                offer(second);
                result = true;
                break;
        }
        return result;
    }

      public static final boolean isDefinedChar(char c) {
        return (boolean) dispatchStatic(125290, c);
    }

      public static final int sumOf(float[] a, KeyExtractor getKey) {
        return (int) dispatchStatic(316517, a, getKey);
    }

      public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        // Case 4 wraps Character.isDefined; case 5 null-checks both arguments with messages built
        // at run time and then sums keys.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                result = Character.isDefined((char) args[0]);
                break;
            case 5: {
                float[] array = (float[]) args[0];
                KeyExtractor getKey = (KeyExtractor) args[1];
                int seed = KeySeed.value();
                short keyBase = (short) ((seed | 0xffffed67) & (~seed | ~-4761));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    codePoints[index] = codec.encode(decoded - (keyBase * 3 + index));
                    index++;
                }
                ParamChecks.checkNotNull(array, new String(codePoints, 0, index));
                int stepSeed = OffsetSeed.value();
                short keyStep = (short) (~-10491 & stepSeed | ~stepSeed & ~0x28fa);
                int[] nameCodePoints = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameIndex = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[nameIndex % keys.length];
                    nameCodePoints[nameIndex] = codec.encode(decoded - (key ^ (keyStep + nameIndex)));
                    nameIndex++;
                }
                ParamChecks.checkNotNull(getKey, new String(nameCodePoints, 0, nameIndex));
                int total = 0;
                // Each float is boxed and passed to extractKey, whose result must be a Number; its
                // intValue is added, so an empty array yields 0 and large sums wrap as int
                // arithmetic does.
                for (float element : array) {
                    int key = ((Number) getKey.extractKey(element)).intValue();
                    total += key;
                }
                result = total;
                break;
            }
        }
        return result;
    }

    @Override
    public void clear() {
        dispatchQueue(468729);
    }

    @Override
    public boolean isEmpty() {
        return (boolean) dispatchQueue(530391);
    }

    @Override
    public boolean offer(T e) {
        return (boolean) dispatchQueue(332812, e);
    }

    @Override
    public T poll() {
        return (T) dispatchQueue(36747);
    }

    public QueueNode<T> getSentinel() {
        return (QueueNode<T>) dispatchQueue(527521);
    }

    public QueueNode<T> swapHead(QueueNode<T> node) {
        return (QueueNode<T>) dispatchQueue(349484, node);
    }

    @Override
    public boolean offerBoth(T v1, T v2) {
        return (boolean) dispatchQueue(526965, v1, v2);
    }

    @Override
    public Object invoke(int id, Object... args) {
        // Exposes the dispatch switch directly with a caller-supplied id.
        return dispatchQueue(id, args);
    }

}
