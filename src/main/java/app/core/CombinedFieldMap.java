package app.core;


public class CombinedFieldMap {
}
