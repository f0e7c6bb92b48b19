/*
 * Fetches sticker header lists and sticker packs over HTTP and publishes each result through
 * LiveData for observers. A caller first asks for headers with a sticker type, and getHeader sends
 * a multipart form built by setHeaderBody only while headerList holds no items. For a chosen
 * header, getPack sends a form built by setPacksBody from that header's id and access, unless the
 * header is marked offline. Each response callback replaces the held value with the response body,
 * which Retrofit leaves null for an unsuccessful HTTP status.
 */
package viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.Api
import com.google.gson.GsonBuilder
import models.HeaderResponse
import models.PacksResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class StickerListViewModal : ViewModel() {
    @JvmField
    var packBodyList: MutableLiveData<MutableList<PacksResponse>>?=null

    @JvmField
    val AppAccessType = "1"

    /**
     * Sent as the limit field of both forms, always paired with index 0.
     */
    @JvmField
    val respnoseLimit = 400

    /**
     * Kept so the next loadStickersPack can cancel a request that is still pending.
     */
    private var packCall: Call<MutableList<PacksResponse>>? = null

    /**
     * Every call that is not offline sends a new request and cancels the one still pending, so
     * only the latest header's response sets the shared value.
     */
    fun getPack(header: HeaderResponse): LiveData<MutableList<PacksResponse>>{
        // Created lazily, so the field stays null until the first getPack call.
        if (packBodyList ==null)
            packBodyList = MutableLiveData()
        // An offline header triggers no request, and the caller gets whatever value an earlier
        // online header left, or none.
        if(!header.offlinePackStatus)
            loadStickersPack(setPacksBody(header))
        return packBodyList!!
    }

    fun loadStickersPack(packsBody: RequestBody) {
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("sticker.base.url", "https://api.sticker-service.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)

        packCall?.cancel()
        packCall = api.getStickerPack(packsBody)
        packCall?.enqueue(object : Callback<MutableList<PacksResponse>> {
            override fun onResponse(
                call: Call<MutableList<PacksResponse>>,
                response: Response<MutableList<PacksResponse>>
            ) {
               // An unsuccessful status gives a null body, so observers receive null here, whereas
               // onFailure leaves the value as it was.
               packBodyList?.value = response.body()
               Log.e("StickerModal", packBodyList?.value?.size.toString())

            }

            // The value is left unchanged on failure, and on a cancelled call.
            override fun onFailure(call: Call<MutableList<PacksResponse>>, t: Throwable) {
                Log.d("call", "onFailure: ${t.message}")

            }

        })
    }


    @JvmField
    val headerList: MutableLiveData<List<HeaderResponse>> = MutableLiveData()
    fun getHeader(stickerType: String): LiveData<List<HeaderResponse>> {
        // Once a non-empty list has arrived, later calls reuse it whatever stickerType they pass.
        // A null or empty body lets the next call send the request again.
        if (headerList.value.isNullOrEmpty()){
        loadStickersHeader(setHeaderBody(stickerType))}
        return headerList
    }

    fun loadStickersHeader(requestBody: RequestBody) {
        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        var gson = GsonBuilder()
            .setLenient()
            .create()
        // Client with auth headers; it is not attached to the Retrofit instance below
        var okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val newRequest = chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .header("Authorization", "Bearer YOUR_API_TOKEN")
                    .build()
                chain.proceed(newRequest)
            }
            .build()
        var api = Retrofit.Builder()
            .baseUrl(System.getProperty("sticker.base.url", "https://api.sticker-service.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(Api::class.java)

            api.getStickerHeader(requestBody)
                .enqueue(object : Callback<List<HeaderResponse>> {
                override fun onResponse(
                    call: Call<List<HeaderResponse>>,
                    response: Response<List<HeaderResponse>>
                ) {
                    Log.d("call", "onSuccess: ")
                        // setValue must run on the main thread, and Retrofit on Android delivers
                        // its callbacks there.
                        headerList.value = response.body()


                }

                override fun onFailure(call: Call<List<HeaderResponse>>, t: Throwable) {
                    Log.d("call", "onFailure: ${t.message}")

                }
            })

    }

    /**
     * Only the option field varies. For example, stickerType "gif" gives trending=1, common=1,
     * app=1, index=0, limit=400, option=gif.
     */
    fun setHeaderBody(stickerType: String): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("trending", 1.toString())
            .addFormDataPart("common", 1.toString())
            .addFormDataPart("app", 1.toString())
            .addFormDataPart("index", 0.toString())
            .addFormDataPart("limit", respnoseLimit.toString())
            .addFormDataPart("option", "${stickerType}")
            .build()
    }

    /**
     * A header with id 12 and access 2 yields cat_id=12, access=2, index=0, limit=400. The id and
     * access fields are written through string templates, so a null field is sent as the text
     * "null".
     */
    fun setPacksBody(header: HeaderResponse): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("cat_id", "${header.id}")
            .addFormDataPart("access", "${header.access}")
            .addFormDataPart("index", 0.toString())
            .addFormDataPart("limit", respnoseLimit.toString())
            .build()
    }
}
