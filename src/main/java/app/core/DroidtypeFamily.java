package app.core;

public enum DroidtypeFamily {
   NORMAL, DROID_SANS, DROID_SERIF;
}
