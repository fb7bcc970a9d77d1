package app.core

public interface Cell<R>
