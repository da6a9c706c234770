// Stand-in for a Compose library slot argument (the code's merged form): the value a slot's content is composed with.
package app.feedback;

public final class SlotValue {
}
