package app.core;

public enum Stage {
   ALPHA, BETA, GAMMA, INITIAL, PENDING, ACTIVE, DONE;
}
