// Stand-in for a Lottie value holder under its minified name (type only).
package com.airbnb.lottie;

public class h0_2 {
}
