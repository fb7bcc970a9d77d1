package app.core;

public class MergerValue {

}
