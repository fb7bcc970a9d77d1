package app.core;

public enum Defaults6 {
   IDENTITY;
}
