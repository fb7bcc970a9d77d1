package app.core;


public interface HeldValue {
}
