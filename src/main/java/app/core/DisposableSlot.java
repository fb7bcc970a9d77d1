package app.core;


public class DisposableSlot {
}
