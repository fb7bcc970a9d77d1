package app.core;

public class ViewTag {}
