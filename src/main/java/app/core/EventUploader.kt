/*
 * Performs a single HTTP upload of an events payload when the object is closed, and records the
 * outcome in response. The caller assigns events and then calls close. close takes the API key
 * from the request's config, stamps the current UTC time, writes the JSON body, then reads the
 * status and body and maps the status to a Response subtype. The connection is disconnected on
 * every exit path.
 */
package app.core

import app.config.UploadConfig
import app.dispatch4.DebugLogger
import org.json.JSONException
import org.json.JSONObject
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal class EventUploader(
  private val request: DebugLogger,
  private val connection: HttpURLConnection,
  private val outputStream: OutputStream,
) : Closeable {

  // Request body fields; events is set by the caller before closing
  private lateinit var apiKey: String
  internal lateinit var events: String

  // Set while uploading
  private lateinit var clientUploadTime: String
  /**
   * This stays null when close ends with an exception it does not catch.
   */
  internal var response: Response? = null

  private val urlConnection = connection

  fun disconnect() = connection.disconnect()

  /**
   * events is appended without quotes, so it must already be JSON text such as an array. apiKey
   * and the timestamp go inside string quotes.
   */
  private fun writeEvents() {
    val body =
        buildString {
              append("{\"api_key\":\"")
              append(apiKey)
              append("\",\"client_upload_time\":\"")
              append(clientUploadTime)
              append("\",\"events\":")
              append(events)
              append('}')
            }
            .toByteArray(Charsets.UTF_8)
    outputStream.write(body, 0, body.size)
  }

  override fun close() {
    try {
      // This throws ClassCastException if the config is not an UploadConfig, and the outer finally
      // still disconnects.
      val config = this.request.config as UploadConfig

      this.apiKey = config.apiKey

      // Formats the current time in UTC with millisecond precision and a literal Z suffix.
      this.clientUploadTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").also {
          it.timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(System.currentTimeMillis()))

      writeEvents()
      // Closing the output stream ends the request body before the response code is read.
      outputStream.close()

      // Check response code and set result
      val responseCode = urlConnection.responseCode
      var inputStream: InputStream? = null
      try {
        inputStream =
            try {
              // For error statuses getInputStream throws IOException, so the error stream is read
              // instead.
              connection.inputStream
            } catch (e: IOException) {
              connection.errorStream
            }
        val responseBody = inputStream.bufferedReader().use { it.readText() }
        // A body that does not parse as a JSON object becomes an empty object, so the error
        // responses always receive one.
        val responseJson =
            try {
              JSONObject(responseBody)
            } catch (e: JSONException) {
              JSONObject()
            }
        when (responseCode) {
          HttpURLConnection.HTTP_OK -> response = SuccessResponse()
          HttpURLConnection.HTTP_BAD_REQUEST -> response = BadRequestResponse(responseJson)
          HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> response = PayloadTooLargeResponse(responseJson)
          // 429 is Too Many Requests, which has no constant in HttpURLConnection.
          429 -> response = RateLimitResponse(responseJson)
          HttpURLConnection.HTTP_CLIENT_TIMEOUT -> response = TimeoutResponse()
          else -> response = ErrorResponse(responseJson)
        }
      } catch (e: IOException) {
        // Any IOException while reading the response is reported as a timeout.
        response = TimeoutResponse()
      } finally {
        inputStream?.close()
      }
    } finally {
      // This runs even when the config cast, the write or the read fails.
      disconnect()
      outputStream.close()
    }
  }
}
