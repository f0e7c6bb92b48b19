/*
 * Builds a multipart form body for a sticker-header query and an HTTP client setup for a JSON API.
 * onCreate builds the body with setHeaderBody and passes it to loadStickersHeader. That method
 * creates an OkHttp client whose interceptor adds fixed headers to each request, then a Retrofit
 * instance that uses the client and a lenient Gson converter.
 */
package activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SimpleRequestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Header
        RequestBody headerBody = setHeaderBody();
        loadStickersHeader(headerBody);
    }

    public final RequestBody setHeaderBody() {

        // Every form value is sent as a string: trending, common and app are 1, index is 0, limit
        // is 100 and option is single.
        String stickerTrending = "1";
        String stickerCommon = "1";
        String stickerApp = "1";
        String stickerIndex = "0";
        String stickerLimit = "100";
        String stickerOption = "single";

        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("trending", stickerTrending)
                .addFormDataPart("common", stickerCommon)
                .addFormDataPart("app", stickerApp)
                .addFormDataPart("index", stickerIndex)
                .addFormDataPart("limit", stickerLimit)
                .addFormDataPart("option", stickerOption)
                .build();

    }
    public final void loadStickersHeader(final RequestBody headerBody) {
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // header() replaces any existing value with the same name instead of adding a
                // second one, so Accept and Authorization each appear once on every request
                // through this client.
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Accept", "application/json")
                        .header("Authorization", "Bearer YOUR_API_TOKEN");

                Request request = requestBuilder.build();
                // proceed sends the rebuilt request down the chain and returns its response
                // unchanged.
                return chain.proceed(request);
            }
        }).build();

        // Retrofit requires the base URL to end with a slash, and the converter maps JSON bodies
        // with the lenient Gson built above.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.stickerhub.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

}
