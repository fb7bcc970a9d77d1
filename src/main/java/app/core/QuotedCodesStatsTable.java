package app.core;


public class QuotedCodesStatsTable {
    public QuotedCodesStatsTable(Object a0) {
    }

    public boolean hasNext() { return false; }
    public <R> R decrypt() { return null; }
}
