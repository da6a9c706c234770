// Stand-in for a minified MoEngage handler (type only).
package ug;

public interface a_2 {
}
