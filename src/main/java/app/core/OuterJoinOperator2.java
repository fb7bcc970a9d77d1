package app.core;

public final class OuterJoinOperator2 {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
