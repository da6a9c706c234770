/*
 * Supplies lifecycle log text lazily. Each instance is a Function0 whose invoke picks a fixed
 * message from its type field, so the string is produced only when invoke is called and callers
 * can pass the object instead of a built string. Types 0 to 15 are shared static constants used by
 * LifecycleManager and ApplicationLifecycleHandler. ApplicationLifecycleObserver builds fresh
 * instances with types 25 to 29 through the (int, Object) constructor.
 */
package core.lifecycle;

public final class LogMessage extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    public static final LogMessage ADD_OBSERVER_ERROR;
    public static final LogMessage ADD_OBSERVER_START;
    public static final LogMessage APP_BACKGROUND;
    public static final LogMessage APP_BACKGROUND_TASK_END;
    public static final LogMessage APP_BACKGROUND_TASK_START;
    public static final LogMessage APP_FOREGROUND;
    public static final LogMessage APP_FOREGROUND_ERROR;
    public static final LogMessage APP_FOREGROUND_TASK_END;
    public static final LogMessage APP_FOREGROUND_TASK_START;
    public static final LogMessage NOTIFY_LISTENERS_ERROR;
    public static final LogMessage NOTIFY_LISTENERS_START;
    public static final LogMessage REGISTER_ACTIVITY_OBSERVER;
    public static final LogMessage REGISTER_ACTIVITY_OBSERVER_ERROR;
    public static final LogMessage REGISTER_APPLICATION_LIFECYCLE;
    public static final LogMessage REGISTER_APPLICATION_LIFECYCLE_ERROR;
    public static final LogMessage REGISTER_OBSERVERS;
    /**
     * Selects the message in invoke; 29 and any value outside 0 to 28 fall to the default branch.
     */
    public final int type;

    static {
        // Every constant passes 0 as the superclass argument and differs only in type, which runs
        // 0 to 15 in declaration order.
        int i = 0;
        ADD_OBSERVER_START = new LogMessage(i, 0);
        ADD_OBSERVER_ERROR = new LogMessage(i, 1);
        NOTIFY_LISTENERS_START = new LogMessage(i, 2);
        NOTIFY_LISTENERS_ERROR = new LogMessage(i, 3);
        APP_BACKGROUND = new LogMessage(i, 4);
        APP_BACKGROUND_TASK_START = new LogMessage(i, 5);
        APP_BACKGROUND_TASK_END = new LogMessage(i, 6);
        APP_FOREGROUND = new LogMessage(i, 7);
        APP_FOREGROUND_TASK_START = new LogMessage(i, 8);
        APP_FOREGROUND_TASK_END = new LogMessage(i, 9);
        APP_FOREGROUND_ERROR = new LogMessage(i, 10);
        REGISTER_ACTIVITY_OBSERVER = new LogMessage(i, 11);
        REGISTER_ACTIVITY_OBSERVER_ERROR = new LogMessage(i, 12);
        REGISTER_APPLICATION_LIFECYCLE = new LogMessage(i, 13);
        REGISTER_APPLICATION_LIFECYCLE_ERROR = new LogMessage(i, 14);
        REGISTER_OBSERVERS = new LogMessage(i, 15);
    }

    /**
     * The first argument goes to the superclass and the second becomes the type; the static block
     * always passes 0 first.
     */
    public LogMessage(int i, int i2) {
        super(i);
        this.type = i2;
    }

    /**
     * The Object argument is not stored; the int becomes the type and the superclass always
     * receives 0. For example, new LogMessage(27, observer) has type 27 and yields the onPause
     * text.
     */
    public LogMessage(int i, Object o) {
        super(0);
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return "Core_LifecycleManager addObserver() : ";
            // Pairs such as 0 and 1 return the same text. Callers tell them apart by logging the
            // error variant alongside a Throwable, as LifecycleManager does with
            // ADD_OBSERVER_ERROR in logMessage(1, th, ...).
            case 1:
                return "Core_LifecycleManager addObserver() : ";
            case 2:
                return "Core_LifecycleManager notifyListeners() : ";
            case 3:
                return "Core_LifecycleManager notifyListeners() : ";
            case 4:
                return "Core_LifecycleManager onAppBackground() : Application goes to background.";
            case 5:
                return "Core_LifecycleManager onAppBackground() : Executing App background task";
            case 6:
                return "Core_LifecycleManager onAppBackground() : Executed App background task";
            case 7:
                return "Core_LifecycleManager onAppForeground() : Application in foreground.";
            case 8:
                return "Core_LifecycleManager onAppForeground() : Executing App foreground task";
            case 9:
                return "Core_LifecycleManager onAppForeground() : Executed App foreground task";
            // Type 10 drops the sentence that type 7 carries, because it is logged together with
            // the Throwable caught in ApplicationLifecycleHandler.onStart.
            case 10:
                return "Core_LifecycleManager onAppForeground() : ";
            case 11:
                return "Core_LifecycleManager registerActivityLifecycleObserver() : ";
            case 12:
                return "Core_LifecycleManager registerActivityLifecycleObserver() : ";
            case 13:
                return "Core_LifecycleManager registerForApplicationLifecycle() : ";
            case 14:
                return "Core_LifecycleManager registerForApplicationLifecycle() : ";
            case 15:
                return "Core_LifecycleManager registerForObservers() : ";
            // From 16 upward the text is built by passing a tag and a suffix to ym.j.j rather than
            // being returned as one literal.
            case 16:
                return ym.j.j("Core_ActivityLifeCycleObserver", " onActivityResumed() : ");
            case 17:
                return ym.j.j("Core_ActivityLifeCycleObserver", " onActivityStarted() : ");
            case 18:
                return ym.j.j("Core_ActivityLifeCycleObserver", " onActivityStopped() : ");
            case 19:
                return ym.j.j("Core_ActivityLifecycleHandler", " onStart() : ");
            case 20:
                return ym.j.j("Core_ActivityLifecycleHandler", " onStop() : ");
            case 21:
                return ym.j.j("Core_ActivityLifecycleHandler", " processActivityStart() : ");
            case 22:
                return ym.j.j("Core_ActivityLifecycleHandler", " processActivityStart() : ");
            case 23:
                return ym.j.j("Core_ApplicationLifecycleHandler", " updateAdvertisingId() : ");
            case 24:
                return ym.j.j("Core_ApplicationLifecycleHandler", " updateFeatureConfigForOptOutIfRequired() : Sdk disabled, clear data");
            case 25:
                return ym.j.j("Core_ApplicationLifecycleObserver", " onCreate() : ");
            case 26:
                return ym.j.j("Core_ApplicationLifecycleObserver", " onDestroy() : ");
            case 27:
                return ym.j.j("Core_ApplicationLifecycleObserver", " onPause() : ");
            case 28:
                return ym.j.j("Core_ApplicationLifecycleObserver", " onResume() : ");
            // Covers type 29 from ApplicationLifecycleObserver.onStart and any other value not
            // listed above, returning the onStart text.
            default:
                return ym.j.j("Core_ApplicationLifecycleObserver", " onStart() : ");
        }
    }
}
