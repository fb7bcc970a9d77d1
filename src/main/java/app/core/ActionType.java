package app.core;

public enum ActionType {
   FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH;
}
