package app.core;

public class Placeholder8 {
}
