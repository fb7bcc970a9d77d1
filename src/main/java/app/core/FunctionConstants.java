package app.core;

public enum FunctionConstants {
   EMPTY, IDENTITY;
}
