/*
 * Callback contract for a script's result object and argument array, plus a code-based dispatch
 * entry.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

public interface JsCallback2 {

    void onScriptResult(JSObject resultObj, JSArray args);

    Object dispatch(int mValue, Object... array);
}
