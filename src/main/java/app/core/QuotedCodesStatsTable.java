package app.core;


public class QuotedCodesStatsTable {
    public boolean hasNext() { return false; }
    public <R> R decrypt() { return null; }
}
