/*
 * An observable that wraps a Subscribable2 source, returns it from provideSource and, on
 * subscribe, attaches a SingleResultObserver around the given subscriber to that source. A static
 * helper reduces a double array from right to left with a Folder. Calls pass a code to a
 * dispatcher that picks a case by its remainder modulo a seed-derived divisor, handing unmatched
 * instance codes to the superclass.
 */
package app.core;

public final class WrappedSource<T> extends Observable5<T>
        implements Provider2<T> {

    public final Subscribable2<T> source;

    public WrappedSource(Subscribable2<T> source) {
        this.source = source;
    }

    @Override
    public Subscribable2<T> provideSource() {
        return (Subscribable2<T>) dispatchInstance(434584);
    }

    @Override
    public void subscribe(Subscriber2<? super T> observer) {
        dispatchInstance(191407, observer);
    }

    // Routes a call code to the matching case, otherwise to the superclass.
    private Object dispatchInstance(int payloadSeed, Object... args) {
        int idx = payloadSeed % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object result = null;

        switch (idx) {
            case 5974:
                result = this.source;
                break;
            case 181:
                // Every subscription wraps the subscriber in a new SingleResultObserver before
                // attaching it to the source.
                this.source.subscribe(new SingleResultObserver<T>((Subscriber2<? super T>) args[0]));
                break;
            default:
                return super.dispatch(idx, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    public static Object dispatchStatic(int seedCommand, Object... args) {
        Object result = null;

        switch (seedCommand % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                double[] array = (double[]) args[0];
                Folder binaryOp = (Folder) args[1];
                int seedA = Sequence.nextInt();
                MessageTask.checkNotNull(array, BooleanSingleWrapper.decryptString("", (short) (~-22481 & seedA | ~seedA & ~0x57d0)));
                int seedB = SeedGenerator.getSeed();
                MessageTask.checkNotNull(binaryOp, Pair4.decodeString("", (short) ((seedB | 0x2984) & (~seedB | ~10628))));
                // A negative value from CheckUtil.lengthOf makes the helper return null instead of
                // folding.
                int indexLast = CheckUtil.lengthOf(array);
                if (indexLast >= 0) {
                    double last = array[indexLast];
                    // Folds from the second-to-last element down to the first.
                    for (int i = (indexLast & ~0) + (0xffffffff | indexLast); i >= 0; i--) {
                        // The folder must return a Number; its double value becomes the
                        // accumulator for the next lower index.
                        last = ((Number) binaryOp.apply(i, array[i], last)).doubleValue();
                    }
                    result = Double.valueOf(last);
                    break;
                } else {
                    result = null;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Double reduceDoubles(double[] array, Folder binaryOp) {
        return (Double) dispatchStatic(554161, array, binaryOp);
    }

}
