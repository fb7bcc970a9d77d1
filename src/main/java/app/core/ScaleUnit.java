package app.core;

public enum ScaleUnit {
   BASE;
}
