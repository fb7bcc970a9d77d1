package app.core;


public class EntryValueWriter {
}
