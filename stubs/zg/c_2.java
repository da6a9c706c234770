// Stand-in for a minified MoEngage config (type only).
package zg;

public class c_2 {
}
