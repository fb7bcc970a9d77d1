/*
 * Delivers one fixed value to each subscribing observer, and hosts static helpers that pair a
 * function with a scheduler and drop leading ints while a predicate holds. subscribeActual goes
 * through dispatch to subscribeDispatch, which calls onSubscribe and then onSuccess with the
 * stored value; other codes go to the superclass. factoryDispatch handles the two static helpers
 * and returns null for any other code.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Signals a constant value.
 *
 */
public final class SingleJust<T> extends Observable3<T> {

    /**
     * The same instance is handed to every observer; it is not checked for null here.
     */
    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    private Object subscribeDispatch(int iiIii, Object... objects) {
        int index = iiIii % (app.core.RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (index) {
            case 48: {
                ResultCallback11 observer = (ResultCallback11) objects[0];
                observer.onSubscribe(DisposableMarkers.EMPTY);
                // This path never calls onError; the stored value is sent as it is.
                observer.onSuccess(value);
                return null;
            }
            default:
                return super.dispatch(index, objects);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        dispatch(586914, observer);
    }

    public final static  List filterFirstFalse(int[] ids, KeyExtractor callback){
        return (List) factoryDispatch( 237454,ids,callback);
    }

    public final static  ThrowingFunction3 zipWith(ThrowingFunction3 callback,AbstractScheduler2 throwingFunction){
        return (ThrowingFunction3) factoryDispatch( 593527,   callback,  throwingFunction);
    }

    public static Object factoryDispatch(int iiIii, Object... objects) {


        int boot_skyrim = iiIii % (app.core.RandomSeeds.nextInt3() ^0x7c9f1820 );
        Object answer =null;
        switch(boot_skyrim)
        {

            case 67:
                ThrowingFunction3 callback = (ThrowingFunction3) objects[0];
                AbstractScheduler2 scheduler = (AbstractScheduler2) objects[1];
                // Both arguments are wrapped in a ComposedFunction without any checks.
                answer = new ComposedFunction(callback,scheduler);
                break;

            case 70:
                int[] ids = (int[]) objects[0];
                KeyExtractor callback6 = (KeyExtractor) objects[1];
                MessageTask.checkNotNull(ids,StringDecoder3.decodeString("",(short)(SeedStore.classSeed() ^ -19947),(short)(SeedStore.classSeed() ^ -1884)));
                MessageTask.checkNotNull(callback6,ObservableWrapper6.decodeString("",(short)(IntSource.nextInt() ^ -18446),(short)(IntSource.nextInt() ^ -17457)));

                // Drops leading ids until the callback first returns false.
                List<Integer> vartayam71 = new ArrayList();
                boolean tmoki7=false;
                // Trace: ids {1, 2, 3, 1} with a predicate of x < 2 drops 1, keeps 2 and sets the
                // flag, then keeps 3 and 1, giving [2, 3, 1]. An empty array gives an empty list.
                for (int o: ids )
                {
                    if (tmoki7 ){
                        vartayam71.add(o);
                    }else {
                        // The extractor's result is cast to boolean, so it must return a Boolean.
                        // After the first false, the callback is no longer called.
                        if (!((boolean)callback6.extractKey(o))){
                            vartayam71.add(o);
                            tmoki7=true;
                        }
                    }
                }
                           answer = vartayam71;
                break;

            default:
                return null;
        }
        return  answer;

    }

    @Override
    public Object dispatch(int iiIii, Object... objects) {
        return subscribeDispatch(iiIii, objects);
    }
}
