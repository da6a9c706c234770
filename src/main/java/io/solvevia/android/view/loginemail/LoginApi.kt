package io.solvevia.android.view.loginemail

import app.util.CommonUtils
import authapi.AuthApi
import io.solvevia.android.base.mvp.BaseActivity

/** The auth service the email screen looks providers up with. */
val BaseActivity.loginApi: AuthApi get() = CommonUtils.api
