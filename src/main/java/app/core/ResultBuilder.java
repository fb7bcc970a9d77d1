package app.core;


public interface ResultBuilder {
}
