/*
 * A DemoEvent carrying one EventCategory and compared by value: two instances are equal when their
 * categories are equal, and the hash comes from the category.
 */
package app.demo;

import tracking.EventCategory;

public final class LogClickEvent extends DemoEvent {
    public final EventCategory eventCategory;

    public LogClickEvent(EventCategory eventCategory2) {
        this.eventCategory = eventCategory2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LogClickEvent) {
                LogClickEvent logClickEvent = (LogClickEvent) obj;
                // equals is called on this instance's category, so a null eventCategory makes both
                // this comparison and hashCode throw NullPointerException.
                if (this.eventCategory.equals(logClickEvent.eventCategory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.eventCategory.hashCode();
    }

    public final String toString() {
        return "LogClickEvent(eventCategory=" + this.eventCategory + ')';
    }
}
