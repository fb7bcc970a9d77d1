package app.core;

public class Placeholder4 {}
