package app.core;

public enum OptionKind {
   FIRST, SECOND, THIRD;
}
