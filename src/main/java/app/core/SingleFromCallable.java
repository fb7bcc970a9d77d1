/*
 * Emits the result of a Callable to one observer per subscription, and hosts static factories for
 * EntryBuilder plus a copier from a JSONObject into a JSObject. subscribeActual routes through
 * subscribeDispatch, which signals onSubscribe with an empty marker, calls the callable, and then
 * reports success or an error; codes it does not handle go to the superclass. The static
 * factoryDispatch covers building an EntryBuilder with or without a name and copying JSON keys,
 * and returns null for any other code.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

import java.util.Iterator;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A Single that invokes a Callable and returns its value to a single observer.
 *
 * @param <T> the value type returned
 */
public final class SingleFromCallable<T> extends Observable3<T> {

    /**
     * Called anew on every subscription, so each observer triggers its own call.
     */
    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    public final static  EntryBuilder ofClass(Class clazz){
        return (EntryBuilder)factoryDispatch(567151, clazz);
    }

    private Object subscribeDispatch(int iiIii, Object... objects) {
        int index = iiIii % (0x7c9f1820 ^ app.core.RandomSeeds.nextInt3());
        switch (index) {
            case 48: {
                ResultCallback11 observer = (ResultCallback11) objects[0];
                // onSubscribe is sent before the call, so the observer is set up before it gets
                // success or error.
                observer.onSubscribe(DisposableMarkers.EMPTY);
                Throwable error;
                try {
                    T value = callable.call();
                    if (value != null) {
                        observer.onSuccess(value);
                        return null;
                    }
                } catch (Throwable e) {
                    // A throwable from the callable is first passed to FatalErrors.rethrowIfFatal
                    // and only then reported through onError.
                    FatalErrors.rethrowIfFatal(e);
                    observer.onError(e);
                    return null;
                }
                // The callable returned null: report it as an error.
                String message = ShortKeyDecoder.decode("", (short) (IntSource.nextInt() ^ 0xffffc729));
                try {
                    // If onError itself throws here, that throwable goes through rethrowIfFatal
                    // and is then handed to onError a second time.
                    observer.onError(new NullPointerException(message));
                    return null;
                } catch (Throwable e) {
                    error = e;
                }
                FatalErrors.rethrowIfFatal(error);
                observer.onError(error);
                return null;
            }
            default:
                return super.dispatch(index, objects);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        subscribeDispatch(547350, observer);
    }

    public final static  EntryBuilder ofName(String  name,Class clazz){
        return (EntryBuilder)factoryDispatch(488027, name ,   clazz);
    }

    static public void copyJsonToObject(JSObject target, JSONObject json) {
        factoryDispatch(  422086,target,json);
    }

    public static Object factoryDispatch(int iiIii, Object... objects) {


        int boot_skyrim = iiIii % (app.core.RandomSeeds.nextInt3() ^0x7c9f1820 );
        Object answer =null;
        switch(boot_skyrim)
        {


                case 71:

                    String string =(String) objects[0];

                    Class<?> clazz=(Class<?>) objects[1];

                    answer = new EntryBuilder(string,clazz);
                    break;
            case 67:
                clazz = (Class<?>) objects[0];
                // The class-only factory passes a null name to EntryBuilder.
                answer = new EntryBuilder(null,clazz);
                break;

        case 70:
                JSObject target = (JSObject) objects[0];
                JSONObject json = (JSONObject) objects[1];


                // A null json leaves target untouched and yields null.
                if (json == null)
                    break;
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    final Object value = json.opt(key);
                    // The type checks run in order, so Integer and Boolean use their own overloads
                    // before the general Number branch turns Long or Double values into double;
                    // e.g. 3L is stored as 3.0. Nested objects and arrays are wrapped with
                    // target's context, and values of any other type, such as JSONObject.NULL, are
                    // skipped.
                    if (value instanceof String)
                        target.ρ_(key, (String) value);
                    else if (value instanceof Integer)
                        target.ρ_(key, (int) (Integer) value);
                    else if (value instanceof Boolean)
                        target.ρ_(key, (boolean) (Boolean) value);
                    else if (value instanceof Number) {
                        target.ρ_(key, ((Number) value).doubleValue());
                    } else if (value instanceof JSONObject)
                        target.ǖ_(key, new JSObject(target.context, (JSONObject) value));
                    else if (value instanceof JSONArray)
                        target.ǖ_(key, new JSArray(target.context, (JSONArray) value));
                }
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
