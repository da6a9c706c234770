package io.solvevia.android.testing;

import com.albenor.auth.remote.AuthBody;

import app.util.CommonUtils;
import io.solvevia.android.App;
import io.solvevia.android.data.entity.User;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Connects a mailbox of the stand-in through the app's own auth client and stores its user as App's signed-in user. */
public final class SignIn {
    private SignIn() {
    }

    public static User as(App app, String email, String password) throws Exception {
        String async = CommonUtils.api.auth(null, new AuthBody(email, password, null, null, null, null, null, null, null, "android", "en", false, null)).execute().body().getToken();
        CommonUtils.api.check(async).execute();
        String token = CommonUtils.api.check(async).execute().body().getResult().getToken();
        User user = app.solveviaAPI.getUser(token).execute().body();
        user.setToken(token);
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> app.userRepository.saveUser(user, c));
        return user;
    }
}
