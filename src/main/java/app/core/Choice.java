package app.core;

public enum Choice {
   ALPHA, BETA;
}
