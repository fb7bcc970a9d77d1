package app.core;


public class NotifyingDelegate {
}
