package app.core;


public class UpstreamArbiter {
}
