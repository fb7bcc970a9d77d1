/*
 * Runs an analytics request whose JSON reply becomes a DrmLicense, then hands the outcome to a
 * handler. parseResponse turns the JSON into a license, resolves it against the configuration name
 * and returns the result. onPostExecute receives a holder carrying either that license or a list
 * of errors. Both go through one dispatch, which picks a case from the code's remainder modulo a
 * seed-derived value. Other remainders pass to the superclass, and any failure is rethrown
 * unwrapped.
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

@ListensFor(events = {})
@Emits(events = {})
public class JsonAsyncTask extends AnalyticsRequestTask implements EventSource {

    // The deprecated forms fold the header map into a PlayerConfig through RequestBuilder, and the
    // second form also folds in the extra parameter map, before reaching the main constructors.
    @Deprecated
    public JsonAsyncTask(@NonNull Tracker3 response, @NonNull String reporter, @Nullable Map<String, String> requestParams, @NonNull String components, @NonNull String configuration) {
        this(response, reporter, new RequestBuilder().addHeaders(requestParams).build(), components, configuration);
    }

    @Deprecated
    public JsonAsyncTask(@NonNull Tracker3 response, @NonNull String reporter, @Nullable Map<String, String> requestParams, @Nullable Map<String, String> additionalParams, @NonNull String components, @NonNull String configuration) {
        this(response, reporter, new RequestBuilder().addHeaders(requestParams).addParams(additionalParams).build(), components, configuration);
    }

    public JsonAsyncTask(@NonNull Tracker3 response, @NonNull String reporter, @NonNull PlayerConfig requestParams, @NonNull String components) {
        super(response, reporter, requestParams, components, "");
    }

    public JsonAsyncTask(@NonNull Tracker3 response, @NonNull String reporter, @NonNull PlayerConfig requestParams, @NonNull String components, @NonNull String configuration) {
        super(response, reporter, requestParams, components, configuration);
    }

    // Must be assigned before a result is delivered, since the result path calls it without a null
    // check.
    public AbstractHandler2 handler;

    @Override
    public void onPostExecute(Object result) {
        dispatch(382465, result);
    }

    @Override
    public Object parseResponse(@NonNull JSONObject reporter) throws Exception {
        return (Object) dispatch(468177, reporter);
    }

    public Object dispatch(int value, Object... args) {
        try {
            DrmLicense source;
            ResolverChain responseHandler;
            ItemHolder<DrmLicense> callback;
            int selector = value % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (selector) {
                case 3:
                    source = DrmLicenseParser.parseSource((JSONObject) args[0], reporter);
                    responseHandler = new ResolverChain();
                    return responseHandler.resolveRelative(source, config.name);
                case 13:
                    callback = (ItemHolder<DrmLicense>) args[0];
                    source = callback.value;
                    if (source != null) {
                        // A present license wins, and the errors list is read only when value is
                        // null.
                        handler.handle(source);
                    } else {
                        List<ApiError> errors = Collections.unmodifiableList((List<ApiError>) callback.errors);
                        handler.logErrors(errors);
                        // A lone error is also recorded as an event carrying its message; when
                        // there are several, they are only logged.
                        if (errors.size() == 1) {
                            recordEvent(handler, errors.get(0).getMessage());
                        }
                    }
                    break;
                default:
                    return super.dispatch(selector, args);
            }
            source = null;
            return source;
        } catch (Throwable t) {
            // Checked exceptions from parsing reach the caller as they are, without a wrapping
            // RuntimeException.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
