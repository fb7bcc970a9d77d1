/*
 * Holds a DownloadManager and a request id, and implements Callable so that call() looks the id up
 * in the manager's store. The static buildRequest opens an HttpConnection for a URL and copies a
 * header map onto it. Both entry points pass a fixed key to a switch-based handler. That handler
 * picks a case from the key's remainder modulo a value built from RandomSeeds.nextInt3().
 */
package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RequestTask implements Callable {
    public final DownloadManager manager;
    public final Long id;

    public RequestTask(DownloadManager manager, Long id) {
        super();
        this.manager = manager;
        this.id = id;
    }

    /**
     * Each header name maps to a list of values, so a name can be added several times.
     */
    public static HttpConnection buildRequest(Map headers, String url) throws IOException {
        return (HttpConnection) handleStaticCall(507740, headers, url);
    }

    public static Object handleStaticCall(int key, Object... args) throws IOException {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 2: {
                Map headers = (Map) args[0];
                String url = (String) args[1];

                HttpConnection connection = LaunchClickListener.getHelper().openConnection(url);
                // Every value is added as its own header. For example, a name with the values "a"
                // and "b" leads to two addHeader calls. A name whose list is null is skipped and
                // adds no header.
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    String name = (String) entry.getKey();
                    List values = (List) entry.getValue();
                    if (values != null) {
                        for (String value : (List<String>) values) {
                            connection.addHeader(name, value);
                        }
                    }
                }
                return connection;
            }

            default:
                return null;
        }
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 517: {
                DownloadManager owner = manager;
                Long requestId = id;
                // The lookup result from the manager's store is wrapped in Optional, so call()
                // returns that wrapper rather than the bare record.
                return new Optional<>(owner.store.findById(requestId));
            }

            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        // The task takes no arguments, so the case it reaches reads only the manager and id fields
        // set in the constructor.
        return handleCall(270871);
    }

    public Object dispatch(int key, Object... args) {
        return handleCall(key, args);
    }
}
