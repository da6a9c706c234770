/*
 * Turns a failed REST response, or a raw error JSON string, into a typed exception. The string
 * "message" field of the JSON selects the exception; most values map to shared instances or
 * objects. "invalid_arguments" additionally parses the "data" array into field errors. An unknown
 * message or an unparseable body falls back to HttpException when a response is available, and
 * otherwise to a RuntimeException that carries the JSON.
 */
package io.solvevia.android.data.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import io.solvevia.android.domain.model.AlreadyReferredException
import io.solvevia.android.domain.model.CyclingReferralCodeException
import io.solvevia.android.domain.model.InvalidArgumentsException
import io.solvevia.android.domain.model.SelfAddReferralException
import io.solvevia.android.domain.model.UnknownReferralCodeException

import retrofit2.HttpException
import retrofit2.Response

object RestExceptionHandler {

    /**
     * Expects a JSON object whose "data" member is an array of field objects; any parse or cast
     * failure is caught and turned into the same fallback as an unrecognized message.
     */
    private fun handleInvalidArgumentsException(exceptionJson: String?, response: Response<*>?): Exception {

        try {
            val dynamicPart = JsonParser.parseString(exceptionJson).asJsonObject["data"].asJsonArray
            val fieldsListType = object : TypeToken<List<InvalidArgumentsException.FieldError.Field?>?>() {}.type
            val fieldsList: List<*> = Gson().fromJson(dynamicPart, fieldsListType)
            return InvalidArgumentsException(fieldsList as List<InvalidArgumentsException.FieldError.Field>)
        } catch (e: Exception) {
            return if (response == null) RuntimeException("Could not parse json : $exceptionJson") else HttpException(response)
        }
    }

    private fun parseResponseAsException(exceptionJson: String?, response: Response<*>? = null): Exception {
        // Invalid JSON, a missing "message" key or a non-string value throws, and the empty string
        // then matches no case. Example: {"message":"timeout"} gives TimeoutException.INSTANCE,
        // while {"error":"x"} fails the lookup and ends in the else branch.
        val exceptionId: String? = try {
            JsonParser.parseString(exceptionJson).asJsonObject["message"].asString
        } catch (e: Exception) {
            ""
        }

        return when (exceptionId) {
            "unauthorized" -> UnAuthorizedException.INSTANCE
            "invalid_arguments" -> handleInvalidArgumentsException(exceptionJson, response)
            "maintenance" -> MaintenanceException.INSTANCE
            "timeout" -> TimeoutException.INSTANCE
            "invalid_credentials" -> InvalidCredentialsException.INSTANCE
            "minimum_active_account" -> MinimumActiveAccountException.INSTANCE
            "already_referred" -> AlreadyReferredException
            "self_add" -> SelfAddReferralException
            "unknown_code" -> UnknownReferralCodeException
            "cycling_referral" -> CyclingReferralCodeException
            "unknown_error" -> UnknownErrorException.INSTANCE
            else -> if (response == null) RuntimeException("Unrecognized exception with following json : $exceptionJson") else HttpException(response)
        }
    }

    fun from(response: Response<*>): Exception {
        // The error body is read once as a string, which consumes it. A missing body gives null,
        // which fails parsing and yields HttpException(response).
        return parseResponseAsException(response.errorBody()?.string(), response)
    }

    fun from(responseRaw: String): Exception {
        // Without a response, every fallback becomes a RuntimeException instead of an
        // HttpException.
        return parseResponseAsException(responseRaw)
    }

}
