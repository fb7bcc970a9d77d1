package app.core;

public enum BlankList {
   INSTANCE;
}
