/*
 * Retrofit service whose methods POST the given request body and return a Call yielding a list of
 * sticker headers or sticker packs.
 */
package api;

import java.util.List;

import models.HeaderResponse;
import models.PacksResponse;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Api {

    @POST("stickers/headers")
    Call<List<HeaderResponse>> getStickerHeader(@Body RequestBody body);

    @POST("stickers/packs")
    Call<List<PacksResponse>> getStickerPack(@Body RequestBody body);
}
