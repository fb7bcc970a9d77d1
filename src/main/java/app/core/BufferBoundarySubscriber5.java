/*
 * Watches the closing signal for one buffer of a BufferWithBoundaries parent: the first close or
 * item ends the buffer, hands it to the parent, and may complete the whole operator once no
 * boundaries remain. Every callback funnels into handle, which picks a case by reducing the
 * message id modulo a key-derived value and passes unknown ids up to AtomicSubscriber. Two static
 * helpers sit behind dispatchStatic: one collects non-null extracted keys into a caller-supplied
 * collection, the other builds an observable over an Iterable.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class BufferBoundarySubscriber5<T, U extends Collection<? super T>, Open, Close> extends AtomicSubscriber<Close> {

    public final U buffer;

    public final BufferWithBoundaries<T, U, Open, Close> parent;

    /**
     * Set by the first close; later closes do nothing, and later errors go to the global reporter
     * instead of the parent.
     */
    public boolean done;

    public BufferBoundarySubscriber5(U buffer, BufferWithBoundaries<T, U, Open, Close> parent) {
        this.parent = parent;
        this.buffer = buffer;
    }

    private Object handle(int messageId, Object... args) {

        int key = messageId % (0x7c9f1820 ^ DispatchKey.value());

        switch(key) {

            case 5307: {

                if (done) {
                    break;
                }
                // Marks done before touching the parent, so a second close can neither emit nor
                // unregister twice.
                done = true;

                BufferWithBoundaries<T, U, Open, Close> b = parent;

                U u = buffer;

                boolean removed;
                // Removal happens under the parent's monitor, which guards its buffers collection;
                // only a caller that actually removed u emits it, so a buffer already taken out is
                // not emitted again.
                synchronized (b) {
                    removed = b.buffers.remove(u);
                }

                if (removed) {
                    b.emitBuffer(u, false, b);
                }

                // The pending count drops only when this subscriber was still registered; reaching
                // zero means no boundary is open, so the parent may finish.
                if (b.subscriptions.unregister(this)) {
                    if (b.pendingCount.decrementAndGet() == 0) {
                        b.completeIfDone();
                    }
                }

                break;
            }

            case 5281: {

                Throwable ex = (Throwable) args[0];

                if (done) {
                    ErrorReportingObserver.reportError(ex);
                    break;
                }

                // While this subscriber is still live, the error is forwarded to the parent rather
                // than reported globally.
                parent.onError(ex);

                break;
            }

            case 5421: {

                Object t = args[0];

                // The item's value is ignored: any item on this boundary closes the buffer exactly
                // as completion does.
                onComplete2();

                break;
            }

            default:
                // Ids with no case here are passed to the superclass dispatcher.
                return super.dispatch80(key, args);
        }
            
        return null;
    }

    /**
     * Returns p1 itself after adding the non-null key that p2 extracts from each element of p0.
     */
    public static final Collection collectInto(ElementIterable p0, Collection p1, KeyExtractor p2) {
        return (Collection) dispatchStatic(105509, p0, p1, p2);
    }

    public static Observable5 fromIterable(Iterable p0) {
        return (Observable5) dispatchStatic(52756, p0);
    }


    public static Object dispatchStatic(int messageId, Object... args) {

        switch(messageId % (0x7c9f1820 ^ DispatchKey.value())) {

            case 4: {

                Iterable arg0 = (Iterable) args[0];

                int first = MessageSeed.value();
                int second = MessageSeed.value();
                ObjectOps.requireNonNull(arg0, LongArrayFiller.decryptString("", (short) (first ^ -18575), (short) (second ^ -5468)));

                // Wraps the iterable as an observable and feeds it through a FlatMapOperator7 with
                // the factory function, the default buffer size and the BOUNDARY setting.
                return Writer2.wrap(new FlatMapOperator7(new IterableObservable<>(arg0), (ThrowingFunction3) ClassFactoryC.factory(), Observable4.bufferSize(), ContextHolder9.BOUNDARY));
            }

            case 5: {

                ElementIterable arg = (ElementIterable) args[0];
                Collection arg01 = (Collection) args[1];
                KeyExtractor arg1 = (KeyExtractor) args[2];

                int first = LabelSeed.value();
                int second = LabelSeed.value();
                MessageTask.checkNotNull(arg, StringComparator.decodeString("", (short) (first ^ -13280), (short) ~(second ^ 0x259a)));

                // Decodes the message for the collection's null check.
                short seed = (short) (NameSeed.value() ^ 0xc40);
                int seedBase = NameSeed.value();
                short step = (short) (seedBase ^ 0x7cb7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint);
                    int shift = count * step;
                    codes[count] = mapper.encode(decoded - (shift ^ seed));
                    count++;
                }
                MessageTask.checkNotNull(arg01, new String(codes, 0, count));

                int third = DispatchKey.value();
                int fourth = DispatchKey.value();
                MessageTask.checkNotNull(arg1, ObservableWrapper6.decodeString("", (short) (third ^ 0x43f), (short) (fourth ^ 0x60c3)));

                // Keys are added in iteration order and nulls are skipped; for example, elements
                // a, b, c whose keys are 1, null, 3 add 1 and 3. An empty p0 returns p1 unchanged.
                for (Iterator iterator = arg.iterator(); iterator
                        .hasNext();) {
                    Object da = iterator.next();
                    Object extracted = arg1.extractKey(da);
                    if (extracted != null) {
                        arg01.add(extracted);
                    }
                }

                return arg01;
            }

            default:
                // Unknown ids yield null, so the typed wrappers then return null.
                return null;
        }
    }


    @Override
    public void onError2(Throwable p0) {
        handle(5281, p0);
    }

    @Override
    public void onComplete2() {
        handle(275661);
    }

    @Override
    public void onNext2(Close p0) {
        handle(242805, p0);
    }

    @Override
    public Object dispatch80(int messageId, Object... args) {
        return handle(messageId, args);
    }

}
