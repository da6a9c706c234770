// Stand-in for DataStore's internal Message (library internal): a queued store operation.
package datastore;

public abstract class Message {
}
