package app.core;


public class ProviderStub {
}
