package app.core;


public class LiftedSource {
}
