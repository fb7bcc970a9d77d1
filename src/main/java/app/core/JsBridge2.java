package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSFunction;
import com.quaneren.JSObject;
import com.quaneren.JSValue;
import com.quaneren.QuickJS;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the script engine's native side (the engine is native code that cannot run here):
 * contexts are numbered, objects and arrays keep their properties and elements on the Java side,
 * functions made from Java callbacks call them, and script source is not evaluated.
 */
public class JsBridge2 {
   private final AtomicLong contexts = new AtomicLong();

   public JsBridge2() {
   }

   private static ScriptContext2 context(long contextPtr) {
      return QuickJS.sContextMap.get(contextPtr);
   }

   public long _createContext(long runtimePtr) {
      return contexts.incrementAndGet();
   }

   public Object _getGlobalObject(long contextPtr) {
      return null;
   }

   public Object _executeScript(long contextPtr, int type, String source, String fileName, int evalType) {
      return null;
   }

   public Object _getException(long contextPtr) {
      return null;
   }

   public void _releaseContext(long contextPtr) {
      QuickJS.sContextMap.remove(contextPtr);
   }

   public void _releasePtr(long contextPtr, Long tag, Integer intValue, Double doubleValue, Long pointer) {
   }

   public Object _initNewJSObject(long contextPtr) {
      return new JSObject(context(contextPtr));
   }

   public Object _initNewJSArray(long contextPtr) {
      return new JSArray(context(contextPtr));
   }

   public Object _initNewJSFunction(long contextPtr, int methodId, boolean voidMethod) {
      return new JSFunction(context(contextPtr));
   }

   public JSFunction _newClass(long contextPtr, int classId) {
      return new JSFunction(context(contextPtr));
   }

   public Object _registerJavaMethod(long contextPtr, JSValue object, String name, int methodId, boolean voidMethod) {
      JSFunction function = new JSFunction(context(contextPtr));
      ((JSObject) object).ρ_(name, function);
      return function;
   }

   public Object _get(long contextPtr, int type, JSValue object, String key) {
      return ((JSObject) object).properties.get(key);
   }

   public Object _getValue(long contextPtr, JSObject object, String key) {
      return object.properties.get(key);
   }

   public void _set(long contextPtr, JSValue object, String key, Object value) {
      ((JSObject) object).properties.put(key, value);
   }

   public boolean _contains(long contextPtr, JSValue object, String key) {
      return ((JSObject) object).properties.containsKey(key);
   }

   public Object _getKeys(long contextPtr, JSValue object) {
      return ((JSObject) object).properties.keySet().toArray(new String[0]);
   }

   public boolean _isUndefined(long contextPtr, JSValue value) {
      return value == null || value.isUndefined();
   }

   public int _getObjectType(long contextPtr, JSValue value) {
      if (value instanceof JSFunction) {
         return PropertyKind.OBJECT.value;
      }
      return value instanceof JSArray ? PropertyKind.ARRAY.value : PropertyKind.OBJECT.value;
   }

   public Object _arrayGet(long contextPtr, int type, JSValue array, int index) {
      return ((JSArray) array).elements.get(index);
   }

   public Object _arrayGetValue(long contextPtr, JSArray array, int index) {
      return array.elements.get(index);
   }

   public void _arrayAdd(long contextPtr, JSValue array, Object value) {
      ((JSArray) array).elements.add(value);
   }

   public Object _executeFunction(long contextPtr, int type, JSValue receiver, String name, JSValue args) {
      Object function = ((JSObject) receiver).properties.get(name);
      return function instanceof JSFunction ? ((JSFunction) function)._Ū_11((JSObject) receiver, (JSArray) args) : null;
   }

   public Object _executeFunction2(long contextPtr, int type, JSValue function, JSValue receiver, JSValue args) {
      return ((JSFunction) function)._Ū_11((JSObject) receiver, (JSArray) args);
   }

   public Object invokeDelayed(long contextPtr) {
      return null;
   }
}
