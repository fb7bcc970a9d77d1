/*
 * Ties a set of script engines to a script context's lifecycle. One branch closes every engine
 * held in nativeFunctions. Another builds JsBindings around this object and wraps them in a
 * JsClassAdapter, then asks the context's native layer for a new class function keyed by the
 * adapter's hash code, binds the two and registers the function under a decoded name. onAdded,
 * onRemoved and dispatch all go through handle, which picks its branch from the passed key's
 * remainder modulo a value derived from DispatchSeed. Subclasses supply resolve.
 */
package app.core;

import com.quaneren.JSFunction;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractNativeBinding extends ItemListener {
    /**
     * Engines are keyed by long. The close branch walks only the values, so keys play no part
     * there, and closed engines stay in the map.
     */
    public Map<Long, ScriptEngine> nativeFunctions = new HashMap<>();

    private Object handle(int i, Object... args) {
        // The branch is the key's remainder against a divisor taken from DispatchSeed, so a given
        // key lands on a different branch if that seed changes. A negative key gives a negative
        // remainder and falls to default.
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 1: {
                ScriptContext2 scriptContext2 = (ScriptContext2) args[0];
                for (ScriptEngine scriptEngine : this.nativeFunctions.values()) {
                    scriptEngine.close();
                }
                break;
            }
            case 2: {
                ScriptContext2 scriptContext2 = (ScriptContext2) args[0];
                JsBindings jsBindings = new JsBindings(this);
                int seed = BindingSeed.get();
                short s = (short) (~-29053 & seed | ~seed & ~0x717c);
                short s1 = (short) (BindingSeed.get() ^ 0xffffaa9f);
                // decode the name under which the class is registered
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    short tableKey = table[index % table.length];
                    // Each position's offset grows linearly with the index by s1 and is shifted by
                    // s. It is then mixed with a table entry that repeats every table.length
                    // positions.
                    int offset = index * s1 + s;
                    codePoints[index] = codec.fromValue(value - (tableKey ^ offset));
                    index++;
                }
                String bindingName = new String(codePoints, 0, index);
                JsClassAdapter adapter = new JsClassAdapter(jsBindings);
                // The adapter's hash code is the identifier passed to the native class
                // constructor, and that same adapter instance is the one bound to the returned
                // function on the next line.
                JSFunction function = scriptContext2.context.getNative()
                        ._newClass(scriptContext2.context.getContextPtr(), adapter.hashCode());
                scriptContext2.context.bindClass(adapter, function);
                scriptContext2.register(bindingName, function);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public abstract String resolve(String str);

    @Override
    public void onRemoved(ScriptContext2 scriptContext2) {
        handle(514333, scriptContext2);
    }

    @Override
    public void onAdded(ScriptContext2 scriptContext2) {
        handle(230792, scriptContext2);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
