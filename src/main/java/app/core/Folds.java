/*
 * Folds an array from its end toward its start. foldRight passes the array, a start value and a
 * Combiner to dispatch, whose case 2 runs the loop.
 */
package app.core;

/**
 * Right fold over an array.
 */
public final class Folds {


    public final static Object foldRight(Object[] args, Object obj, Combiner combiner) {
        return (Object)dispatch(375860, new Object[]{args, obj, combiner});
    }

    public static Object dispatch(int seed, Object... args) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object[] objArr = (Object[]) args[0];
                Object t = args[1];
                Combiner combiner = (Combiner) args[2];
                // Counting down from the index ConnectionWrapper3.lastIndex gives, each element is
                // combined with the running value, so elements at higher indices are combined
                // first.
                for (int i = ConnectionWrapper3.lastIndex(objArr); i >= 0; i--) {
                    t = combiner.combine(objArr[i], t);
                }
                return t;
            }
            default:
                return null;
        }
    }


}
