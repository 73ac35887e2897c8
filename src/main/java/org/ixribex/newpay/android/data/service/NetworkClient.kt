/*
 * Builds one Retrofit instance when the object is first used, with a logging OkHttp client, Gson
 * conversion and RxJava2 call adaptation. It then exposes NetworkApi through api and getContent.
 * Because getContent passes its argument as @Url, an absolute URL replaces the base URL and a
 * relative one resolves against it.
 */
package org.ixribex.newpay.android.data.service

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.OkHttpClient

import org.ixribex.newpay.android.utils.LogInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkClient {

    var api: NetworkApi

    init {

        val httpClient = OkHttpClient().newBuilder()
            .addInterceptor(LogInterceptor())
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.ixribex.org")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        api = retrofit.create(NetworkApi::class.java)
    }

    fun getContent(url: String): Observable<Response<HashMap<String, Any>>> {
        // Forwards unchanged, so the Observable is the one Retrofit created, and nothing is sent
        // until it is subscribed.
        return api.getContent(url)
    }
}
