package app.core;


// what a count query runs with: the connection provider and the reader of its rows
public class QueryParams {
    public RowMapper fetchSize;
    public AppComponent sql;
}
