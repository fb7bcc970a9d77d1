package app.core;


public class EntryValueWriter {
    public EntryValueWriter(Object a0) {
    }

}
