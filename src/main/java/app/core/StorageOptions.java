package app.core;

public enum StorageOptions {
   DEFAULT_MODE;
}
