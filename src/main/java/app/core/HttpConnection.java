package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection extends Dispatch80 {
    public Map<String, List<String>> getRequestHeaders();
    public void addHeader(String name, String value);
    public void connect() throws IOException;
    public boolean isRequestMethodSupported(String method) throws ProtocolException;
    public String getHeaderField(String name);
    public int getResponseCode() throws IOException;
    public Map<String, List<String>> getResponseHeaders();
    public InputStream getInputStream() throws IOException;
    public boolean setLongHeader(String name, long value);

    public void disconnect();


    default Object dispatch(int id, Object... args) {
        return null;
    }
}
