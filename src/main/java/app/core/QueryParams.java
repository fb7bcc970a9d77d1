package app.core;


public interface QueryParams {
}
