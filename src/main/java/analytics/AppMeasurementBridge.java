package analytics;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zznc;

import app.analytics2.k_2;
import app.analytics2.w2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import lb.c1_2;
import lb.f3;
import lb.j2_2;
import lb.k2_2;
import lb.t1_2;
import lb.u1_2;
import lb.w0_2;
import lb.w_2;
import lb.y1;

import oa.q_2;

import app.text2.e_2;

public final class AppMeasurementBridge extends AnalyticsBridge {

  public final c1_2 appMeasurement;

  public final t1_2 helper;

  public AppMeasurementBridge(c1_2 appMeasurement2) {
    q_2.h(appMeasurement2);
    this.appMeasurement = appMeasurement2;
    t1_2 operations = appMeasurement2.I;
    c1_2.g(operations);
    this.helper = operations;
  }

  @Override
  public final void a(String str, String str2, Bundle bundle) {
    // Unlike the other calls, this re-reads appMeasurement.I and checks it each time instead of
    // using the cached helper.
    t1_2 operations = this.appMeasurement.I;
    c1_2.g(operations);
    operations.n0(str, str2, bundle);
  }

  @Override
  public final int b(String str) {
    // The argument goes through q_2.e, yet the result is the fixed value 25 for every name.
    q_2.e(str);
    return 25;
  }

  @Override
  public final long c() {
    f3 numberValue = this.appMeasurement.E;
    c1_2.f(numberValue);
    return numberValue.h1();
  }

  @Override
  public final List d(String str, String str2) {
    k_2 operations = this.helper;
    // Returns an empty list without waiting when k0() or w_2.a() is true; the log text names these
    // as the analytics worker thread and the main thread.
    if (operations.a().k0()) {
      operations.l().z.b("Cannot get conditional user properties from analytics worker thread");
      return new ArrayList<>(0);
    }
    if (w_2.a()) {
      operations.l().z.b("Cannot get conditional user properties from main thread");
      return new ArrayList<>(0);
    }
    AtomicReference reference = new AtomicReference<>();
    w0_2 worker = ((c1_2) operations.b).C;
    c1_2.h(worker);
    // d0 runs the w2_2 task on the worker and waits up to 5000 ms for it to fill reference; a null
    // afterwards is taken as a timeout.
    worker.d0(reference, 5000L, "get conditional user properties", new w2_2(operations, reference, str, str2, 2));
    List list = (List) reference.get();
    if (list == null) {
      operations.l().z.c("Timed out waiting for get conditional user properties", null);
      return new ArrayList<>();
    }
    return f3.T0(list);
  }

  @Override
  public final void e(String str) {
    // Passes the monotonic SystemClock.elapsedRealtime() rather than wall-clock time, so changes
    // to the device clock do not shift it.
    this.appMeasurement.n().f0(str, SystemClock.elapsedRealtime());
  }

  @Override
  public final void f(String str) {
    this.appMeasurement.n().i0(str, SystemClock.elapsedRealtime());
  }

  @Override
  public final String g() {
    j2_2 sessionTracker = ((c1_2) this.helper.b).H;
    c1_2.g(sessionTracker);
    k2_2 sessionInfo = sessionTracker.d;
    // Returns null when the session tracker has no current k2_2 record in d; p reads field b of
    // the same record the same way.
    if (sessionInfo != null) {
      return sessionInfo.a;
    }
    return null;
  }

  @Override
  public final String h() {
    return (String) this.helper.A.get();
  }

  @Override
  public final void i(long j, Bundle bundle, String str, String str2) {
    // Uses the caller's timestamp j, whereas o uses the current wall-clock time; the two also
    // differ in the last boolean flag passed to o0.
    this.helper.o0(str, str2, bundle, true, false, j);
  }

  @Override
  public final Map j(String str, String str2, boolean z) {
    k_2 operations = this.helper;
    if (operations.a().k0()) {
      operations.l().z.b("Cannot get user properties from analytics worker thread");
      return Collections.EMPTY_MAP;
    }
    if (w_2.a()) {
      operations.l().z.b("Cannot get user properties from main thread");
      return Collections.EMPTY_MAP;
    }
    AtomicReference reference = new AtomicReference<>();
    w0_2 worker = ((c1_2) operations.b).C;
    c1_2.h(worker);
    worker.d0(reference, 5000L, "get user properties", new y1(operations, reference, str, str2, z, 1));
    List list = (List) reference.get();
    if (list == null) {
      operations.l().z.c("Timed out waiting for handle get user properties, includeInternal", z);
      return Collections.EMPTY_MAP;
    }
    // Maps each property's name field b to its value b() and skips null values, so three
    // properties with one null value give a two-entry map.
    e_2 result = new e_2(list.size());
    for (zznc property : (List<zznc>) list) {
      Object value = property.b();
      if (value != null) {
        result.put(property.b, value);
      }
    }
    return result;
  }

  @Override
  public final void k(Bundle bundle) {
    t1_2 operations = this.helper;
    operations.j0(bundle, System.currentTimeMillis());
  }

  @Override
  public final String l() {
    // Reads the same value as h().
    return (String) this.helper.A.get();
  }

  @Override
  public final void m(gd.c_2 eventListener) {
    t1_2 operations = this.helper;
    operations.d0();
    // add returns false when the listener is already in y, so a duplicate is only logged and is
    // not added twice.
    if (!operations.y.add(eventListener)) {
      operations.l().C.b("OnEventListener already registered");
    }
  }

  @Override
  public final void n(re.c_2 eventInterceptor) {
    this.helper.t0(eventInterceptor);
  }

  @Override
  public final void o(String str, String str2, Bundle bundle) {
    t1_2 operations = this.helper;
    operations.o0(str, str2, bundle, true, true, System.currentTimeMillis());
  }

  @Override
  public final String p() {
    j2_2 sessionTracker = ((c1_2) this.helper.b).H;
    c1_2.g(sessionTracker);
    k2_2 sessionInfo = sessionTracker.d;
    if (sessionInfo != null) {
      return sessionInfo.b;
    }
    return null;
  }

  @Override
  public final Map getAllUserProperties() {
    t1_2 operations = this.helper;
    // Unlike j, this first calls d0() and logs the request, then uses u1_2, which the timeout log
    // marks as including internal properties; every failure path falls through to an empty map.
    operations.d0();
    operations.l().H.b("Getting user properties (FE)");
    List list;
    if (operations.a().k0()) {
      operations.l().z.b("Cannot get all user properties from analytics worker thread");
      list = Collections.EMPTY_LIST;
    } else if (w_2.a()) {
      operations.l().z.b("Cannot get all user properties from main thread");
      list = Collections.EMPTY_LIST;
    } else {
      AtomicReference reference = new AtomicReference<>();
      w0_2 worker = ((c1_2) operations.b).C;
      c1_2.h(worker);
      worker.d0(reference, 5000L, "get user properties", new u1_2(operations, reference, 2));
      list = (List) reference.get();
      if (list == null) {
        operations.l().z.c("Timed out waiting for get user properties, includeInternal", Boolean.TRUE);
        list = Collections.EMPTY_LIST;
      }
    }
    e_2 result = new e_2(list.size());
    for (zznc property : (List<zznc>) list) {
      Object value = property.b();
      if (value != null) {
        result.put(property.b, value);
      }
    }
    return result;
  }
}
