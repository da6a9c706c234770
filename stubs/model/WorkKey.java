// Stand-in for WorkManager's WorkGenerationalId (library internal).
package model;

public class WorkKey {
}
