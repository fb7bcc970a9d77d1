package app.core;

public class OuterJoinOperator2 {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
