package app.core;

import java.io.IOException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** A plain HTTP request being built and then run (implemented by HttpRequest). */
public interface HttpRequest2 {

    HttpRequest2 addParam(Map.Entry<String, String> entry);

    HttpRequest2 setParams(Map<String, String> map);

    HttpRequest2 setJsonArray(JSONArray jsonArray);

    HttpRequest2 setTimeout(int timeout);

    HttpRequest2 setHeader(String name, String value);

    String getUrl();

    HttpRequest2 setJsonBody(JSONObject jsonObject);

    HttpRequest2 setBody(String body);

    HttpRequest2 addQueryParam(Map.Entry<String, String> entry);

    HttpRequest2 addHeader(String name, String value);

    Descriptor execute() throws IOException;

    HttpRequest2 setHeaders(Map<String, String> map);

    HttpRequest2 setRetries(int retries);

    HttpRequest2 setRetryDelay(int delay);

    Object invoke(int id, Object... args);
}
