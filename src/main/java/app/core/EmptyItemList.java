package app.core;

public enum EmptyItemList {
   INSTANCE;
}
