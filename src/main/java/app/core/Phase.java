package app.core;

public enum Phase {
   FIRST, SECOND, THIRD, FOURTH;
}
