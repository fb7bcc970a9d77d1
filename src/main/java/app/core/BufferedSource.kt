package app.core

// A source that keeps a buffer of what it has read (the web socket's and connection's reading side).
interface BufferedSource : ByteSource
