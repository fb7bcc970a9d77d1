package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

public final class JsBindings implements JsCallback2 {

    public final AbstractNativeBinding nativeFunctions;

    public JsBindings(final AbstractNativeBinding abstractNativeBinding) {
        this.nativeFunctions = abstractNativeBinding;
    }

    public static final double arcTangent(double value) {
        return (Double) dispatcher(474770, value);
    }

    private Object handle(int event, Object... data) {
        switch (event % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5743: {
                final JSObject object = (JSObject) data[0];
                final JSArray args = (JSArray) data[1];
                final AbstractNativeBinding binding = nativeFunctions;
                final String id = args.getString(0);
                binding.nativeFunctions.put(object.getTag(), new ScriptEngine(binding, object, id));
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatcher(int event, Object... data) {
        switch (event % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Math.atan((Double) data[0]);
            default:
                return null;
        }
    }

    @Override
    public final void onScriptResult(final JSObject object, final JSArray args) {
        handle(651955, object, args);
    }

    @Override
    public Object dispatch(int event, Object... data) {
        return handle(event, data);
    }
}
