/*
 * A QuickJS context that is also the context's global JSObject. The constructor fetches the global
 * object through the native bridge and registers itself in QuickJS.sContextMap under its handle.
 * Each script and property method calls native _executeScript and then QuickJS.checkException, so
 * errors surface before a result is returned. Four synchronized collections track listeners,
 * weakly held values, queued native pointer releases and callback bindings. dispose empties all of
 * them and releases the native context in a fixed order, while close only posts a task. 乎π亭 routes
 * numeric codes to these methods and hands unmatched codes to the superclass.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSFunction;
import com.quaneren.JSObject;
import com.quaneren.JSValue;
import com.quaneren.QuickJS;
import com.quaneren.QuickJSException;

import java.io.Closeable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ScriptContext2 extends JSObject implements Closeable {

    public final Set<ItemListener> handles = Collections.synchronizedSet(new HashSet<>());
    /**
     * Keyed by each value's hashCode, so two values with equal hash codes share one slot and the
     * later put replaces the earlier. WeakHashMap holds the Integer keys weakly.
     */
    public final Map<Integer, JSValue> valueRefs = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Each entry is {Long, Integer, Double, Long}, and flushReleases unboxes them in that order.
     */
    public final List<Object[]> releaseQueue = Collections.synchronizedList(new LinkedList<>());
    /**
     * Keyed by the hashCode of the callback or invoker, so a second binding with the same hash
     * replaces the first.
     */
    public final Map<Integer, ListSorter2> functionBindings = Collections.synchronizedMap(new HashMap<>());
    public final QuickJS quickJs;
    public final long contextHandle;

    public ScriptContext2(QuickJS quickJs, long contextHandle) {
        // The native global object handle becomes this object's own value, and the parent context
        // is null until the next lines set it.
        super(null, quickJs.getNative()._getGlobalObject(contextHandle));
        this.quickJs = quickJs;
        this.contextHandle = contextHandle;
        // Makes the object its own context; registerHandle and checkException both read this
        // field.
        this.context = this;
        // Registers by handle so the context can be looked up from native code; dispose removes
        // the entry.
        QuickJS.sContextMap.put(contextHandle, this);
    }

    /**
     * Remainder 66 wraps iterable sequences and 68 finds the last index; other remainders return
     * null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 66:
                return toWindowedSequence((Iterable) args[0], (Transform) args[1]);
            case 68:
                return lastIndexOf((ItemSequence) args[0], args[1]);
            default:
                return null;
        }
    }

    /**
     * Reads a window size, checks the iterable and the transform for null and runs checkArgument
     * on the size. It then wraps a SourcesCombiner built with twice the size, so a size of 3 is
     * passed as 6.
     */
    public static Observable4 toWindowedSequence(Iterable iterable, Transform transform) {
        int size = WindowSizes.value();

        // decode the obfuscated argument names
        short firstKey = (short) (XorKeys.value() ^ 0xfffff78d);
        int[] firstChars = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstCount = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Character i is shifted up by 2*key + i.
            int offset = firstKey + firstKey + firstCount;
            firstChars[firstCount] = codec.fromCode(offset + code);
            firstCount++;
        }
        ArgumentChecks.checkNotNull(iterable, new String(firstChars, 0, firstCount));

        int seed = CipherSeeds.value();
        // (a|b)&(~a|~b) equals a^b, so the key is seed XOR 0xffff8f90, truncated to a short.
        short xorKey = (short) ((seed | 0xffff8f90) & (~seed | ~-28784));
        int seed2 = CipherSeeds.value();
        // Uses the same XOR identity: factor is seed2 XOR 0xfffff373 as a short. Character i then
        // shifts by (i*factor) XOR xorKey.
        short factor = (short) ((seed2 | 0xfffff373) & (~seed2 | ~-3213));
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondCount = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int offset = (secondCount * factor) ^ xorKey;
            secondChars[secondCount] = codec.fromCode(offset + code);
            secondCount++;
        }
        ArgumentChecks.checkNotNull(transform, new String(secondChars, 0, secondCount));

        int seed3 = ShortKeys.value();
        // Uses the XOR identity, so addKey is seed3 XOR 0xffffb999 as a short.
        short addKey = (short) ((seed3 | 0xffffb999) & (~seed3 | ~-18023));
        int seed4 = ShortKeys.value();
        // ~-26197 equals 0x6654, so this keeps the bits where seed4 matches 0x6654, which is
        // ~(seed4 ^ 0x6654). Character i then drops by addKey + i + subKey.
        short subKey = (short) (~-26197 & seed4 | ~seed4 & ~0x6654);
        int[] thirdChars = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdCount = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int offset = addKey + thirdCount;
            thirdChars[thirdCount] = codec.fromCode(code - offset - subKey);
            thirdCount++;
        }
        ArgumentChecks.checkArgument(size, new String(thirdChars, 0, thirdCount));

        // The transform is cast to ThrowingFunction3, so it must implement that type as well as
        // Transform.
        return (Observable4) SequenceWrappers.wrap(new SourcesCombiner(null, iterable, (ThrowingFunction3) transform, size << 1, true));
    }

    /**
     * Scans the whole sequence and keeps the last index whose item equals the element. For [a, b,
     * a] and a, the indices visited are 0, 1 and 2, and the result is 2. No match or an empty
     * sequence returns -1.
     */
    public static final int lastIndexOf(ItemSequence sequence, Object element) {
        int seed = RandomSeeds.nextInt3();
        // ~22415 & seed | ~seed & 22415 is seed XOR 0x578f; character i is shifted by key XOR i.
        short key = (short) (~22415 & seed | ~seed & 0x578f);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            chars[count] = codec.fromCode((key ^ count) + code);
            count++;
        }
        ParameterChecks.checkParameter(sequence, new String(chars, 0, count));

        int lastIndex = -1;
        int index = 0;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            // The index goes negative only after int overflow past Integer.MAX_VALUE items, which
            // is when the overflow error is thrown.
            if (index < 0) {
                IndexErrors.throwIndexOverflow();
            }
            if (Equality.areEqual(element, item)) {
                lastIndex = index;
            }
            index++;
        }
        return lastIndex;
    }

    @Override
    public long getContextPtr() {
        return contextHandle;
    }

    @Override
    public QuickJS getQuickJS() {
        return quickJs;
    }

    @Override
    public JsBridge2 getNative() {
        return quickJs.getNative();
    }

    public void bindFunction(JsCallback callback, JSFunction function) {
        ListSorter2 binding = new ListSorter2();
        binding.callback = callback;
        // Keyed by callback.hashCode(), so a null callback throws NullPointerException here after
        // the binding is built.
        functionBindings.put(callback.hashCode(), binding);
    }

    public void bindObject(JsInvoker object, JSFunction function) {
        ListSorter2 binding = new ListSorter2();
        binding.invoker = object;
        functionBindings.put(object.hashCode(), binding);
    }

    /**
     * Evaluates with the SCRIPT result kind and the caller's eval type, then checks for a pending
     * exception before returning.
     */
    public Object executeScriptInt(String script, String fileName, int type) throws QuickJSException {
        Object result = getNative()._executeScript(getContextPtr(), PropertyKind.SCRIPT.value, script, fileName, type);
        QuickJS.checkException(context);
        return result;
    }

    /**
     * Passes its first string where invokeProperty expects the name and its second where it
     * expects the source, using the VOID result kind.
     */
    public void runScript(String type, String name) throws QuickJSException {
        invokeProperty(PropertyKind.VOID, type, name);
    }

    public Object invokeProperty( PropertyKind type,String name, String source) throws QuickJSException {
        // name is sent as the script text and source as the file name, always in global eval mode;
        // type.value tells the native side what kind of result to return.
        Object result = getNative()._executeScript(getContextPtr(), type.value, name, source, QuickJS.JS_EVAL_TYPE_GLOBAL);
        QuickJS.checkException(context);
        return result;
    }

    /**
     * Always evaluates the script as a module; {@code type} is ignored.
     */
    public Object evaluateScript(String script, String fileName, int type) throws QuickJSException {
        // Uses the SCRIPT result kind, as executeScriptInt does.
        Object result = getNative()._executeScript(getContextPtr(), PropertyKind.SCRIPT.value, script, fileName, QuickJS.JS_EVAL_TYPE_MODULE);
        QuickJS.checkException(context);
        return result;
    }

    public void unregisterValue(JSValue jsValue) {
        // Removes by hashCode, so it also drops a different value that shares the same hash.
        valueRefs.remove(jsValue.hashCode());
    }

    public void flushPending() {
        // Drains queued releases before the released check, so they still reach the native side
        // even when this method then throws.
        flushReleases();
        if (isReleasedFlag()) {
            int key = KeyMaterial.value();
            // ~-5571 equals 0x15c2, so the decoder key is ~(key ^ 0x15c2) truncated to a short.
            throw new Error(StringDecoder.decode("", (short) (~-5571 & key | ~key & ~0x15c2)));
        }
    }

    /**
     * Throws if the value belongs to a released or different QuickJS runtime.
     */
    public void checkValueContext(JSValue value) {
        // Null and undefined values pass without any check.
        if (value != null && !value.isUndefined()) {
            ScriptContext2 valueContext = value.context;
            int seed = RandomSeeds.nextInt3();
            // The bit expression is seed XOR 0x2360. The message is built before the checks, so it
            // is built even when the value passes.
            short key = (short) (~9056 & seed | ~seed & 0x2360);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                short[] keys = KeyTable.keys;
                short mask = keys[count % keys.length];
                int offset = key + count;
                chars[count] = codec.fromCode(code - (offset ^ mask));
                count++;
            }
            String message = new String(chars, 0, count);
            if (valueContext == null) {
                throw new Error(message);
            }
            QuickJS valueQuickJs = valueContext.quickJs;
            // Rejects a value whose runtime is missing or released, or is a different QuickJS
            // instance, even if that instance is live.
            if (valueQuickJs == null || valueQuickJs.isReleased() || valueQuickJs != quickJs) {
                throw new Error(message);
            }
        }
    }

    /**
     * Reads through the SCRIPT result kind, returning the untyped result.
     */
    public Object getProperty(String type, String name) throws QuickJSException {
        return invokeProperty( PropertyKind.SCRIPT,type,name);
    }

    /**
     * The cast fails with ClassCastException if the native side returns anything other than a
     * JSArray.
     */
    public JSArray getArrayProperty(String type, String name) throws QuickJSException {
        return (JSArray) invokeProperty( PropertyKind.ARRAY,type,name);
    }

    public void registerValue(JSValue value) {
        // The exact-class test skips only plain ScriptContext2 instances; subclasses are still
        // registered.
        if (value.getClass() != ScriptContext2.class) {
            valueRefs.put(value.hashCode(), value);
        }
    }

    /**
     * Schedules the release of this context on the event queue.
     */
    @Override
    public void close() {
        // Returns without releasing anything itself; the release happens when RunningTotalTask
        // runs on the event queue.
        postEventQueue(new RunningTotalTask(this));
    }

    public void dispose() {
        // Returns at once when already released, so a second call does nothing.
        if (released) {
            return;
        }
        // Listeners are told first, while bindings and values still exist.
        for (ItemListener ref : handles) {
            ref.onRemoved(this);
        }
        handles.clear();
        functionBindings.clear();
        // Works from an array copy, so values that leave valueRefs while they close do not disturb
        // the loop.
        JSValue[] values = valueRefs.values().toArray(new JSValue[0]);
        for (JSValue value : values) {
            if (value != null) {
                value.close();
            }
        }
        // Queued pointers are freed while the native context still exists, because _releaseContext
        // comes after.
        flushReleases();
        super.close();
        getNative()._releaseContext(contextHandle);
        // Removed last, so native lookups by handle still find this context while it is being
        // released.
        QuickJS.sContextMap.remove(getContextPtr());
    }

    public String getStringProperty(String type, String name) throws QuickJSException {
        return (String) invokeProperty(PropertyKind.STRING,type,name);
    }

    /**
     * Unboxes the result, so a null or non-Double result throws at the cast; the int and boolean
     * getters below behave the same way.
     */
    public double getDoubleProperty(String type, String name) throws QuickJSException {
        return (double) invokeProperty( PropertyKind.DOUBLE,type,name);
    }

    public int getIntProperty(String type, String name) throws QuickJSException {
        return (int) invokeProperty( PropertyKind.INT,type,name);
    }

    public boolean getBooleanProperty(String type, String name) throws QuickJSException {
        return (boolean) invokeProperty( PropertyKind.BOOLEAN,type,name);
    }

    public JSObject getObjectProperty(String type, String name) throws QuickJSException {
        return (JSObject) invokeProperty( PropertyKind.OBJECT,type,name);
    }

    public boolean isReleasedFlag() {
        // True if either the whole runtime or this object has been released.
        return getQuickJS().isReleased() || released;
    }

    public void registerHandle(ItemListener ref) {
        // Throws before any listener change if the context is already released.
        flushPending();
        // A listener already in the set is not told a second time.
        if (handles.contains(ref)) {
            return;
        }
        // Notifies the listener before adding it, so if onAdded throws, the listener is never
        // stored.
        ref.onAdded(this.context);
        handles.add(ref);
    }

    // Releases the native pointers queued as {ptr, tag, value, ptr} entries.
    private void flushReleases() {
        // Reads the head entry and removes it only after the native call returns, so an entry
        // whose release throws stays queued.
        while (!releaseQueue.isEmpty()) {
            Object[] entry = releaseQueue.get(0);
            getNative()._releasePtr(getContextPtr(), (Long) entry[0], (Integer) entry[1], (Double) entry[2],
                    (Long) entry[3]);
            releaseQueue.remove(0);
        }
    }

    public Object 乎π亭(int code, Object... args) {
        // The divisor is nextInt3() XOR 0x7c9f1820, recomputed on every call.
        int selector = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 2:
                return getContextPtr();
            case 3:
                return getNative();
            case 4:
                return getQuickJS();
            case 31:
                bindFunction((JsCallback) args[0], (JSFunction) args[1]);
                return null;
            case 32:
                bindObject((JsInvoker) args[0], (JSFunction) args[1]);
                return null;
            case 33:
                registerValue((JSValue) args[0]);
                return null;
            case 34:
                registerHandle((ItemListener) args[0]);
                return null;
            case 35:
                flushPending();
                return null;
            case 36:
                checkValueContext((JSValue) args[0]);
                return null;
            case 37:
                return getArrayProperty((String) args[0], (String) args[1]);
            case 38:
                return getBooleanProperty((String) args[0], (String) args[1]);
            case 39:
                return getDoubleProperty((String) args[0], (String) args[1]);
            case 40:
                return getIntProperty((String) args[0], (String) args[1]);
            case 41:
                return evaluateScript((String) args[0], (String) args[1], (Integer) args[2]);
            case 42:
                return getObjectProperty((String) args[0], (String) args[1]);
            case 43:
                return invokeProperty((PropertyKind) args[0], (String) args[1], (String) args[2]);
            case 44:
                return getProperty((String) args[0], (String) args[1]);
            case 45:
                return executeScriptInt((String) args[0], (String) args[1], (Integer) args[2]);
            case 46:
                return getStringProperty((String) args[0], (String) args[1]);
            case 47:
                runScript((String) args[0], (String) args[1]);
                return null;
            case 48:
                return isReleasedFlag();
            case 49:
                dispose();
                return null;
            case 50:
                unregisterValue((JSValue) args[0]);
                return null;
            case 67:
                flushReleases();
                return null;
            case 587:
                close();
                return null;
            default:
                // Passes the reduced remainder, not the original code, to the superclass
                // dispatcher.
                return super.乎π亭(selector, args);
        }
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return null;
    }
}
