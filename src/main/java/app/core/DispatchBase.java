package app.core;

import android.content.res.TypedArray;

public class DispatchBase {
    public LoaderState state = new LoaderState();
    // the same state, under the name the colour builder uses
    public LoaderState node = state;
    public DispatchBase self() { return null; }
    public Object dispatch2(int a0, Object... a1) { return null; }
    public DispatchBase applyTypedArray(TypedArray a0) { return null; }
    public DispatchBase reset() { return null; }
    public Object dispatch(int a0, Object... a1) { return null; }
}
