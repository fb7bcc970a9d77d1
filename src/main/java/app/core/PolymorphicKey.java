package app.core;


public interface PolymorphicKey {
}
