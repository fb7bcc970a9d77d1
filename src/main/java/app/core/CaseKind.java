package app.core;

public enum CaseKind {
   ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA;
}
