package com.valsavan.base.api.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services. The base URL and the OkHttp client are set once by the app
 * (app.config.ApiClient.init); ApiClient, NetworkClient, RetrofitClient, RetrofitManager and
 * ServiceFactory are other names of this class and share its state.
 */
public class ApiManager {

    private static String baseUrl;
    private static OkHttpClient client;
    private static Retrofit retrofit;
    private static Retrofit stringRetrofit;

    /**
     * Sets the base URL (ending with "/") that every service path is relative to.
     */
    public static synchronized void init(String url) {
        baseUrl = url;
        retrofit = stringRetrofit = null;
    }

    public static synchronized void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
        retrofit = stringRetrofit = null;
    }

    public static <T> T createService(Class<T> service) {
        return retrofit().create(service);
    }

    /**
     * Like createService, but a String return type receives the reply body as plain text.
     */
    public static <T> T createStringService(Class<T> service) {
        return stringRetrofit().create(service);
    }

    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = builder().addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    private static synchronized Retrofit stringRetrofit() {
        if (stringRetrofit == null) {
            stringRetrofit = builder()
                    .addConverterFactory(new StringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return stringRetrofit;
    }

    private static Retrofit.Builder builder() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (client != null) {
            builder.client(client);
        }
        return builder;
    }

    /**
     * Reads a reply body declared as String as text.
     */
    static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody body) throws IOException {
                    return body.string();
                }
            };
        }
    }
}
