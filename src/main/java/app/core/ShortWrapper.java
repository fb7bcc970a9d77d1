package app.core;

public enum ShortWrapper {
   INSTANCE;
}
