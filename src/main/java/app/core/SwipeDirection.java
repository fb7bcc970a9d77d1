package app.core;

// The direction a touch moved in (SingleFromCallable3.swipeDirection): none, mostly sideways or mostly up/down.
public enum SwipeDirection {
    NONE,
    HORIZONTAL,
    VERTICAL
}
