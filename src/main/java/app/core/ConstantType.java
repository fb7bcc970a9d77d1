package app.core;


public class ConstantType {
}
