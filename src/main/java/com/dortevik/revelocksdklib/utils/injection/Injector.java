/*
 * A small reflection-based injector that builds objects on demand and checks for dependency
 * cycles. Binder2 keeps one instance per class. When a class is not bound yet, it picks a
 * constructor, resolves each constructor parameter and each `Inject2` field recursively, and binds
 * the result. Before each nested resolve, `failOnCycle` checks the static `dependencies` graph,
 * which every binder shares. Public methods pass an int key to a `dispatch` method, which reduces
 * it modulo a value computed at runtime. The remainder picks a switch case, and any remainder with
 * no case yields null.
 */
package com.dortevik.revelocksdklib.utils.injection;

import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.core.CodecBase;
import core.IntSource;
import app.core.JsonMapAccessor;
import app.core.LongArrayFiller;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import core.SeedSource;
import app.core.SeedStore;
import app.core.Sequence;
import app.core.StringCharReader;
import core.StringDecoder;

/**
 * Static helpers over one process-wide dependency graph, plus factory and reset entry points for
 * binders.
 */
public class Injector {
    /**
     * Maps a class to the set of classes recorded against it by `addDependency`. A key appears
     * only after its first edge is added. The map is static, so edges recorded through one
     * container are visible to all of them.
     */
    public static final Map<Class<?>, Set<Class<?>>> dependencies = new HashMap<Class<?>, Set<Class<?>>>();

    /**
     * The cast requires `dispatch` to return a `Container` or null for this key; any other object
     * fails the cast.
     */
    public static Container createBinder() {
        return (Container) dispatch(415425);
    }

    public static Container newContainer() {
        return createBinder();
    }

    /**
     * Empties the given binder's instance map, so its next lookups build fresh objects.
     */
    public static void reset(Binder2 binder2) {
        dispatch(633028, binder2);
    }

    public static void addDependency(Class<?> cls, Class<?> cls2) {
        dispatch(105509, cls, cls2);
    }

    /**
     * Binder2 calls this before resolving each constructor parameter and each injected field. It
     * passes the dependency type, the class that needs it, and the class that requested the build.
     */
    public static void failOnCycle(Class cls, Class cls2, Class cls3) {
        dispatch(72540, cls, cls2, cls3);
    }

    public static void printDependencies() {
        dispatch(633031);
    }

    public static void addTransitiveDependencies(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        dispatch(593468, cls, cls2, cls3);
    }

    /**
     * Unboxing requires `dispatch` to yield a Boolean for this key; a null result would throw
     * `NullPointerException`.
     */
    public static boolean hasDependency(Class<?> cls, Class<?> cls2) {
        return ((Boolean) dispatch(560499, cls, cls2)).booleanValue();
    }

    public static void throwCycleError(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        dispatch(428620, cls, cls2, cls3);
    }

    // The key is reduced modulo a runtime seed to select the operation.
    public static Object dispatch(int method, Object... args) {
        // The divisor is recomputed on every call, so the case a key reaches depends on what
        // `RandomSeeds.nextInt3()` returns at that moment.
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // Each call builds a new, empty container; nothing is cached here.
                return new Container();
            case 4:
                ((Binder2) args[0]).clear();
                return null;
            // Records the edge `cls -> cls2`. A null source is ignored, and a duplicate edge is
            // absorbed by the set. For example, adding (A, B) twice leaves A mapped to {B}.
            case 5:
                Class<?> cls = (Class) args[0];
                Class<?> cls2 = (Class) args[1];
                Set set = null;
                if (cls == null) {
                    return null;
                }
                // Creates the set lazily, so that `hasDependency` can tell an unknown class from
                // one with no edges.
                if (!dependencies.containsKey(cls)) {
                    dependencies.put(cls, new HashSet());
                }
                set = dependencies.get(cls);
                if (set != null) {
                    set.add(cls2);
                }
                return null;
            case 6:
                throwCycleError((Class) args[0], (Class) args[1], (Class) args[2]);
                return null;
            // Prints one line per key: the key's class name, a decoded separator, then each
            // dependent's name followed by a decoded suffix. `HashMap` iteration order is
            // unspecified, so line order can vary.
            case 7:
                for (Map.Entry<Class<?>, Set<Class<?>>> next : dependencies.entrySet()) {
                    PrintStream printStream = System.out;
                    StringBuilder append = new StringBuilder().append(next.getKey().getName());
                    // The decode parameters are drawn from `IntSource` each time, so they are
                    // computed per call rather than fixed.
                    short nextInt = (short) (IntSource.nextInt() ^ 6625);
                    printStream.print(append.append(LongArrayFiller.decryptString("", nextInt, (short) (IntSource.nextInt() ^ 28951))).toString());
                    for (Class<?> name : next.getValue()) {
                        PrintStream printStream2 = System.out;
                        printStream2.print(name.getName() + StringDecoder.decode("", (short) (SeedGenerator.nextSeed() ^ -6379), (short) (SeedGenerator.nextSeed() ^ -28599)));
                    }
                    System.out.println();
                }
                return null;
            // Cycle check with args (dependency, owner, requester). It returns quietly unless the
            // dependency already has an edge to the owner, or the dependency equals the requester.
            // For example, with A -> {B} recorded, the args (A, B, C) throw.
            case 8:
                Class cls6 = (Class) args[0];
                Class cls7 = (Class) args[1];
                Class cls8 = (Class) args[2];
                if (!hasDependency(cls6, cls7) && !cls6.equals(cls8)) {
                    return null;
                }
                // Each character of the message template is decoded by shifting its step value by
                // `(i * step) ^ seed`, where `i` is the character's position.
                short seed = (short) (Sequence.next() ^ -16323);
                short step = (short) (Sequence.next() ^ -7872);
                int[] codePoints = new int["".length()];
                StringCharReader read = new StringCharReader("");
                int i = 0;
                while (read.hasNext()) {
                    int nextChar = read.nextChar();
                    CodecBase instance = CodecBase.forCode(nextChar);
                    int encodeStep = instance.encodeStep(nextChar);
                    codePoints[i] = instance.decodeStep(encodeStep - ((i * step) ^ seed));
                    i++;
                }
                // Only the `i` decoded code points are used to build the string.
                String str = new String(codePoints, 0, i);
                // When a requester class is known, a second decoded piece is appended, formatted
                // with the requester's name.
                if (cls8 != null) {
                    StringBuilder sb = new StringBuilder().append(str);
                    Object[] objArr = {cls8.getName()};
                    short classSeed = (short) (SeedStore.classSeed() ^ -3246);
                    short offset = (short) (SeedStore.classSeed() ^ -19118);
                    int[] detailPoints = new int["".length()];
                    StringCharReader detailRead = new StringCharReader("");
                    int j = 0;
                    while (detailRead.hasNext()) {
                        int nextChar2 = detailRead.nextChar();
                        CodecBase instance2 = CodecBase.forCode(nextChar2);
                        detailPoints[j] = instance2.decodeStep(instance2.encodeStep(nextChar2) - (classSeed + j) + offset);
                        j++;
                    }
                    str = sb.append(String.format(new String(detailPoints, 0, j), objArr)).toString();
                }
                // The assembled template is formatted with the owner's name first and the
                // dependency's name second.
                throw new InjectionException(String.format(str, cls7.getName(), cls6.getName()));
            // Edge lookup: it answers false for a null source or a source with no recorded edges,
            // otherwise it reports whether the target is in the source's set.
            case 9:
                Class cls9 = (Class) args[0];
                Class cls10 = (Class) args[1];
                if (cls9 == null || !dependencies.containsKey(cls9)) {
                    return false;
                }
                Set set2 = dependencies.get(cls9);
                return Boolean.valueOf(set2 == null ? false : set2.contains(cls10));
            // Records requester -> dependency and owner -> dependency. It adds dependency -> owner
            // only if the dependency already reaches the requester, then passes the same three
            // classes on to `addTransitiveDependencies`.
            case 10:
                Class cls11 = (Class) args[0];
                Class cls12 = (Class) args[1];
                Class cls13 = (Class) args[2];
                addDependency(cls13, cls11);
                addDependency(cls12, cls11);
                if (hasDependency(cls11, cls13)) {
                    addDependency(cls11, cls12);
                }
                addTransitiveDependencies(cls11, cls12, cls13);
                return null;
            default:
                return null;
        }
    }

    /**
     * Holds the instances built or registered for one binder, keyed by class, so each class
     * resolves to at most one object per binder.
     */
    public static class Binder2 {
        /**
         * Clear and put operations on this map hold its own lock.
         */
        public final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

        private Object dispatch(int method, Object... args) {
            try {
                // Any throwable from a case, checked or not, leaves through `rethrow` unchanged.
                switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                    case 1:
                        synchronized (this.instances) {
                            this.instances.clear();
                        }
                        return null;
                    // A second bind for the same class replaces the earlier object, and later
                    // lookups return the new one.
                    case 2:
                        Class cls = (Class) args[0];
                        Object obj = args[1];
                        synchronized (this.instances) {
                            this.instances.put(cls, obj);
                        }
                        return null;
                    case 3:
                        // A top-level lookup has no requesting class, so null is passed as the
                        // requester.
                        return resolve((Class) args[0], (Class<?>) null);
                    case 6:
                        Class cls2 = (Class) args[0];
                        Class<?> cls3 = (Class) args[1];
                        // Only classes annotated with `Component2` or `Component` may be built.
                        // Any other class gets an `InjectionException` that starts with the class
                        // name.
                        if (cls2.getAnnotation(Component2.class) == null && cls2.getAnnotation(Component.class) == null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(cls2.getName());
                            short seed = (short) (SeedSource.nextSeed() ^ -20387);
                            int[] codePoints = new int["".length()];
                            StringCharReader read = new StringCharReader("");
                            int i = 0;
                            while (read.hasNext()) {
                                int nextChar = read.nextChar();
                                CodecBase instance = CodecBase.forCode(nextChar);
                                codePoints[i] = instance.decodeStep(instance.encodeStep(nextChar) - (seed ^ i));
                                i++;
                            }
                            sb.append(new String(codePoints, 0, i));
                            throw new InjectionException(sb.toString());
                        }
                        Constructor findInjectableConstructor = findInjectableConstructor(cls2);
                        // A null constructor means `findInjectableConstructor` found no usable
                        // choice, for example two unannotated public constructors.
                        if (findInjectableConstructor == null) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(cls2.getName());
                            short seed2 = (short) (IntSource.nextInt() ^ 6113);
                            short step = (short) (IntSource.nextInt() ^ 12865);
                            int[] codePoints2 = new int["".length()];
                            StringCharReader read2 = new StringCharReader("");
                            int j = 0;
                            while (read2.hasNext()) {
                                int nextChar2 = read2.nextChar();
                                CodecBase instance2 = CodecBase.forCode(nextChar2);
                                int encodeStep = instance2.encodeStep(nextChar2);
                                // The table index wraps with `j % table.length`, so messages
                                // longer than the table reuse its entries.
                                short[] table = JsonMapAccessor.decodeTable;
                                codePoints2[j] = instance2.decodeStep(encodeStep - (table[j % table.length] ^ (j * step + seed2)));
                                j++;
                            }
                            sb2.append(new String(codePoints2, 0, j));
                            throw new InjectionException(sb2.toString());
                        }
                        // Constructor arguments are resolved first; fields are injected into the
                        // new object afterwards, with the same requester.
                        Object instantiate = instantiate(findInjectableConstructor, cls3);
                        injectFields(instantiate, cls2, cls3);
                        return instantiate;
                    case 9:
                        Object obj2 = args[0];
                        Class cls4 = (Class) args[1];
                        Class cls5 = (Class) args[2];
                        // `getDeclaredFields` covers only fields declared on `cls4` itself, not
                        // inherited ones. Only fields annotated with `Inject2` are filled.
                        for (Field field : cls4.getDeclaredFields()) {
                            if (field.getAnnotation(Inject2.class) != null) {
                                Class<?> type = field.getType();
                                Injector.failOnCycle(type, cls4, cls5);
                                // Each field is resolved with its declaring class as the
                                // requester, which is then passed into the nested cycle checks.
                                Object resolve = resolve(type, cls4);
                                field.setAccessible(true);
                                field.set(obj2, resolve);
                            }
                        }
                        return null;
                    // Resolve-or-create: if no instance is bound, it builds one and binds it, then
                    // returns the map entry. A second lookup of the same class returns the same
                    // object.
                    case 10:
                        Class cls6 = (Class) args[0];
                        Class cls7 = (Class) args[1];
                        if (!this.instances.containsKey(cls6)) {
                            try {
                                bind(cls6, createInstance(cls6, cls7));
                            } catch (InvocationTargetException e) {
                                // Reflective failures are wrapped in `InjectionException`, keeping
                                // the original as the cause.
                                throw new InjectionException(e.getMessage(), e);
                            } catch (InstantiationException e) {
                                throw new InjectionException(e.getMessage(), e);
                            } catch (IllegalAccessException e) {
                                throw new InjectionException(e.getMessage(), e);
                            }
                        }
                        return this.instances.get(cls6);
                    default:
                        return null;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Drops every binding, including objects supplied through `bind`.
         */
        public void clear() {
            dispatch(309919);
        }

        public <T> void bind(Class<T> cls, T t) {
            dispatch(329702, cls, t);
        }

        /**
         * This is the public lookup; the unchecked cast relies on the map holding an object of the
         * key's type.
         */
        public <T> T getInstance(Class<T> cls) {
            return (T) dispatch(184635, cls);
        }

        private <T> T createInstance(Class<T> cls, Class<?> cls2) throws InvocationTargetException, InstantiationException, IllegalAccessException {
            return (T) dispatch(59352, cls, cls2);
        }

        /**
         * Parameters are resolved in declaration order, and each is checked for a cycle against
         * the declaring class first. Unlike field injection, the outer requester is passed on
         * unchanged.
         */
        private <T> T instantiate(Constructor<T> constructor, Class<?> cls) throws InvocationTargetException, InstantiationException, IllegalAccessException {
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            Object[] objArr = new Object[parameterTypes.length];
            Class<T> declaringClass = constructor.getDeclaringClass();
            for (int i = 0; i < parameterTypes.length; i++) {
                Class cls2 = parameterTypes[i];
                Injector.failOnCycle(cls2, declaringClass, cls);
                objArr[i] = resolve(cls2, cls);
            }
            // `setAccessible` lets non-public constructors, found through
            // `getDeclaredConstructors`, be called.
            constructor.setAccessible(true);
            return constructor.newInstance(objArr);
        }

        @SuppressWarnings("unchecked")
        public static <T> Constructor<T> findInjectableConstructor(Class<T> cls) {
            Constructor<?>[] constructors = cls.getConstructors();
            if (constructors.length == 0) {
                constructors = cls.getDeclaredConstructors();
            }
            if (constructors.length == 1) {
                return (Constructor<T>) constructors[0];
            }
            for (Constructor<?> constructor : constructors) {
                if (constructor.getAnnotation(Inject2.class) != null || constructor.getAnnotation(Inject.class) != null) {
                    return (Constructor<T>) constructor;
                }
            }
            return null;
        }

        private <T> void injectFields(T t, Class<T> cls, Class<?> cls2) throws IllegalAccessException {
            dispatch(230799, t, cls, cls2);
        }

        private <T> T resolve(Class<T> cls, Class<?> cls2) {
            return (T) dispatch(527530, cls, cls2);
        }

        /**
         * Exposes the private dispatcher with any key, so callers can reach any case directly.
         */
        public Object invoke(int method, Object... args) {
            return dispatch(method, args);
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes the cast unchecked, so the original throwable is thrown as-is. The
            // `RuntimeException` return type lets callers write `throw rethrow(...)`.
            throw (T) thrown;
        }
    }

    /**
     * The container of one session: binds values and resolves components.
     */
    public static class Container extends Binder2 {

        /**
         * Same as `bind`; replaces any earlier binding for the class.
         */
        public <T> void register(Class<T> cls, T t) {
            bind(cls, t);
        }

        /**
         * This public overload takes one argument and goes through `getInstance`; it is separate
         * from Binder2's private two-argument `resolve`.
         */
        public <T> T resolve(Class<T> cls) {
            return getInstance(cls);
        }
    }
}
