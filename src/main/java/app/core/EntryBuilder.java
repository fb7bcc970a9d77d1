package app.core;


public class EntryBuilder {
}
