package app.core;

public interface ActionHost {

   void onPostCreate(android.os.Bundle savedInstanceState);

   Object invoke(int value, Object... array);
}
