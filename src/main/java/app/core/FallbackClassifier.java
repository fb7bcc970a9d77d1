package app.core;


public class FallbackClassifier {
}
