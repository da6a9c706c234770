/*
 * Wraps another g2_2 implementation and forwards every call to it unchanged, so any g2_2 can stand
 * where an AnalyticsBridge is required.
 */
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import lb.g2_2;

public final class DelegatingAnalyticsBridge extends AnalyticsBridge {

  /**
   * Receives every call; the constructor does not check it, so a null delegate fails only on the
   * first forwarded call.
   */
  public final g2_2 delegate;

  public DelegatingAnalyticsBridge(g2_2 analyticsApi) {
    this.delegate = analyticsApi;
  }

  @Override
  public final void a(String str, String str2, Bundle bundle) {
    this.delegate.a(str, str2, bundle);
  }

  @Override
  public final int b(String str) {
    return this.delegate.b(str);
  }

  @Override
  public final long c() {
    return this.delegate.c();
  }

  @Override
  public final List d(String str, String str2) {
    return this.delegate.d(str, str2);
  }

  @Override
  public final void e(String str) {
    this.delegate.e(str);
  }

  @Override
  public final void f(String str) {
    this.delegate.f(str);
  }

  @Override
  public final String g() {
    return this.delegate.g();
  }

  @Override
  public final String h() {
    return this.delegate.h();
  }

  @Override
  public final void i(long j, Bundle bundle, String str, String str2) {
    // Arguments keep the interface order: the timestamp first, then the bundle and the two
    // strings.
    this.delegate.i(j, bundle, str, str2);
  }

  @Override
  public final Map j(String str, String str2, boolean z) {
    return this.delegate.j(str, str2, z);
  }

  @Override
  public final void k(Bundle bundle) {
    this.delegate.k(bundle);
  }

  @Override
  public final String l() {
    return this.delegate.l();
  }

  @Override
  public final void m(gd.c_2 eventListener) {
    this.delegate.m(eventListener);
  }

  @Override
  public final void n(re.c_2 eventInterceptor) {
    this.delegate.n(eventInterceptor);
  }

  @Override
  public final void o(String str, String str2, Bundle bundle) {
    this.delegate.o(str, str2, bundle);
  }

  @Override
  public final String p() {
    return this.delegate.p();
  }

  @Override
  public final Map getAllUserProperties() {
    // Served by j with null for both string filters and true for the boolean, the flag that
    // AppMeasurementBridge's timeout log calls includeInternal.
    return this.delegate.j(null, null, true);
  }
}
