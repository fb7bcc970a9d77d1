package app.core;


public class QueryParams {
    public Object fetchSize;
    public Object sql;
}
