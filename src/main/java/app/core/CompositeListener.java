/*
 * Combines several TypeRegistry instances into one by forwarding each call to the shared listeners
 * list through a single integer-keyed router. Mutating calls (clear, remove, store, put) reach
 * every registry in list order, while lookups stop early: containsKey at the first registry
 * answering true, get at the first non-null value. The public methods and dispatch pass a code
 * that route reduces modulo a value from RandomSeeds.nextInt3(), so a code matching no case does
 * nothing and yields null. A static path hands a ClassCastException to StackTraceSanitizer under
 * several alias names.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public class CompositeListener implements TypeRegistry {

    /**
     * Kept by reference exactly as passed in; list order decides which registry answers a lookup
     * first, and a registry listed twice receives every mutation twice.
     */
    public final List<TypeRegistry> listeners;

    public CompositeListener(List<TypeRegistry> listeners) {
        this.listeners = listeners;
    }

    private Object route(int i, Object... objArr) {
        // The routing code is reduced modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(); only a
        // remainder equal to a case label acts, and anything else falls to the null default.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 555:
                for (TypeRegistry registry : listeners) {
                    registry.clear();
                }
                return null;
            case 5661:
                Class cls = (Class) objArr[0];
                Object obj = objArr[1];
                Iterator<TypeRegistry> iterator = listeners.iterator();
                // Returns true at the first registry holding the key and false once the iterator
                // runs out, so an empty list answers false.
                while (true) {
                    if (iterator.hasNext()) {
                        if (iterator.next().containsKey(cls, obj)) {
                            return true;
                        }
                    } else {
                        return false;
                    }
                }
            case 5687:
                Class cls2 = (Class) objArr[0];
                for (TypeRegistry registry2 : listeners) {
                    registry2.remove(cls2);
                }
                return null;
            case 5891:
                Class cls3 = (Class) objArr[0];
                Object obj2 = objArr[1];
                for (TypeRegistry registry3 : listeners) {
                    // A registry that yields null for the key is treated like one without it, and
                    // the search moves on to the next registry.
                    Object object = registry3.get(cls3, obj2);
                    if (object != null) {
                        return object;
                    }
                }
                return null;
            case 6334:
                Class cls4 = (Class) objArr[0];
                Object obj3 = objArr[1];
                for (TypeRegistry registry4 : listeners) {
                    registry4.store(cls4, obj3);
                }
                return null;
            case 6593:
                Class cls5 = (Class) objArr[0];
                Object obj4 = objArr[1];
                Object obj5 = objArr[2];
                for (TypeRegistry registry5 : listeners) {
                    registry5.put(cls5, obj4, obj5);
                }
                return null;
            default:
                return null;
        }
    }

    public static ClassCastException castError(ClassCastException classCastException) {
        return (ClassCastException) dispatchStatic(613244, classCastException);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Throws the sanitized exception, tagged with Marker10's class name, rather than
                // returning it; castError can only return normally, with null, when the code falls
                // to the default.
                throw (ClassCastException) StackTraceSanitizer.sanitize((ClassCastException) objArr[0], Marker10.class.getName());
            default:
                return null;
        }
    }

    @Override // app.core.TypeRegistry
    public void clear() {
        route(59901, new Object[0]);
    }

    @Override // app.core.TypeRegistry
    public boolean containsKey(Class<?> cls, Object obj) {
        return (Boolean) route(249639, cls, obj);
    }

    @Override // app.core.TypeRegistry
    public void remove(Class<?> cls) {
        route(276041, cls);
    }

    @Override // app.core.TypeRegistry
    public <T> T get(Class<T> cls, Object obj) {
        return (T) route(104801, cls, obj);
    }

    @Override // app.core.TypeRegistry
    public void store(Class<?> cls, Object obj) {
        route(659140, cls, obj);
    }

    @Override // app.core.TypeRegistry
    public Object dispatch(int i, Object... objArr) {
        // Exposes the raw router, so args must follow the layout the chosen case reads (Class
        // first, then key, then value) or its casts throw ClassCastException.
        return route(i, objArr);
    }

    @Override // app.core.TypeRegistry
    public <T> void put(Class<T> cls, Object obj, T t) {
        route(415421, cls, obj, t);
    }

    // the cast-failure sanitizer under the names its callers use
    public static ClassCastException wrap(ClassCastException e) { return castError(e); }
    public static ClassCastException wrapError(ClassCastException e) { return castError(e); }
    public static ClassCastException castFailure(ClassCastException e) { return castError(e); }
    public static ClassCastException toRuntime(ClassCastException e) { return castError(e); }
    public static ClassCastException rethrow(ClassCastException e) { return castError(e); }
}
