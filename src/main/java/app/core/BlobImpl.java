package app.core;


public class BlobImpl {
}
