/*
 * Retrofit builds these GET calls from their annotations. Each query argument is URL-encoded and
 * appended, and Gson parses the reply. Unlike the other services, this one carries no
 * @JvmSuppressWildcards, since it has no map parameters.
 */
package com.dorritor.ec.app.domain.data.services

import com.dorritor.ec.app.domain.domain.entities.search.AssociativeWordResponse
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The calls of the search screen: suggestions, hot words and the recommendation (Certona) ids. An
 * HTTP error is thrown as retrofit2.HttpException.
 */
interface HttpBinMethodServiceForSearchWord {

    /** The search words that contain word. */
    @GET("search/associative")
    suspend fun getAssociativeWord(@Query("word") word: String): AssociativeWordResponse

    /**
     * A plain GET with no query parameters.
     */
    @GET("search/hotWords")
    suspend fun getNewHotVerify(): NewHotSearchEntity

    /** The product ids recommended for a page path (e.g. "APPSEARCH/" + search text) and scheme. */
    @GET("certona/recommend")
    suspend fun getCertonaProductId(@Query("path") path: String, @Query("scheme") scheme: String): AssociativeWordResponse
}
