package app.core;

// A function of an int (a Kotlin (Int) -> R); IntMapFunction applies it to each element read as an int.
public interface IntMapping {
   Object mapInt(int value);
}
