package app.core;


public interface License {
}
