/*
 * Produces an event-tracking log line only when invoke() runs. Branch 0 reports the event through
 * its string form, and any other branch reports that the event, by its name, could not be tracked.
 */
package core.event;

import core.lifecycle.CoreEventContext;

import events.EventType;

import kotlin.jvm.internal.Lambda;

import func.Producer;

public final class TrackEventFailureLog extends Lambda implements Producer {
    public final int branch;
    public final CoreEventContext eventHandlerContext;
    public final EventType event;

    public TrackEventFailureLog(CoreEventContext eventHandlerContext, EventType event, int branch) {
        // Arity 0 matches the no-argument invoke().
        super(0);
        this.branch=branch;
        this.eventHandlerContext = eventHandlerContext;
        this.event = event;

    }


    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                CoreEventContext eventHandlerContext = this.eventHandlerContext;
                // getClass() serves only as a null check, so a null context throws
                // NullPointerException before any text is built.
                eventHandlerContext.getClass();
                return "Core_EventHandler trackEvent() : " + this.event;
            default:
                eventHandlerContext=this.eventHandlerContext;
                eventHandlerContext.getClass();
                return "Core_EventHandler trackEvent() : Cannot track event " + this.event.name;
        }

    }
}
