package app.core;

public class PlayerStub {
}
