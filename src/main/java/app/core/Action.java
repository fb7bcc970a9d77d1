package app.core;

public enum Action {
   START, UPDATE, FINISH;
}
