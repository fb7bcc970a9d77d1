package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

/** A Java function that scripts call with a receiver and arguments. */
public interface JsCallback {
    Object invoke(JSObject receiver, JSArray args);
}
