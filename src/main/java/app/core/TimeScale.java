package app.core;

public enum TimeScale {
   BASE;
}
