package app.core;


public class WrapperImpl {
    public WrapperImpl(Object a0) {
    }

}
