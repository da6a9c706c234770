// Stand-in for Play Services' tasks (not served here); the app reaches it by reflection only.
package com.google.android.gms.tasks;

public final class Tasks {
}
