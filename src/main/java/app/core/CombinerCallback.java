package app.core;


public class CombinerCallback {
}
