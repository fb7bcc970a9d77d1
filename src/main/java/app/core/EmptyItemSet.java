package app.core;

public enum EmptyItemSet {
   EMPTY;
}
