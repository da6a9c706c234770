// Stand-in for a resumable awaiter of Compose runtime (library internal).
package tasks

interface ResumableTask
