package app.core;


public class IntIndexedFailure {
}
