/*
 * Named flow set with retry settings, named step lists and named scripts, looked up by name below.
 */
package com.albenor.auth.domain.model

import androidx.annotation.Keep

@Keep
data class CaptchaFlowAuto(
    val name: String,
    val retry: Retry,
    val flows: List<Flow>,
    val scripts: List<Script>,
    var successDesc: Int,
    var successLabelCta: Int
) {

    fun getFlow(name: String): List<Step> {
        // The first flow with a matching name wins, and no match gives an empty list.
        return flows.firstOrNull { it.name == name }?.steps ?: emptyList()
    }

    fun getScript(name: String): Script {
        // No match returns a Script built from three empty strings rather than null.
        return scripts.firstOrNull { it.name == name } ?: Script("", "", "")
    }
}
