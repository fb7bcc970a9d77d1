package app.core;


public class ListCollector {
    public ListCollector(Object a0) {
    }

}
