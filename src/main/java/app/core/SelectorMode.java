package app.core;

public enum SelectorMode {
   PRIMARY, SECONDARY, TERTIARY;
}
