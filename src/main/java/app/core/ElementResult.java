package app.core;

public enum ElementResult {
   INSTANCE;
}
