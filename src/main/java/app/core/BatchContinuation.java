/*
 * Runs one of eight unrelated coroutine bodies. switching_field picks the body, and the three
 * slots $countData, $action and $state supply its inputs, with different types in each variant. e
 * starts a run: it calls b to make a fresh copy bound to the new continuation, then calls that
 * copy's m with Unit, so each run works on its own instance. The bodies in m are: split a JSON
 * file into two temporary halves (0), fill Lottie image bitmaps (1), choose a notification channel
 * to report (2), make two calls on a shared scope (3), restart an app-password login (4), update a
 * form field (5), open an OAuth redirect (6), and batch-update subscription states (7 or any other
 * value). No branch suspends, and sneakyThrow passes any throwable out of m unchanged.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.u0_2;

import app.account.SubscriptionRepositoryImpl;
import app.apppassword.web.ImapLoginViewModel;
import app.auth3.NotificationChannels;
import app.callbacks2.ChannelType;
import app.cleaning.ActivityAppPasswordBinding;
import app.core2.MultiTypeHolder;
import app.dispatch.TaggedHandler;
import app.dispatch2.AppPasswordFormBinding;
import form.FormField;
import app.signup.FormFields;
import app.signup.UserFormViewModel;
import app.storage.FileStore;
import app.util2.AppUtils;

import b6.u_2;

import com.albenor.auth.presentation.apppassword.AppPasswordFlowView;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;
import com.albenor.auth.presentation.oauth.OAuthActivity;

import kotlin.text.StringsKt;

import i0.e0_2;
import i0.y0_2;

import in.a0_2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

import io.solvevia.android.data.db.AppDatabase_Impl;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionState;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;

import app.pointer.z_2;

public final class BatchContinuation extends qm.i implements xm.e_2<Object, Object, Object> {
    /**
     * The meaning of $countData, $action and $state depends on the variant. In variant 0 they are
     * the listener, the file path and the JSON array; in variant 7 they are the subscription list,
     * the repository and the target state. $countData is not final because variant 3 fills it
     * after construction.
     */
    public final Object $action;
    public Object $countData;
    public final Object $state;
    /**
     * Chooses the branch in b and m; it is fixed at construction and carried into every copy that
     * b makes.
     */
    public final int switching_field;

    /**
     * When the third argument's static type is String, Java overload resolution picks the other
     * constructor instead, which puts the second argument in $state and the String in $action. The
     * calls in b depend on this, so reordering their arguments would swap the slots.
     */
    public BatchContinuation(Object countData, Object action, Object state, kotlin.coroutines.Continuation continuation, int i10) {
        super(2, continuation);
        this.switching_field = i10;
        this.$countData = countData;
        this.$action = action;
        this.$state = state;
    }

    /**
     * Rebuilds the object for a new run with the same captured values and variant, casting each
     * slot back to that variant's type. Only variant 3 keeps obj: it is stored in $countData, and
     * m later reads it there as the CoroutineScope.
     */
    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                return new BatchContinuation((OnboardingClickListener) this.$countData, (String) this.$action, (JSONArray) this.$state, continuation, 0);
            case 1:
                return new BatchContinuation((com.airbnb.lottie.LottieComposition) this.$countData, (Context) this.$state, (String) this.$action, continuation, 1);
            case 2:
                return new BatchContinuation((TaggedHandler) this.$countData, (Boolean) this.$action, (Boolean) this.$state, continuation, 2);
            case 3:
                BatchContinuation batchContinuation = new BatchContinuation((z_2) this.$action, (y0_2) this.$state, continuation);
                batchContinuation.$countData = obj;
                return batchContinuation;
            case 4:
                return new BatchContinuation((AppPasswordFlowView) this.$countData, (AppPasswordWebViewActivity) this.$state, (String) this.$action, continuation, 4);
            case 5:
                return new BatchContinuation((UserFormViewModel) this.$countData, (FormField) this.$state, (String) this.$action, continuation, 5);
            case 6:
                return new BatchContinuation((MultiTypeHolder) this.$countData, (OAuthActivity) this.$state, (String) this.$action, continuation, 6);
            default:
                return new BatchContinuation((ArrayList) this.$countData, (SubscriptionRepositoryImpl) this.$action, (SubscriptionActionState) this.$state, continuation, 7);
        }
    }

    /**
     * Casts the arguments, builds a fresh copy through b and runs that copy's m with Unit. It
     * returns whatever m returns: a ChannelType or null for variant 2, the second call's result
     * for variant 3, and Unit for every other variant.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return ((BatchContinuation) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
            case 1:
                return ((BatchContinuation) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
            case 2:
                return ((BatchContinuation) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
            case 3:
                return ((BatchContinuation) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
            case 4:
                return ((BatchContinuation) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
            case 5:
                return ((BatchContinuation) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
            case 6:
                return ((BatchContinuation) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
            default:
                return ((BatchContinuation) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Each branch first hands obj to kotlin.ResultKt.throwOnFailure, so a failed result is
     * rethrown before any work starts.
     */
    @Override
    public final Object m(Object obj) {
        try {
            switch (this.switching_field) {
                case 0:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    FileStore fileStore = ((OnboardingClickListener) this.$countData).storage;
                    String filePath = (String) this.$action;
                    JSONArray array = (JSONArray) this.$state;
                    ym.j.e("filePath", filePath);
                    AppPasswordFormBinding appPasswordFormBinding = fileStore.fileManager;
                    File directory = (File) appPasswordFormBinding.directory;
                    File originalFile = new File(filePath);
                    // If the file does not exist, nothing is written and the branch returns Unit.
                    if (originalFile.exists()) {
                        // Splits the file's entries into two halves written to separate temporary files
                        String name = originalFile.getName();
                        File firstHalfFile = new File(directory, ym.j.j(name, "-1.tmp"));
                        File secondHalfFile = new File(directory, ym.j.j(name, "-2.tmp"));
                        // Entries below index half go to the first file and the rest to the
                        // second. For example, 5 entries give half 2, so indices 0-1 go to -1.tmp
                        // and 2-4 go to -2.tmp; an empty array writes two empty arrays.
                        // getJSONObject throws if an entry is not a JSON object, and at that point
                        // nothing has been written yet.
                        int half = array.length() / 2;
                        JSONArray firstHalf = new JSONArray();
                        JSONArray secondHalf = new JSONArray();
                        kotlin.collections.IntIterator iterator = kotlin.ranges.RangesKt.until(0, array.length()).iterator();
                        while (iterator.hasNext()) {
                            int nextInt = iterator.nextInt();
                            if (nextInt < half) {
                                firstHalf.put(array.getJSONObject(nextInt));
                            } else {
                                secondHalf.put(array.getJSONObject(nextInt));
                            }
                        }
                        String firstHalfJson = firstHalf.toString();
                        ym.j.d("firstHalf.toString()", firstHalfJson);
                        String secondHalfJson = secondHalf.toString();
                        ym.j.d("secondHalf.toString()", secondHalfJson);
                        // Both halves are written before the path leaves filePaths and the input
                        // file is deleted, so an exception from either write leaves the input file
                        // in place. Because of the .tmp suffix, PrefixFileFilter variant 1 accepts
                        // these files and variant 0 skips them.
                        appPasswordFormBinding.writeToFile(firstHalfFile, firstHalfJson);
                        appPasswordFormBinding.writeToFile(secondHalfFile, secondHalfJson);
                        ((Set) appPasswordFormBinding.filePaths).remove(filePath);
                        new File(filePath).delete();
                    }
                    return kotlin.Unit.INSTANCE;
                case 1:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Only assets that have no bitmap yet are filled: a data URL is tried first,
                    // then the asset folder.
                    for (com.airbnb.lottie.LottieImageAsset asset : (Collection<com.airbnb.lottie.LottieImageAsset>) ((com.airbnb.lottie.LottieComposition) this.$countData).getImages().values()) {
                        ym.j.d("asset", asset);
                        String fileName = asset.getFileName();
                        if (asset.getBitmap() == null) {
                            // For a name such as "data:image/png;base64,XYZ", the text after the
                            // first comma (XYZ) is base64-decoded. A malformed payload is only
                            // logged and leaves the bitmap null, so the folder lookup below still
                            // runs.
                            if (StringsKt.startsWith(fileName, "data:", false)) {
                                if (kotlin.text.StringsKt.indexOf(fileName, "base64,", 0, false) > 0) {
                                    try {
                                        String substring = fileName.substring(kotlin.text.StringsKt.indexOf(fileName, ',', 0, false) + 1);
                                        ym.j.d("this as java.lang.String).substring(startIndex)", substring);
                                        byte[] decode = Base64.decode(substring, 0);
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        // inScaled with inDensity 160 treats the image as medium
                                        // density and lets BitmapFactory scale it to the device's
                                        // density.
                                        options.inScaled = true;
                                        options.inDensity = 160;
                                        asset.setBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length, options));
                                    } catch (IllegalArgumentException e) {
                                        com.airbnb.lottie.utils.Logger.warning("data URL did not have correct base64 format.", e);
                                    }
                                }
                            }
                            Context context = (Context) this.$state;
                            String imageFolder = (String) this.$action;
                            // imageFolder is joined to the file name with no separator, so it must
                            // end with its own slash, e.g. "images/" plus "img_0.png". When
                            // imageFolder is null this step is skipped.
                            if (asset.getBitmap() == null && imageFolder != null) {
                                InputStream inputStream = null;
                                try {
                                    inputStream = context.getAssets().open(imageFolder + fileName);
                                } catch (IOException e) {
                                    com.airbnb.lottie.utils.Logger.warning("Unable to open asset.", e);
                                }
                                // If the asset could not be opened, the failure has only been
                                // logged and the bitmap stays null.
                                if (inputStream != null) {
                                    try {
                                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                                        options2.inScaled = true;
                                        options2.inDensity = 160;
                                        asset.setBitmap(q7.g_2.e(BitmapFactory.decodeStream(inputStream, null, options2), asset.getWidth(), asset.getHeight()));
                                    } catch (IllegalArgumentException e) {
                                        com.airbnb.lottie.utils.Logger.warning("Unable to decode image.", e);
                                    }
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 2:
                    Boolean importantEnabled = (Boolean) this.$action;
                    Boolean newsEnabled = (Boolean) this.$state;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    NotificationChannels notificationChannels = (NotificationChannels) ((TaggedHandler) this.$countData).target;
                    ChannelType notificationType = null;
                    // Notification channels exist only from API 26, so older devices always get
                    // null. When both flags match TRUE nothing is reported. Otherwise IMPORTANT is
                    // checked before NEWS: important TRUE and news FALSE with the IMPORTANT
                    // channel disabled gives IMPORTANT, while an enabled channel falls through to
                    // null.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Boolean trueValue = Boolean.TRUE;
                        if (!ym.j.a(importantEnabled, trueValue) || !ym.j.a(newsEnabled, trueValue)) {
                            if (ym.j.a(importantEnabled, trueValue) && !notificationChannels.isChannelEnabled(ChannelType.IMPORTANT)) {
                                return ChannelType.IMPORTANT;
                            }
                            if (ym.j.a(newsEnabled, trueValue) && !notificationChannels.isChannelEnabled(ChannelType.NEWS)) {
                                return ChannelType.NEWS;
                            }
                        }
                    }
                    return notificationType;
                case 3:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // $countData holds the obj that b stored, so this variant needs to be entered
                    // through e or b with the scope.
                    CoroutineScope coroutineScope = (CoroutineScope) this.$countData;
                    z_2 receiver = (z_2) this.$action;
                    y0_2 holder = (y0_2) this.$state;
                    // Both calls share the scope, receiver and holder and differ only in the last
                    // e0_2 argument (1, then 2); only the second call's result is returned.
                    a0_2.t(coroutineScope, null, new e0_2(receiver, holder, null, 1), 1);
                    return a0_2.t(coroutineScope, null, new e0_2(receiver, holder, null, 2), 1);
                case 4:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Without a web view this branch does nothing.
                    if (((AppPasswordFlowView) this.$countData).getWebView() != null) {
                        AppPasswordWebViewActivity appPasswordWebViewActivity = (AppPasswordWebViewActivity) this.$state;
                        String url = (String) this.$action;
                        int stable = AppPasswordWebViewActivity.$stable;
                        ImapLoginViewModel viewModel = appPasswordWebViewActivity.getViewModel();
                        AppUtils providerParam = appPasswordWebViewActivity.providerParam;
                        if (providerParam == null) {
                            ym.j.k("providerParam");
                            throw null;
                        }
                        String pendingUrl = appPasswordWebViewActivity.pendingUrl;
                        ym.j.e("url", url);
                        // loginCompleted is reset before the new login is set up.
                        viewModel.loginCompleted = false;
                        // Cancels a running login before starting a new one
                        kotlinx.coroutines.Job loginJob = viewModel.loginJob;
                        if (loginJob != null) {
                            loginJob.cancel((java.util.concurrent.CancellationException) null);
                        }
                        // Keeping the new job in loginJob lets the next call cancel it in the step
                        // above.
                        viewModel.loginJob = a0_2.t(d1_2.i(viewModel), null, new u0_2(viewModel, url, providerParam, pendingUrl, null, 10), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                case 5:
                    String formValue = (String) this.$action;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    UserFormViewModel userFormViewModel = (UserFormViewModel) this.$countData;
                    // Ordinal 0 sets the first FormFields value to the raw text, and ordinal 2
                    // sets the third. Ordinal 1 treats the text as an age and stores a birth year.
                    // Any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = ((FormField) this.$state).ordinal();
                    FormFields formFields;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            formFields = FormFields.copy(userFormViewModel.formFields, null, 0, formValue, 3);
                        } else {
                            // Text that does not parse as an integer counts as age 0, which gives
                            // the current year; "30" gives the current year minus 30. Calendar
                            // field 1 is Calendar.YEAR.
                            Integer age = kotlin.text.StringsKt.toIntOrNull(formValue);
                            int years = age != null ? age.intValue() : 0;
                            int birthYear = Calendar.getInstance().get(1) - years;
                            formFields = FormFields.copy(userFormViewModel.formFields, null, birthYear, null, 5);
                        }
                    } else {
                        formFields = FormFields.copy(userFormViewModel.formFields, formValue, 0, null, 6);
                    }
                    // The view model's formFields reference is replaced by the result of the copy.
                    userFormViewModel.formFields = formFields;
                    return kotlin.Unit.INSTANCE;
                case 6:
                    String uriString = (String) this.$action;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.$countData;
                    OAuthActivity oAuthActivity = (OAuthActivity) this.$state;
                    // The Intent held in multiTypeHolder.primary is changed in place so that its
                    // data becomes the parsed URI. multiTypeHolder.secondary is passed as the
                    // start options.
                    Uri uri = Uri.parse(uriString);
                    Object primary = multiTypeHolder.primary;
                    Intent intent = (Intent) primary;
                    intent.setData(uri);
                    oAuthActivity.startActivity(intent, (Bundle) multiTypeHolder.secondary);
                    // finish runs after startActivity, so the OAuth activity closes once the
                    // target has been launched.
                    oAuthActivity.finish();
                    return kotlin.Unit.INSTANCE;
                default:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    List list = (ArrayList) this.$countData;
                    // Splits the subscriptions into chunks of at most 400 entries
                    int size = list.size();
                    int fullChunks = size / 400;
                    int partialChunk = size % 400 == 0 ? 0 : 1;
                    ArrayList chunks = new ArrayList(fullChunks + partialChunk);
                    for (int start = 0; start >= 0 && start < size; start += 400) {
                        int chunkSize = size - start;
                        // chunkSize is the number of entries still remaining, capped at 400.
                        if (400 <= chunkSize) {
                            chunkSize = 400;
                        }
                        ArrayList chunk = new ArrayList(chunkSize);
                        for (int index = 0; index < chunkSize; index++) {
                            chunk.add(list.get(index + start));
                        }
                        chunks.add(chunk);
                    }
                    SubscriptionRepositoryImpl mySubscriptionsRepositoryImpl = (SubscriptionRepositoryImpl) this.$action;
                    SubscriptionActionState state = (SubscriptionActionState) this.$state;
                    int chunkCount = chunks.size();
                    // Each chunk gets its own statement and transaction, so a failure in a later
                    // chunk leaves the earlier chunks committed.
                    int chunkIndex = 0;
                    while (chunkIndex < chunkCount) {
                        Object chunkObject = chunks.get(chunkIndex);
                        chunkIndex++;
                        List<Subscription> subscriptions = (List) chunkObject;
                        ActivityAppPasswordBinding activityAppPasswordBinding = mySubscriptionsRepositoryImpl.subscriptionDao;
                        ArrayList senders = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
                        for (Subscription subscription : subscriptions) {
                            senders.add(subscription.getSender());
                        }
                        ArrayList emails = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
                        for (Subscription subscription2 : subscriptions) {
                            emails.add(subscription2.getEmail());
                        }
                        int actionState = state.getState();
                        androidx.room.RoomDatabase database = (AppDatabase_Impl) activityAppPasswordBinding.database;
                        database.assertNotSuspendingTransaction();
                        // A 400-entry chunk binds 1 + 400 + 400 = 801 parameters, below SQLite's
                        // long-standing default limit of 999. A row matches when its sender is
                        // among the chunk's senders and its email is among the chunk's emails; the
                        // two lists are checked separately, not as pairs.
                        StringBuilder builder = new StringBuilder();
                        builder.append("UPDATE Subscription SET actionState = ? WHERE sender IN (");
                        androidx.room.util.StringUtil.appendPlaceholders(builder, senders.size());
                        builder.append(") AND email in (");
                        androidx.room.util.StringUtil.appendPlaceholders(builder, emails.size());
                        builder.append(")");
                        String sql = builder.toString();
                        ym.j.e("sql", sql);
                        database.assertNotMainThread();
                        database.assertNotSuspendingTransaction();
                        androidx.sqlite.db.SupportSQLiteStatement statement = database.getOpenHelper().getWritableDatabase().compileStatement(sql);
                        // Parameter 1 is the state. Senders take indices 2 to n+1 and emails start
                        // at n+2; for 3 entries, senders use 2-4 and emails use 5-7, matching the
                        // order of placeholders in the SQL.
                        statement.bindLong(1, actionState);
                        int bindIndex = 2;
                        int senderCount = senders.size();
                        int senderIndex = 0;
                        while (senderIndex < senderCount) {
                            Object sender = senders.get(senderIndex);
                            senderIndex++;
                            statement.bindString(bindIndex, (String) sender);
                            bindIndex++;
                        }
                        int emailIndex = senders.size() + 2;
                        int emailCount = emails.size();
                        int emailPosition = 0;
                        while (emailPosition < emailCount) {
                            Object email = emails.get(emailPosition);
                            emailPosition++;
                            statement.bindString(emailIndex, (String) email);
                            emailIndex++;
                        }
                        // endTransaction in finally commits only if setTransactionSuccessful was
                        // reached. If executeUpdateDelete throws, that chunk's update is rolled
                        // back and the exception propagates.
                        database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Any throwable from a branch, checked or not, leaves m as the same object without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    public BatchContinuation(Object countData, Object state, String action, kotlin.coroutines.Continuation continuation, int i10) {
        super(2, continuation);
        this.switching_field = i10;
        this.$countData = countData;
        this.$state = state;
        this.$action = action;
    }

    /**
     * b uses this constructor for variant 3; $countData stays null until b assigns the scope to
     * it.
     */
    public BatchContinuation(z_2 receiver, y0_2 holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.switching_field = 3;
        this.$action = receiver;
        this.$state = holder;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
