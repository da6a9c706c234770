// Stand-in for a minified library job (type only).
package app.core2;

public class JobInstance {
}
