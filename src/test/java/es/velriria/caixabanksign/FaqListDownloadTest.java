package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import app.core.FaqApi;
import com.sun.net.httpserver.HttpServer;
import es.velriria.caixabanksign.common.configuration.model.FAQListBean;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.client.UrlConnectionClient;

/** The FAQ list is fetched through FaqApi (Retrofit 1 + Gson) and parsed into FAQListBean. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaqListDownloadTest {
    @Test
    public void faqListIsFetchedAndParsed() throws Exception {
        String json = "{\"version\":\"7\",\"localizableFAQList\":[{\"id\":\"q1\",\"localizedQuestions\":"
                + "{\"es\":{\"pregunta\":\"P\",\"respuesta\":\"R\"}}}],\"localizableVideoList\":[{\"id\":\"v1\","
                + "\"localizedVideos\":{\"es\":{\"brightcoveid\":\"42\",\"title\":\"T\"}}}]}";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> path = new AtomicReference<>();
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            FaqApi api = new RestAdapter.Builder()
                    .setEndpoint("http://127.0.0.1:" + server.getAddress().getPort())
                    .setClient(new UrlConnectionClient())
                    .setExecutors(Runnable::run, Runnable::run)
                    .build().create(FaqApi.class);
            AtomicReference<FAQListBean> result = new AtomicReference<>();
            AtomicReference<RetrofitError> failure = new AtomicReference<>();
            api.faqListFilePRO("help/faq.json", new Callback<FAQListBean>() {
                @Override public void success(FAQListBean bean, Response response) { result.set(bean); }
                @Override public void failure(RetrofitError error) { failure.set(error); }
            });
            assertNull(failure.get());
            assertEquals("/help/faq.json", path.get());
            FAQListBean bean = result.get();
            assertEquals("7", bean.getVersion());
            assertEquals("R", bean.getLocalizableFAQList().get(0).getLocalizedQuestionList().get("es").getAnswer());
            assertEquals("P", bean.getLocalizableFAQList().get(0).getLocalizedQuestionList().get("es").getQuestion());
            assertEquals("42", bean.getLocalizableVideoList().get(0).getLocalizedVideoList().get("es").getBrightcoveid());
        } finally {
            server.stop(0);
        }
    }
}
