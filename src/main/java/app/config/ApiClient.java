package app.config;

import java.util.concurrent.TimeUnit;

import app.owner.net.SslConfig;
import app.network.interceptor.TokenInterceptor;
import com.valsavan.base.api.network.ApiManager;
import com.valsavan.base.http.interceptor.BaseInterceptor;
import okhttp3.OkHttpClient;

public class ApiClient {
    private static BaseInterceptor baseInterceptor = new BaseInterceptor();
    private static TokenInterceptor requestInterceptor = new TokenInterceptor();

    /**
     * Built once at class load, so SslConfig is queried then. OkHttp runs interceptors in the
     * order they are added, baseInterceptor before requestInterceptor. Connect, read and write
     * each time out after 60 seconds.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(baseInterceptor)
            .addInterceptor(requestInterceptor)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .sslSocketFactory(SslConfig.getSSLSocketFactory())
            .hostnameVerifier(SslConfig.getHostnameVerifier())
            .build();

    public static void init(){
        // The system property app.server, where set, points the app at another server (the
        // stand-in on this machine); the address below stays the default.
        ApiManager.init(System.getProperty("app.server", "https://service.example/"));
        ApiManager.setClient(httpClient);
    }
}
