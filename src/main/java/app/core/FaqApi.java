/*
 * Describes a Retrofit endpoint that fetches a FAQ list as JSON from a path chosen at call time.
 * The parsed FAQListBean is handed to the callback asynchronously.
 */
package app.core;

import es.velriria.caixabanksign.common.configuration.model.FAQListBean;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Path;

public interface FaqApi {

    @GET("/{path}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    public void faqListFilePRO(@Path(value = "path", encode = false) String str, Callback<FAQListBean> callback);

    public Object dispatch(int id, Object... args);

}
