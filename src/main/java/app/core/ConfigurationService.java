package app.core;

import es.velriria.caixabanksign.common.configuration.model.ConfigurationBean;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

// Fetches the JSON configuration file by name from the configuration host.
public interface ConfigurationService {

    @GET("/{file}")
    void configFile(@Path(value = "file", encode = false) String file, Callback<ConfigurationBean> callback);
}
