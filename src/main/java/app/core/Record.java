package app.core;

// How the bridge takes a request payload it is handed (JsonRequestTask): DEFAULT, as it is.
public enum Record {
    DEFAULT
}
