package app.core;

public interface LabelledState {

   String getLabel();

   boolean isEnabled();

   Object invoke(int value, Object[] array);
}
