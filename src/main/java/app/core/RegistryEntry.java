package app.core;

public enum RegistryEntry {
   TAGGED, ACTIVE, QUEUED, DEFAULT;
}
