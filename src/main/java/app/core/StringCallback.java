/*
 * Declares String success and failure callbacks, a selector invoke, and a decodeString that
 * returns its input.
 */
package app.core;

public interface StringCallback
{
    void onSuccess2(String s);

    void onFailure(String s);

    Object invoke(int i, Object... objArr);

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
