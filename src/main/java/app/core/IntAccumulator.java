package app.core;

public enum IntAccumulator {
   INSTANCE;
}
