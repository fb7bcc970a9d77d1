package app.core;


public final class ListJoiner2 {
    private ListJoiner2() {
    }

    public static <R> R join(Object a0, Object a1) { return null; }
}
