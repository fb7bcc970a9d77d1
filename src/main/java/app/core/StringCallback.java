package app.core;

public interface StringCallback
{
    void onSuccess2(String s);

    void onFailure(String s);

    Object invoke(int i, Object... objArr);

}
