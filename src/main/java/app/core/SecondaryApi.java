package app.core;

import es.velriria.caixabanksign.login.business.model.SIAVALIssueCertEntrada;
import es.velriria.caixabanksign.login.business.model.SIAVALIssueCertSalida;
import es.velriria.caixabanksign.login.business.model.SIAVALSignEntrada;
import es.velriria.caixabanksign.login.business.model.SIAVALSignSalida;

import retrofit.http.Body;
import retrofit.http.Headers;
import retrofit.http.POST;

// The signature service on ApiClientBean.secondaryEndpoint; its paths did not survive, these follow the method names.
public interface SecondaryApi {

    @POST("/sign")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void sign(@Body SIAVALSignEntrada request, ApiCallback<SIAVALSignSalida> callback);

    @POST("/issueCert")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void issueCert(@Body SIAVALIssueCertEntrada request, ApiCallback<SIAVALIssueCertSalida> callback);
}
