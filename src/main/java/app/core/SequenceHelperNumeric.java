package app.core;


public interface SequenceHelperNumeric {
}
