package app.core;


public class EmptyDrainable {
}
