/*
 * Retrofit declaration of an asynchronous GET for a JSON config file, delivering the parsed
 * ConfigurationBean to the callback; fileName "main" requests "/main.config.json".
 */
package app.core;

import es.velriria.caixabanksign.common.configuration.model.ConfigurationBean;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Path;

public interface ConfigService {
    @GET("/{fileName}.config.json")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void configFile(@Path("fileName") String fileName, Callback<ConfigurationBean> callback);
}
