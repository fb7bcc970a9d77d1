package app.core;


public class ProviderStub {
    public ProviderStub(Object a0) {
    }

}
