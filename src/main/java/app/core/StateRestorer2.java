package app.core;

public class StateRestorer2 {

}
