package app.core;


public class ParsedInt {
    public Object value;
}
