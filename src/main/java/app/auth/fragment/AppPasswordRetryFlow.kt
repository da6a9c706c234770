package app.auth.fragment

import android.view.View
import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import app.captcha.RetryClickListener
import app.captcha.CaptchaWebViewFragment
import web.WebViewEvaluator.evaluate
import com.albenor.auth.domain.model.Retry
import com.albenor.auth.domain.model.Step
import com.albenor.auth.presentation.apppassword.exception.AppPasswordFlowException
import io.solvevia.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class AppPasswordRetryFlow(
    private val steps: List<Step>,
    private val creatingAppPassword: Boolean,
    private val presenter: CaptchaWebViewFragment,
    private val appPasswordName: String,
    private val retryPolicy: Retry,
    private val flowId: String,
) {

    suspend fun run() {
        // Running with the fragment as receiver gives access to its binding, tracker and screen
        // methods, and each return@run ends the whole flow.
        presenter.run {
            delay(1000)
            try {
                // Only the last step's check writes this value, so it stays empty when that step
                // has no check.
                var result = ""

                steps.forEachIndexed { index, step ->
                    var todoResult: String? = ""
                    delay(defaultDelay)

                    val filledTodo = step.todo
                        .replace("%email", binding.login.emailInputView.getText().trim())
                        .replace("%password", binding.login.passwordInputView.getText().trim())
                        .replace("%app_pwd_name", appPasswordName)

                    var script = filledTodo
                    val maxCount = retryPolicy.maxCount
                    var intervalCount = 0
                    // Each non-"true" answer bumps intervalCount and waits intervalCount times the
                    // interval, so with interval 1000 and maxCount 3 the waits are 1000 then 2000
                    // ms and the third failure throws. A maxCount of zero or less makes even a
                    // first "true" throw, since 0 >= 0.
                    while (todoResult != "true") {
                        todoResult = evaluate(
                            webView = binding.webview,
                            script = script
                        )
                        when (todoResult) {
                            "already" -> {
                                tracker.track(
                                    AnalyticsAction.CLICK,
                                    AnalyticsEvent.IMAP_ALREADY
                                )
                                openImapLogin()
                                return@run
                            }
                            "activation" -> {
                                // Activation counts as success: it is tracked and ends the retry
                                // loop for this step.
                                tracker.track(
                                    AnalyticsAction.CLICK,
                                    AnalyticsEvent.IMAP_ACTIVATION
                                )
                                todoResult = "true"
                            }
                        }
                        if (todoResult != "true") {
                            intervalCount++
                        }
                        if (intervalCount >= maxCount) {
                            throw AppPasswordFlowException(index, 8, flowId, "todo")
                        }
                        delay(intervalCount * retryPolicy.interval)
                        script = filledTodo
                    }

                    var stopLoop = false
                    val check = step.check
                    if (check != null) {
                        val filledCheck = check
                            .replace("%email", binding.login.emailInputView.getText())
                            .replace("%password", binding.login.passwordInputView.getText())
                            .replace("%app_pwd_name", appPasswordName)

                        var checkResult: String? = ""
                        var intervalCount = 0
                        var currentTodo = filledCheck
                        while (checkResult != "true") {
                            checkResult = evaluate(
                                webView = binding.webview,
                                script = currentTodo
                            )
                            if (index == steps.size - 1) {
                                // the last step's check result is the result of the whole flow
                                result = checkResult!!
                                stopLoop = true
                                break
                            }
                            when (checkResult) {
                                "loginError" -> {
                                    // loginError leaves run entirely, so no later step runs after
                                    // the invalid credentials screen.
                                    showInvalidCredentials()
                                    stopLoop = true
                                    return@run
                                }
                                "logged" -> {
                                    // A logged-in answer reveals the WebView and progress bar and
                                    // counts as a passed check.
                                    updateViewVisibility(
                                        webView = true,
                                        progressBar = true
                                    )
                                    checkResult = "true"
                                }
                            }
                            if (checkResult != "true") {
                                intervalCount++
                            }
                            if (intervalCount >= maxCount) {
                                throw AppPasswordFlowException(index, 8, flowId, "check")
                            }
                            delay(intervalCount * retryPolicy.interval)
                        }
                        if (stopLoop) {
                            // go on with the next step without the pause
                            return@forEachIndexed
                        }
                    }
                    // Short pause between steps, reached only when the check did not stop the
                    // loop.
                    delay(500)
                }

                if (creatingAppPassword) {
                    // In creation mode the raw result is handed to the app password login whatever
                    // its value.
                    openAppPasswordLogin(result)
                } else {
                    // Otherwise a result that is neither "null" nor "true" is treated as captcha
                    // content to display.
                    if (result != "null" && result != "true") {
                        showCaptchaImage(result)
                        bindListeners()
                    }
                }
            } catch (e: Exception) {
                // Cancellation ends the flow quietly, with no error screen and no report.
                if (e is CancellationException) {
                    return@run
                }
                with(binding) {
                    // Creation mode uses the app password error layout and a full retry, while
                    // login mode retries only the captcha.
                    if (creatingAppPassword) {
                        with(appPasswordParent) {
                            imageView.setImageResource(R.drawable.ic_illustration_technical_error)
                            subtitleView.setText(R.string.error_app_password_creation)
                            titleView.setText(R.string.error_app_password_fail_desc)
                            button.visibility = View.VISIBLE
                            animationView.visibility = View.GONE
                            updateViewVisibility()
                            button.setOnClickListener(RetryClickListener(
                                onlyCaptcha = false,
                                presenter = this@run
                            ))
                        }
                    } else {
                        with(loginParent) {
                            imageView.setImageResource(R.drawable.ic_illustration_technical_error)
                            subtitleView.text = getString(R.string.login_provider_imap_error_title)
                            titleView.setText(R.string.login_provider_imap_error_description_gmx)
                            button.visibility = View.VISIBLE
                            animationView.visibility = View.GONE
                            updateViewVisibility()
                            button.setOnClickListener(RetryClickListener(
                                onlyCaptcha = true,
                                presenter = this@run
                            ))
                        }
                    }
                }
                // The error is reported after the error screen is in place.
                tracker.report(e)
            }
        }
    }
}
