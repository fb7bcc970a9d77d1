package app.core;


public class LongIndexedFailure {
}
