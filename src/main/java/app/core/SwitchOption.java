package app.core;

public enum SwitchOption {
   PRIMARY, SECONDARY;
}
