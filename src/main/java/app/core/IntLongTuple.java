package app.core;


public interface IntLongTuple {
}
