/*
 * Gives the server repositories a Retrofit factory and a wrapper that turns the outcome of each
 * call into a DataResult value. Subclasses create their services lazily through
 * createServiceForOneCode and put every call inside request, so callers test the type of the
 * result instead of catching.
 */
package com.dorritor.ec.app.domain.common

import com.dorritor.ja.catalogue.common.DefaultAppConfig
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of the repositories that call the server: it creates their Retrofit services and turns the
 * outcome of each call into a DataResult.
 */
abstract class BaseRemoteRepository {

    /**
     * Reads the base URL each time it is called and reuses the one client that all repositories
     * share.
     */
    fun <S> createServiceForOneCode(service: Class<S>): S = Retrofit.Builder()
        .baseUrl(DefaultAppConfig.shared.apiBaseURL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    /**
     * The entity on success, FailureResponse(code, body) for an HTTP error, otherwise the exception
     * itself (an IOException when the network fails). Cancellation still propagates.
     */
    suspend fun <T : Any> request(call: suspend () -> T): DataResult<T> = try {
        call()
    } catch (e: HttpException) {
        FailureResponse(e.code(), e.response()?.errorBody()?.string())
    } catch (e: CancellationException) {
        // This catch must come before the Exception catch, which would otherwise swallow
        // cancellation and return it as a result.
        throw e
    } catch (e: Exception) {
        e
    }

    companion object {
        private val client = OkHttpClient()
    }
}
