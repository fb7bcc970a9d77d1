package app.core;

/** The owner that Interval, ErrorDetails and MessageFormatter2 instances are created for (their outer instance). */
public class Environment2 {
}
