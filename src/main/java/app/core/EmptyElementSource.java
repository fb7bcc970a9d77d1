package app.core;

public enum EmptyElementSource {
   INSTANCE;
}
