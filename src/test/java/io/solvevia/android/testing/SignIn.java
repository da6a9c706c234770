package io.solvevia.android.testing;

import io.solvevia.android.App;
import io.solvevia.android.data.entity.User;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Connects a mailbox of the stand-in through the app's own auth client and stores its user as App's signed-in user. */
public final class SignIn {
    private SignIn() {
    }

    public static User as(App app, String email, String password) throws Exception {
        String token = SignedIn.INSTANCE.connect(email, password, null);
        // body() is the parsed response.
        User user = app.solveviaAPI.getUser(token).execute().body();
        user.setToken(token);
        // runBlocking on the Unconfined dispatcher runs the suspending saveUser on this thread and
        // returns only once it has finished.
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> app.userRepository.saveUser(user, c));
        return user;
    }
}
