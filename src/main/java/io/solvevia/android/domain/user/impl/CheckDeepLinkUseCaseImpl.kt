/*
 * Classifies a deep link URL by substring and passes its parsed code and error parameters into the
 * matching result type.
 */
package io.solvevia.android.domain.user.impl

import io.solvevia.android.domain.user.CheckDeepLinkUseCase
import io.solvevia.android.domain.user.CheckDeepLinkUseCase.Result
import io.solvevia.android.utils.UrlParamParser

class CheckDeepLinkUseCaseImpl : CheckDeepLinkUseCase {

    override fun execute(url: String): Result {
        val map = UrlParamParser.parse(url)
        val error = map["error"]
        val code = map["code"]
        // Order matters: a URL containing both markers becomes LongLink, and one containing
        // neither throws.
        return when {
            url.contains("auth-link") -> Result.LongLink(code, error)
            url.contains("magic-link") -> Result.MagicLink(code, error)
            else -> throw IllegalStateException("Not a Auth-Link nor Magic-Link")
        }
    }

}
