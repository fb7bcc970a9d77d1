package app.core;


public class BlobImpl {
    public BlobImpl(Object a0) {
    }

}
