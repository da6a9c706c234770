/*
 * Bundles retry settings, named step flows and scripts, with name lookups for each.
 */
package io.solvevia.android.data.entity

data class CaptchaFlowAuto(
    val name: String,
    val retry: Retry,
    val flows: List<Flow>,
    val scripts: List<Script>,
    var successDesc:Int,
    var successLabelCta: Int
) {
    fun getFlow(name: String): List<Step> {
        // The first match wins, and an unknown name returns no steps instead of null.
        return flows.find { it.name == name }?.steps ?: emptyList()
    }

    fun getScript(name: String): Script {
        // A missing name falls back to a Script with empty fields, never null.
        return scripts.find { it.name == name } ?: Script("","","")
    }
}
