/*
 * Holds one int and three object slots whose meaning depends on the constructor that built the
 * instance, and each method casts the slots to the types its role expects. getInstance lazily
 * creates the process-wide IPC client, which queues requests into a g_2 connection kept in IMPL.
 * The interceptor role walks a list by index and builds a new instance for each step. The Paint
 * role maps integer codes to Paint enums and caches the blend mode in intValue.
 */
package ipc;

import app.dispatch.CompositeHandler;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.Log;

import loader.ContainerResult;

import com.google.android.gms.common.api.Status;

import graphics.l0_2;
import graphics.u0_2;

import ipc.g_2;
import ipc.h_2;

import pd.v_2;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/*
 * One int slot and three object slots shared by several roles: the messenger IPC
 * client, a status holder, an interceptor chain step and a paint wrapper.
 */
public final class MessengerIpcClient {
  public static MessengerIpcClient instance;

  public final Object context;

  public Object payload;
  public int intValue;

  public Object IMPL;

  public MessengerIpcClient(Status status, int code, ContainerResult first, CompositeHandler second) {
    this.context = status;
    this.intValue = code;
    this.payload = first;
    this.IMPL = second;
  }

  /**
   * IMPL starts as a g_2 connection built on this client, and the application context is kept
   * rather than the caller's context.
   */
  public MessengerIpcClient(Context context2, ScheduledExecutorService scheduledExecutorService) {
    this.IMPL = new g_2(this);
    this.intValue = 1;
    this.payload = scheduledExecutorService;
    this.context = context2.getApplicationContext();
  }

  public MessengerIpcClient(int index, List interceptors, j6.c_2 request, fg.m_2 sdkInstance) {
    ym.j.e("interceptors", interceptors);
    ym.j.e("sdkInstance", sdkInstance);
    this.intValue = index;
    this.context = interceptors;
    this.payload = request;
    this.IMPL = sdkInstance;
  }

  /**
   * intValue starts at 3 and acts as the cached blend mode for setBlendMode.
   */
  public MessengerIpcClient(Paint paint) {
    this.context = paint;
    this.intValue = 3;
  }

  public static synchronized MessengerIpcClient getInstance(Context context2) {
    MessengerIpcClient messengerIpcClient;
    synchronized (MessengerIpcClient.class) {
      if (instance == null) {
        // One-thread scheduled pool whose thread factory v_2 is named for this client, wrapped so
        // that holders cannot reconfigure it.
        instance = new MessengerIpcClient(context2, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new v_2("MessengerIpcClient"))));
      }
      messengerIpcClient = instance;
    }
    return messengerIpcClient;
  }

  public void log(String tag, String log) {
    ym.j.e("log", log);
    // Logs only when flag g of the request's b field is set; payload must hold a j6.c_2 request,
    // so this works only on interceptor-chain instances.
    if (((ug.b_2) ((j6.c_2) payload).b).g) {
      eg.g_2.b(((fg.m_2) IMPL).d, 4, new vg.d_2(tag, this, log, 0), 2);
    }
  }

  public void logError(String tag, String log, Throwable throwable) {
    ym.j.e("log", log);
    if (((ug.b_2) ((j6.c_2) payload).b).g) {
      ((fg.m_2) IMPL).d.a(1, throwable, new vg.d_2(tag, this, log, 1));
    }
  }

  public int getStrokeCap() {
    Paint.Cap strokeCap = ((Paint) context).getStrokeCap();
    if (strokeCap == null) {
      return 0;
    }
    switch (strokeCap) {
      case ROUND:
        return 1;
      case SQUARE:
        return 2;
      default:
        return 0;
    }
  }

  public int getStrokeJoin() {
    Paint.Join strokeJoin = ((Paint) context).getStrokeJoin();
    if (strokeJoin == null) {
      return 0;
    }
    switch (strokeJoin) {
      case BEVEL:
        return 2;
      case ROUND:
        return 1;
      default:
        return 0;
    }
  }

  public n7.c_2 proceed(j6.c_2 request) {
    int index = this.intValue;
    List interceptors = (List) this.context;
    // Past the end of the chain, returns code 29 with the request's c response, or with an ug.d_2
    // built from an empty string and -100 when c is null.
    if (index >= interceptors.size()) {
      ug.a_2 response = (ug.a_2) request.c;
      return new n7.c_2(29, response == null ? new ug.d_2("", -100) : response);
    }
    vg.c_2 interceptor = (vg.c_2) interceptors.get(index);
    index++;
    // Hands the interceptor a new client at index+1, so calling proceed on it reaches the next
    // interceptor. With two interceptors, index 0 calls the first with index 1, its proceed calls
    // the second with index 2, and that proceed ends the chain.
    return interceptor.a(new MessengerIpcClient(index, interceptors, request, (fg.m_2) IMPL));
  }

  /**
   * Scales alpha from 0..1 to 0..255 using rint, which rounds halves to even: 0.5 gives 127.5,
   * which becomes 128.
   */
  public void setAlpha(float alpha) {
    ((Paint) context).setAlpha((int) (float) Math.rint(alpha * 255.0F));
  }

  public void setBlendMode(int mode) {
    // Skips the Paint update when the mode equals the cached one, including the initial 3.
    if (this.intValue == mode) {
      return;
    }
    this.intValue = mode;
    Paint paint = (Paint) this.context;
    // API 29 and above set the mode through u0_2.a; older versions fall back to a
    // PorterDuffXfermode from l0_2.w.
    if (Build.VERSION.SDK_INT >= 29) {
      u0_2.a.a(paint, mode);
      return;
    }
    paint.setXfermode(new PorterDuffXfermode(l0_2.w(mode)));
  }

  public void setColor(long color) {
    ((Paint) context).setColor(l0_2.t(color));
  }

  public void setColorFilter(androidx.compose.ui.graphics.ColorFilter filter) {
    this.IMPL = filter;
    ((Paint) context).setColorFilter(filter != null ? androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asAndroidColorFilter(filter) : null);
  }

  /**
   * Inverse of getStrokeCap: 1 is ROUND, 2 is SQUARE, and 0 or any other value is BUTT;
   * setStrokeJoin likewise maps 1 to ROUND, 2 to BEVEL and anything else to MITER.
   */
  public void setStrokeCap(int cap) {
    ((Paint) context)
        .setStrokeCap(cap == 2 ? Paint.Cap.SQUARE
        : cap == 1 ? Paint.Cap.ROUND : cap == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
  }

  public void setStrokeJoin(int join) {
    ((Paint) context)
        .setStrokeJoin(join == 0 ? Paint.Join.MITER
        : join == 2 ? Paint.Join.BEVEL : join == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
  }

  public void setStyle(int style) {
    ((Paint) context).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
  }

  public String describeDataSource() {
    int source = this.intValue;
    if (source == 0) {
      return "Network";
    }
    if (source == 1) {
      return "Saved file on disk";
    }
    if (source != 2) {
      throw new IllegalStateException("Resource source is unknown.");
    }
    return "Default resource";
  }

  public synchronized rb.o_2 enqueue(h_2 pending) {
    if (Log.isLoggable("MessengerIpcClient", 3)) {
      String valueOf = String.valueOf(pending);
      StringBuilder sb = new StringBuilder(valueOf.length() + 9);
      sb.append("Queueing ");
      sb.append(valueOf);
      Log.d("MessengerIpcClient", sb.toString());
    }
    // If the current connection rejects the request, a fresh g_2 replaces it and receives the
    // request; the result of that second d call is not checked.
    if (!((g_2) this.IMPL).d(pending)) {
      g_2 connection = new g_2(this);
      this.IMPL = connection;
      connection.d(pending);
    }
    // Returns the a member of the request's b field, which is the same o_2 whichever connection
    // accepted the request.
    return pending.b.a;
  }
}
