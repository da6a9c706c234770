// Stand-in for the running-task record of a library's single-task runner (merged into u0_2 kind 2): the task's job and the value it made.
package androidx.lifecycle

import kotlinx.coroutines.Job

class RunningTask(val job: Job, val value: Any?)
