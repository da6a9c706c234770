// Stand-in for MoEngage's FcmController (not served here); a type only.
package hh;

public class b_2 {
}
