/*
 * Keeps, for each Class, a WeakValueStore that maps keys to reference objects wrapping values, and
 * implements TypeRegistry on top of it. Every public instance method forwards to dispatchInstance
 * with a fixed selector, and the case that runs reads or updates the map while holding the map's
 * monitor. Lookups unwrap a Reference, so a value can be gone while its key is still present.
 * Stores for a class are created lazily on the first put. A separate static path copies a float
 * array, checks it and hands the copy to FloatArrayOps.process.
 */
package app.core;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ClassKeyedCache implements TypeRegistry {
    /**
     * Shared by all instance operations, and every access in dispatchInstance synchronizes on this
     * map, so any other code that touches this public field should lock it the same way.
     */
    public final Map<Class<?>, WeakValueStore> cache = new HashMap<>();

    /**
     * Returns whatever dispatchCopy yields for its selector, cast to float[], so a null result
     * passes through the cast unchanged.
     */
    public final static float[] copyFloats(float[] fs) {
        return (float[]) dispatchCopy(164852, new Object[]{fs});
    }

    public static Object dispatchCopy(int i, Object... os) {
        Object object = null;
        // The selector is reduced modulo a value built from RandomSeeds.nextInt3(), so which case
        // runs depends on that value at call time; when no case matches, the method returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                float[] fs = (float[]) os[0];
                // decode the message for the null check
                int seed = MersenneTwisterRandom.getSeed();
                short base = (short) (seed ^ 4282);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int c = chars.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    short tableKey = JsonMapAccessor.decodeTable[n % JsonMapAccessor.decodeTable.length];
                    int mix = (base + base + n) ^ tableKey;
                    codes[n] = codec.decodeStep(codec.encodeStep(c) + mix);
                    n++;
                }
                MessageTask.checkNotNull(fs, new String(codes, 0, n));
                // An empty array skips copying and processing and is returned as it was passed in;
                // otherwise Arrays.copyOf gives FloatArrayOps.process a new array to work on
                // instead of the caller's.
                if (fs.length != 0) {
                    fs = Arrays.copyOf(fs, fs.length);
                    int seed2 = SeedGenerator.getSeed();
                    short base2 = (short) (seed2 ^ 0xffffd2a5);
                    int[] codes2 = new int["".length()];
                    CodePointIterator chars2 = new CodePointIterator("");
                    int n2 = 0;
                    while (chars2.hasNext()) {
                        int c = chars2.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        codes2[n2] = codec.decodeStep(codec.encodeStep(c) - (base2 + n2));
                        n2++;
                    }
                    ExpressionChecks.checkNotNull(fs, new String(codes2, 0, n2));
                    FloatArrayOps.process(fs);
                }
                object = fs;
                break;
            }
        }
        return object;
    }

    private Object dispatchInstance(int i, Object... os) {
        Object object = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 555: {
                // Removes every per-class store, not just the entries inside them.
                synchronized (cache) {
                    cache.clear();
                }
                break;
            }
            case 5661: {
                Class cls = (Class) os[0];
                Object key = (Object) os[1];
                boolean found;
                synchronized (cache) {
                    WeakValueStore store = cache.get(cls);
                    // Only tests whether the key is present, and the referenced value may already
                    // be cleared, so true here does not promise that get returns non-null.
                    found = store != null && store.containsKey(key);
                }
                object = found;
                break;
            }
            case 5687: {
                Class cls = (Class) os[0];
                synchronized (cache) {
                    WeakValueStore store = cache.get(cls);
                    if (store != null) {
                        // Empties the store for the class but leaves it in the map, so later puts
                        // for that class reuse it.
                        store.clear();
                    }
                }
                break;
            }
            case 5891: {
                Class cls = (Class) os[0];
                Object key = (Object) os[1];
                synchronized (cache) {
                    WeakValueStore store = cache.get(cls);
                    if (store != null) {
                        WeakValueStore.touch(store);
                        Reference reference = (Reference) store.get(key);
                        // A missing key and a cleared reference both give null; cls.cast throws
                        // ClassCastException if the stored value is not an instance of cls.
                        object = cls.cast(reference == null ? null : reference.get());
                    }
                }
                break;
            }
            case 6334: {
                Class cls = (Class) os[0];
                Object key = (Object) os[1];
                synchronized (cache) {
                    WeakValueStore store = cache.get(cls);
                    if (store != null) {
                        store.remove(key);
                    }
                }
                break;
            }
            case 6593: {
                Class cls = (Class) os[0];
                Object key = (Object) os[1];
                Object value = (Object) os[2];
                ValueBinder2.checkNotNull(cls);
                synchronized (cache) {
                    WeakValueStore store = cache.get(cls);
                    if (store == null) {
                        // The first put for a class creates its store, and a later put with the
                        // same key replaces the earlier wrapper.
                        store = new WeakValueStore(null);
                        cache.put(cls, store);
                    }
                    WeakValueStore.touch(store);
                    // The store holds a ScheduledRef registered with store.queue rather than the
                    // value itself, which is why reads go through Reference.get.
                    store.put(key, new ScheduledRef<Object>(key, value, store.queue));
                }
                break;
            }
        }
        return object;
    }

    @Override
    public void clear() {
        dispatchInstance(363225);
    }

    @Override
    public boolean containsKey(Class<?> cls, Object obj) {
        return (Boolean) dispatchInstance(117759, cls, obj);
    }

    @Override
    public void remove(Class<?> cls) {
        dispatchInstance(572771, cls);
    }

    @Override
    public <T> T get(Class<T> cls, Object identifier) {
        return (T) dispatchInstance(164147, cls, identifier);
    }

    @Override
    public void store(Class<?> type, Object obj)  {
        dispatchInstance(270094, type, obj);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }

    @Override
    public <T> void put(Class<T> type, Object key, T object) {
        dispatchInstance(461579, type, key, object);
    }
}
