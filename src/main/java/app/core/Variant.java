package app.core;

public enum Variant {
   FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA, ETA, THETA, IOTA, KAPPA, LAMBDA, MU, NU, XI, OMICRON, PI;
   public Object format;
   public Object url;
}
