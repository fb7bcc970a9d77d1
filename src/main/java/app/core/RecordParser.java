package app.core;


public class RecordParser {
    public RecordParser(Object a0) {
    }

    public Object result;
    public Object flagC;
    public Object flagA;
    public Object payload;
    public static <R> R failure(Object a0) { return null; }
}
