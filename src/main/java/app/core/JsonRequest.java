/*
 * Turns a JSON response into a media object and reports the outcome to a handler. parseResponse
 * and onPostExecute each pass a fixed call code to handleCall. One case parses the JSON and
 * resolves each child against the configured name. Another delivers either the parsed bookmark or
 * the error list to the handler. Other codes go to the superclass dispatcher, and any throwable is
 * rethrown unchecked.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Emits(events = {})
@ListensFor(events = {})
public class JsonRequest extends AnalyticsRequestTask implements EventSource {

    public AbstractEventHandler handler;

    @Deprecated
    public JsonRequest(@NonNull Tracker3 reporter, @NonNull String token, @Nullable Map<String, String> headers,
            @NonNull String endPoint, @NonNull String id) {
        // Folds the header map into a request configuration and defers to the five-argument
        // constructor.
        this(reporter, token,
             new RequestBuilder().addHeaders(headers).build(),
             endPoint, id
        );
    }

    @Deprecated
    public JsonRequest(@NonNull Tracker3 reporter, @NonNull String token, @Nullable Map<String, String> headers,
        @Nullable Map<String, String> params, @NonNull String endPoint, @NonNull String id) {
        // Same as above, but the query parameters are added to the configuration as well.
        this(reporter, token,
             new RequestBuilder().addHeaders(headers).addParams(params).build(),
             endPoint, id
        );
    }


    public JsonRequest(@NonNull Tracker3 reporter, @NonNull String token, @NonNull PlayerConfig requestParams,
        @NonNull String endPoint) {
        // Passes an empty id to the superclass.
        super(reporter, token, requestParams, endPoint, "");
    }


    public JsonRequest(@NonNull Tracker3 reporter, @NonNull String token, @NonNull PlayerConfig requestParams,
        @NonNull String endPoint, @NonNull String id) {
        super(reporter, token, requestParams, endPoint, id);
    }

    // Routes a call code to the matching body; unknown codes go to the superclass.
    private Object handleCall(int i, Object... objArr) {
        try {
            Bookmark video = null;
            int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (code) {
                case 3:
                    {
                        // The parser also receives the reporter along with the JSON object.
                        video = MediaJsonParser.parseVideo((JSONObject) objArr[0], reporter);
                        TargetResolver targetResolver = new ResolverChain();
                        // Each child is resolved relative to config.name; the parsed object is
                        // returned after the switch.
                        for (DrmLicense child : video.getBookmarkChildren()) {
                            targetResolver.resolveRelative(child, config.name);
                        }
                        break;
                    }
                case 13:
                    {
                        ResultWrapper result = (ResultWrapper) objArr[0];
                        Bookmark bookmark = (Bookmark) result.value;
                        // A non-null value counts as success, and the errors are then not
                        // consulted; handler must already be set for either branch.
                        if (bookmark != null) {
                            handler.handleBookmark(bookmark);
                            break;
                        }
                        // The handler gets a read-only view, so it cannot alter the result's error
                        // list.
                        List errors = Collections.unmodifiableList(result.errors);
                        handler.handleErrors(errors);
                        // An error is also recorded as an event with its message only when it is
                        // the sole error. With zero errors or several, nothing is recorded.
                        if (errors.size() == 1) {
                            recordEvent(handler, ((ApiError) errors.get(0)).getMessage());
                        }
                        break;
                    }
                default:
                    return super.dispatch(code, objArr);
            }
            // The result-delivery case leaves video null, so only the parsing case returns an
            // object.
            return video;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPostExecute(Object response) {
        handleCall(250585, response);
    }

    @Override
    public Object parseResponse(@NonNull JSONObject response) throws Exception {
        return handleCall(586869, response);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // whether it is checked or not. The declared RuntimeException return lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
