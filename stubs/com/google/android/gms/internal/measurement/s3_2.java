// Stand-in for Play Services measurement's minified flag cache (not served here): the shared cache fields.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class s3_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    public static final AtomicBoolean e = new AtomicBoolean();
    public static HashMap f;
    public static final HashMap g = new HashMap();
    public static final HashMap h = new HashMap();
    public static final HashMap i = new HashMap();
    public static final HashMap j = new HashMap();
    public static Object k;
    public static boolean l;
    public static final String[] m = new String[0];

    private s3_2() {
    }
}
