package app.core;


public interface Decrypter {
}
