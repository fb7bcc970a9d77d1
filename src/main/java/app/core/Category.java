package app.core;

public enum Category {
   PRIMARY, SECONDARY, TERTIARY, QUATERNARY;
}
