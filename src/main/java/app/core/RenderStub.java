package app.core;

public class RenderStub {
}
