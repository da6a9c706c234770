/*
 * Holds Microsoft sign-in settings and builds the authorization link for a code flow with PKCE.
 * authorizationUrl calls generateCodeChallenge, which makes a fresh random verifier, stores it in
 * codeVerifier, and puts its SHA-256 hash into the link, so codeVerifier must be read after that
 * call.
 */
package com.albenor.auth.remote

import android.util.Base64
import androidx.annotation.Keep
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom

@Keep
data class MicrosoftOAuthParam(
    val clientId: String,
    val redirectUri: String,
    val tenant: String,
    val scope: String,
) {
    /**
     * Encoded once at construction; as body properties these and codeVerifier are left out of
     * equals, hashCode and copy, so a copy has no verifier.
     */
    val encodedRedirectUri: String = URLEncoder.encode(redirectUri, "UTF-8")
    val encodedScope: String = URLEncoder.encode(scope, "UTF-8")
    /**
     * Reading this before any challenge is made throws; each new challenge overwrites it, so only
     * the newest link's verifier matches.
     */
    lateinit var codeVerifier: String
        private set

    private fun base64UrlEncode(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            .replace("+", "-")
            .replace("/", "_")
    }

    private fun generateCodeVerifier(): String {
        val random = SecureRandom()
        // 32 random bytes encode to a 43-character unpadded URL-safe verifier.
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        codeVerifier = base64UrlEncode(bytes)
        return codeVerifier
    }

    /**
     * The provider's sign-in page for [email] (authorization code with PKCE): each call makes a new challenge, whose
     * verifier the redirect's code is sent with.
     */
    fun authorizationUrl(email: String): String =
        "https://login.microsoftonline.com/$tenant/oauth2/v2.0/authorize?client_id=$clientId&response_type=code" +
            "&redirect_uri=$encodedRedirectUri&response_mode=query&scope=$encodedScope" +
            "&code_challenge=${generateCodeChallenge()}&code_challenge_method=S256&login_hint=${URLEncoder.encode(email, "UTF-8")}"

    /**
     * Hashes the new verifier's UTF-8 bytes; the 32-byte digest also encodes to 43 characters.
     */
    internal fun generateCodeChallenge(): String {
        val bytes = generateCodeVerifier().toByteArray()
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val digest = messageDigest.digest(bytes)
        return base64UrlEncode(digest)
    }
}
