package app.core;

public final class RxPaint {

}
