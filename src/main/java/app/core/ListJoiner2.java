package app.core;


public final class ListJoiner2 {
    private ListJoiner2() {
    }

}
