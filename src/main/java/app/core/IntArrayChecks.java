package app.core;

public class IntArrayChecks {

}
