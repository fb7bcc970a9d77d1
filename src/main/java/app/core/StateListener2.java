package app.core;

public interface StateListener2 {

    void onStart();

    void onStop();

    Object dartNoSuchMethod(int dartProcedureId, Object... args);
}
