package app.core;

public interface ActionHost {

   void onPostCreate(Object obj);

   Object dispatch(int value, Object[] array);
}
