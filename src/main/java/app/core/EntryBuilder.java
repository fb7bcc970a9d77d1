package app.core;


public class EntryBuilder {
    public EntryBuilder(Object a0, Object a1) {
    }

}
