/*
 * Fetches any URL given at call time, emitting the whole Retrofit Response with a map body.
 */
package org.ixribex.newpay.android.data.service

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface NetworkApi {
    @GET
    fun getContent(@Url url: String): Observable<Response<HashMap<String, Any>>>
}
