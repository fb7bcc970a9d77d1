package app.core;


public class IntegerSource {
}
