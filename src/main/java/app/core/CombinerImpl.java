package app.core;


public class CombinerImpl {
}
