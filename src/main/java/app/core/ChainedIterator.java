/*
 * Presents several iterators as one sequence, draining each fully in the order given to the
 * constructor before moving on to the next. The constructor loads every iterator into a FIFO queue
 * and makes the first one current. hasNext, next and remove each pass a selector number to the
 * private step method, which reduces it modulo a value derived from RandomSeeds.nextInt3() to pick
 * its case. All three share the current and queue state: hasNext and next move current forward by
 * polling the queue past exhausted iterators, and remove acts on whatever iterator is current at
 * that moment. The static sumDecimal helper does not use this state.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;

public class ChainedIterator<E> implements Iterator<E> {
    /**
     * Iterators not yet reached. Polling from the head keeps the constructor's argument order, and
     * the public final reference still lets outside code add more sources before they are reached.
     */
    public final Queue<Iterator<E>> queue = new LinkedList<Iterator<E>>();
    /**
     * The iterator being drained. It is left null only when the constructor got no iterators, so
     * next then throws NoSuchElementException and remove throws IllegalStateException.
     */
    public Iterator<E> current;

    /**
     * Adds up, in array order, the BigDecimal that keyExtractor returns for each value, using the
     * dispatchStatic summing case.
     */
    public static final BigDecimal sumDecimal(double[] vals, KeyExtractor keyExtractor) {
        return (BigDecimal) dispatchStatic(395642, vals, keyExtractor);
    }

    /**
     * The selector is reduced modulo a seed-derived value to choose a case, and any result with no
     * matching case returns null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 2:
                double[] vals = (double[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seed = SeedGenerator.getSeed();
                // (~k & seed | ~seed & k) is seed XOR k written with bitwise operators. The short
                // it yields keys the loop that builds the message for the null check on vals.
                short c = (short) (~15411 & seed | ~seed & 15411);
                String weaveChars = "";
                int[] iArr = new int[weaveChars.length()];
                StringCharReader stringCharReader = new StringCharReader(weaveChars);
                int i4 = 0;
                while (stringCharReader.hasNext()) {
                    int i5 = i4;
                    int codePoint = stringCharReader.nextChar();
                    CodecBase codecForCode = CodecBase.forCode(codePoint);
                    int encodeStep = codecForCode.encodeStep(codePoint);
                    // ((c+c) & i4) + ((c+c) | i4) equals 2c + i4, so each character's offset grows
                    // with its index.
                    iArr[i5] = codecForCode.decodeStep((((c + c) & i4) + ((c + c) | i4)) + encodeStep);
                    // (i4 & 1) + (i4 | 1) equals i4 + 1, so the index steps by one per character
                    // and ends as the message length.
                    i4 = (i4 & 1) + (i4 | 1);
                }
                MessageTask.checkNotNull(vals, new String(iArr, 0, i4));
                int firstSeed = RandomSeeds.nextInt3();
                int secondSeed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(keyExtractor, StringDecoder.decodeString("", (short) (~23055 & firstSeed | ~firstSeed & 23055), (short) (~5054 & secondSeed | ~secondSeed & 5054)));
                // The accumulator starts at zero, so an empty vals array returns BigDecimal zero.
                BigDecimal ZERO = BigDecimal.valueOf(0);
                int nextInt3 = RandomSeeds.nextInt3();
                short s = (short) (~359 & nextInt3 | ~nextInt3 & 359);
                int nextInt32 = RandomSeeds.nextInt3();
                short s2 = (short) (~26801 & nextInt32 | ~nextInt32 & 26801);
                String weaveChars2 = "";
                int[] iArr2 = new int[weaveChars2.length()];
                StringCharReader stringCharReader2 = new StringCharReader(weaveChars2);
                int i6 = 0;
                while (stringCharReader2.hasNext()) {
                    int codePoint2 = stringCharReader2.nextChar();
                    CodecBase codecForCode2 = CodecBase.forCode(codePoint2);
                    iArr2[i6] = codecForCode2.decodeStep((codecForCode2.encodeStep(codePoint2) - (s + i6)) - s2);
                    i6 = (i6 & 1) + (i6 | 1);
                }
                NodeMap.requireNonNull(ZERO, new String(iArr2, 0, i6));
                for (double d : vals) {
                    // Each extracted key is cast to BigDecimal, so a key of any other type fails
                    // with ClassCastException partway through the sum.
                    ZERO = ZERO.add((BigDecimal) keyExtractor.extractKey(Double.valueOf(d)));
                    NodeMap.requireNonNull(ZERO, StringDecoder3.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x3f67)));
                }
                return ZERO;
            default:
                return null;
        }
    }

    @SafeVarargs
    public ChainedIterator(Iterator<E>... iterators) {
        this.queue.addAll(Arrays.asList(iterators));
        // When no iterators are given, current stays null and hasNext reports false.
        if (!this.queue.isEmpty()) {
            this.current = this.queue.poll();
        }
    }

    private Object step(int i, Object... args) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object obj = null;
        switch (i2) {
            case 2672:
                boolean found = false;
                if (this.current != null) {
                    boolean hasNext = this.current.hasNext();
                    // Skip exhausted iterators until one has elements or the queue runs out
                    while (true) {
                        if (hasNext) {
                            found = true;
                            break;
                        } else if (this.queue.isEmpty()) {
                            break;
                        } else {
                            this.current = this.queue.poll();
                            hasNext = this.current.hasNext();
                        }
                    }
                }
                // A true result means current now holds an unread element, so the next call to
                // next returns it without polling.
                obj = found;
                break;
            // next first tries current. Otherwise it polls until it finds an iterator with
            // elements, throwing NoSuchElementException once the queue is empty. For example, with
            // [a], [] and [b], the call after a skips the empty iterator and returns b.
            case 3086:
                if (this.current == null) {
                    throw new NoSuchElementException();
                }
                if (this.current.hasNext()) {
                    obj = this.current.next();
                } else {
                    while (true) {
                        if (this.queue.isEmpty()) {
                            throw new NoSuchElementException();
                        }
                        this.current = this.queue.poll();
                        if (this.current.hasNext()) {
                            obj = this.current.next();
                            break;
                        }
                    }
                }
                break;
            // Removal is delegated to current, so its contract and exceptions are those of that
            // iterator.
            case 3986:
                if (this.current == null) {
                    throw new IllegalStateException();
                }
                this.current.remove();
                break;
        }
        return obj;
    }

    @Override
    public boolean hasNext() {
        // The step result is unboxed, so this relies on the hasNext case producing a Boolean.
        return ((Boolean) step(470846, new Object[0])).booleanValue();
    }

    @Override
    public E next() {
        // This is an unchecked cast of the element returned by the next case.
        return (E) step(220688, new Object[0]);
    }

    @Override
    public void remove() {
        step(584258, new Object[0]);
    }

    /**
     * Exposes step to callers holding any selector number.
     */
    public Object dispatch(int i, Object... args) {
        return step(i, args);
    }
}
