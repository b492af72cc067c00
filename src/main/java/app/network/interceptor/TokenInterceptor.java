/*
 * OkHttp interceptor that appends the saved session token as a token query parameter to outgoing
 * requests and checks each reply for an expired-token code. The reply body is read in full and
 * parsed as LogisStatusVo. A code of 1001 posts an EventMessage on the default EventBus, and the
 * reply is rebuilt from the buffered text either way.
 */
package app.network.interceptor;

import android.text.TextUtils;

import app.common.event.EventMessage;
import app.common.util.PreferenceUtil;

import com.google.gson.Gson;
import com.weldadex.network.func.LogisStatusVo;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 给请求追加token参数，并在返回码为1001时发送事件
 */
public class TokenInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String token = PreferenceUtil.getStringValue("shared_preference_token", null);
        if (!TextUtils.isEmpty(token)) {
            // addQueryParameter appends rather than replaces, so a/b?x=1 becomes a/b?x=1&token=T,
            // and a URL that already has a token gets a second one.
            HttpUrl.Builder builder = request.url()
                    .newBuilder()
                    .scheme(request.url().scheme())
                    .host(request.url().host())
                    .addQueryParameter("token", token);
            Request.Builder newBuilder = request.newBuilder();
            // Method and body are carried over so a POST form body survives the URL change.
            Request newRequest = newBuilder.method(request.method(), request.body()).url(builder.build()).build();
            request = newRequest;
        }

        Response originalResponse = chain.proceed(request);
        MediaType
                mediaType =
                originalResponse.body().contentType();
        // string() consumes the one-shot body, so the response has to be rebuilt with a new body
        // made from content before it is returned.
        String content = originalResponse.body().string();

        try {
            LogisStatusVo resultStatus = new Gson().fromJson(content, LogisStatusVo.class);
            if (resultStatus.getCode() == 1001) {//token失效
                EventBus.getDefault().post(new EventMessage(0x2000, null));
                return originalResponse.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            }
        } catch (Exception e) {
            // An empty or non-JSON reply lands here (Gson returns null for empty text), and the
            // reply is passed on unchanged.
            e.printStackTrace();
        }

        return originalResponse.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
