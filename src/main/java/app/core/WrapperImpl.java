package app.core;


public class WrapperImpl extends Wrapper {
    public WrapperImpl(Object a0) {
    }

}
