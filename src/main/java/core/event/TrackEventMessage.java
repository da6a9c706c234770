/*
 * Produces event-tracking log text lazily, choosing the message by the branch number fixed at
 * construction. Branches 0 to 2 report a disabled SDK or disabled storage and network calls, the
 * context's cache counter, and a reached batch count. Any other value yields the bare prefix.
 */
package core.event;

import core.lifecycle.CoreEventContext;

import lang.Checks;
import kotlin.jvm.internal.Lambda;

import func.Producer;

public final class TrackEventMessage extends Lambda implements Producer {
    public final int branch;
    public final CoreEventContext eventHandlerContext;


    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                CoreEventContext eventHandlerContext = this.eventHandlerContext;
                eventHandlerContext.getClass();
                return Checks.stringPlus("Core_EventHandler", " trackEvent() : Sdk disabled or Storage and Network calls are disabled");

            case 1:
                eventHandlerContext = this.eventHandlerContext;
                eventHandlerContext.getClass();
                // The counter is read when invoke() runs, not when this object is built, so the
                // log shows its value at logging time.
                return "Core_EventHandler trackEvent() : Cache counter " + eventHandlerContext.cacheCounter;
            case 2:
                eventHandlerContext = this.eventHandlerContext;
                eventHandlerContext.getClass();
                return Checks.stringPlus("Core_EventHandler", " trackEvent() : Batch count reached will flush events");
            default:
                eventHandlerContext = this.eventHandlerContext;
                eventHandlerContext.getClass();
                return Checks.stringPlus("Core_EventHandler", " trackEvent() : ");
        }
    }

    /**
     * branch picks the message in invoke(), and any number other than 0, 1 or 2 falls to the
     * default text.
     */
    public TrackEventMessage(CoreEventContext eventHandlerContext, int branch) {
        super(0);
        this.branch=branch;
        this.eventHandlerContext = eventHandlerContext;

    }
}
