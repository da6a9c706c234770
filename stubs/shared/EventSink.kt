// Stand-in for Compose foundation's selection adjustment (library internal, no members called).
package shared

interface EventSink
