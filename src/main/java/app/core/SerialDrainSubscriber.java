package app.core;


public class SerialDrainSubscriber {
}
