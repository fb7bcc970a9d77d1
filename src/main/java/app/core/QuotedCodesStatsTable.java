package app.core;


public class QuotedCodesStatsTable {
}
