/*
 * Gives EmojiCompat a metadata loader that runs its work off the calling thread. Each call to load
 * builds a new executor limited to one thread and hands it, with the callback, to the task that
 * does the loading. The stored context is also read by EmojiRequestLoader when it builds image
 * requests.
 */
package app.text;

import android.content.Context;

import androidx.fragment.app.k_2;

import androidx.emoji2.text.EmojiCompat;
import app.emoji.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiCompatInitializer implements EmojiCompat.MetadataRepoLoader {
    public final Context context;

    // Mode 1 keeps the application context, any other mode the given context.
    public EmojiCompatInitializer(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        final LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        // Core size 0 and maximum 1 allow at most one worker; with the unbounded deque, further
        // tasks queue rather than start threads. An idle worker ends after 15 seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task receives the executor itself as well as the callback.
        threadPoolExecutor.execute(new k_2(this, callback, threadPoolExecutor, 5));
    }
}
