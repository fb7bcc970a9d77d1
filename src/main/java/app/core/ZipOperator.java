package app.core;


public final class ZipOperator {
    private ZipOperator() {
    }

}
