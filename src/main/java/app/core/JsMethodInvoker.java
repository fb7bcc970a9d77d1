package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

import java.lang.reflect.Method;

public final class JsMethodInvoker implements JsInvoker {
    public final Method method;
    public final Object target;

    public JsMethodInvoker(Method method2, Object obj) {
        this.method = method2;
        this.target = obj;
    }

    // Picks the branch by the remainder of the key against a runtime modulus.
    private Object route(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5743: {
                JSObject jSObject = (JSObject) objArr[0];
                JSArray jSArray = (JSArray) objArr[1];
                Method method2 = this.method;
                Object obj = this.target;
                try {
                    method2.invoke(obj, SplashTimer.toArgs(method2, jSArray));
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
            default:
                return null;
        }
    }

    @Override
    public final void invoke(JSObject jSObject, JSArray jSArray) {
        route(196969, jSObject, jSArray);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
