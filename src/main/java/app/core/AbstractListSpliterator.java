package app.core;

public enum AbstractListSpliterator {
   OTHER;
}
