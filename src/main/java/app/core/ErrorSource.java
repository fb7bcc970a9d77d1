package app.core;

public enum ErrorSource {
   WHITE_BOX;
}
