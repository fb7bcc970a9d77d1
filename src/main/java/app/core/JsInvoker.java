/*
 * Declares a JavaScript call target that takes a JSObject and a JSArray, plus default dispatch
 * hooks that return null unless overridden.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

public interface JsInvoker {
    void invoke(JSObject object, JSArray args);

    default Object dispatch(int magic, Object... args) {
        return null;
    }

    default Object invokeDispatch(int id, Object... args) {
        return null;
    }
}
