package app.core;

public class RxPaint {

}
