package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.z8;

import adapters.MultiAdapter;

import analytics.ComponentHost;
import analytics.Flags;
import analytics.MeasurementContext;

import arrays.LongKeyArray;
import arrays.SmallMap;

import binding.BindingRoot;

import blockrules.BlockRuleFactory;

import blocks.SuspendBlock;

import callbacks.JavascriptLoadCallback;

import collections.CollectionUtils;

import compatemoji.CompatGlyph;
import compatemoji.CompatGlyphNode;

import compatmeta.CompatGlyphTable;

import compattables.CompatGlyphEntry;

import continuations.ResultDropper;

import delimiters.DelimiterRule;

import coroutines.CoroutineLauncher;
import dispatch.Dispatcher;
import dispatch.ExecutorDispatcher;

import emoji.Glyph;
import emoji.GlyphNode;

import executors.SerialExecutor;

import flatbuffer.GlyphEntry;
import flatbuffer.GlyphTable;

import kotlin.jvm.functions.Function1;

import inlines.InlineDefaults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.solvevia.android.data.api.SolveviaAPI;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;

import markdown.MarkdownExtension;

import markdownext.ParserPlugin;

import motion.FloatMotion;
import motion.Measurer;
import motion.MotionChannels;
import motion.MotionVector;

import numbers.RangeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preferences.PreferencesManager;
import preferences.SettingsManager;

import app.range.IntProgressionIterator;

import reports.OperatingSystemInfo;

import runnables.HolderRunnable;

import app.core2.TaggedHolder;

import sources.SourceConfig;
import sources.SourceManager;

import state.StateValue;

import support.Arguments;

import suspend.SuspendCallback;

import tasks.Task;
import tasks.Tasks;

import text.Strings;

import users.UserRepository;

import validation.Preconditions;

import app.dispatch.TaggedHandler;

public final class StateHolder implements BindingRoot, Measurer, com.google.android.gms.internal.measurement.ScriptScope {
  public static StateHolder instance;
  public int kind;
  public Object primary;
  public Object secondary;
  public Object cache;
  public Object holder;

  public StateHolder(int kind, boolean flag) {
    this.kind = kind;
  }

  /**
   * Works on a duplicate so the caller's buffer keeps its position; the duplicate's byte order can
   * change without touching the caller's buffer. Throws IOException when there are more than 100
   * tables or no matching table or data entry.
   */
  public static StateHolder readMetadata(Typeface typeface, MappedByteBuffer buffer) throws IOException {
    ByteBuffer view = buffer.duplicate();
    view.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) view).position(view.position() + 4);
    // Masking reads the count as unsigned; the same masking below keeps 32-bit offsets
    // non-negative in a long.
    int tableCount = view.getShort() & 0xffff;
    if (tableCount > 100) {
      throw new IOException("Cannot read metadata.");
    }
    ((Buffer) view).position(view.position() + 6);
    int index = 0;
    int tableIndex = 0;
    long metaOffset;
    while (true) {
      if (tableIndex >= tableCount) {
        metaOffset = -1L;
        break;
      }
      int tag = view.getInt();
      ((Buffer) view).position(view.position() + 4);
      metaOffset = view.getInt() & 0xffffffffL;
      ((Buffer) view).position(view.position() + 4);
      // "meta" table tag
      if (1835365473 == tag) {
        break;
      }
      tableIndex++;
    }
    if (metaOffset != -1L) {
      // Moves relative to the current position so the view lands on the absolute table offset;
      // this assumes the offset fits in an int.
      int skip = (int) (metaOffset - view.position());
      ((Buffer) view).position(view.position() + skip);
      ((Buffer) view).position(view.position() + 12);
      long entryCount = view.getInt() & 0xffffffffL;
      // Each data map entry is 12 bytes: tag, offset, and an ignored length.
      while (index < entryCount) {
        int tag = view.getInt();
        long dataOffset = view.getInt() & 0xffffffffL;
        view.getInt();
        // "Emji" and "emji" data tags
        if (1164798569 != tag && 1701669481 != tag) {
          index++;
          continue;
        }
        ((Buffer) view).position((int) (dataOffset + metaOffset));
        GlyphTable table = new GlyphTable();
        // The table found here is little-endian; the absolute getInt reads its root offset without
        // moving the position.
        view.order(ByteOrder.LITTLE_ENDIAN);
        int rootOffset = view.getInt(view.position());
        table.position = view.position() + rootOffset;
        table.buffer = view;
        return new StateHolder(typeface, table);
      }
    }
    throw new IOException("Cannot read metadata.");
  }

  /**
   * Returns the suspension marker unchanged so the caller suspends, and Unit when the block has
   * already finished.
   */
  public static Object runOnDispatcher(StateHolder stateHolder, SuspendCallback continuation) {
    Object result = CoroutineLauncher.runOn((Dispatcher) stateHolder.holder, new SuspendBlock(stateHolder, null, null, 14), continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Kind 0 takes the default branch, so only holder is set, to an empty ArrayDeque.
   */
  public static synchronized StateHolder getInstance() {
    if (instance == null) {
      instance = new StateHolder(0);
    }
    return instance;
  }

  @Override
  public long durationNanos(MotionVector initial, MotionVector target, MotionVector initialVelocity) {
    IntProgressionIterator iterator = RangeUtils.until(0, initial.size()).iterator();
    long duration = 0L;
    while (iterator.hasNext) {
      int index = iterator.nextInt();
      duration = Math.max(duration, ((MotionChannels) primary).get(index).durationNanos(initial.get(index), target.get(index), initialVelocity.get(index)));
    }
    return duration;
  }

  @Override
  public MotionVector endVelocity(MotionVector initial, MotionVector target, MotionVector initialVelocity) {
    // The result vector is allocated on the first call and reused, so a caller must copy it before
    // the next call. Its size is fixed by that first call.
    if (holder == null) {
      holder = initialVelocity.newVector();
    }
    MotionVector endVelocity = (MotionVector) holder;
    int size = endVelocity.size();
    for (int i = 0; i < size; i++) {
      endVelocity.set(i, ((MotionChannels) primary).get(i).endVelocity(initial.get(i), target.get(i), initialVelocity.get(i)));
    }
    return endVelocity;
  }

  /**
   * Collects every missing name before throwing, e.g. null cache and holder give "Missing required
   * properties: platform buildVersion".
   */
  public OperatingSystemInfo build() {
    String missing;
    if (cache == null) {
      missing = " platform";
    } else {
      missing = "";
    }
    if (primary == null) {
      missing = missing.concat(" version");
    }
    if (holder == null) {
      missing = Strings.concat(missing, " buildVersion");
    }
    if (secondary == null) {
      missing = Strings.concat(missing, " jailbroken");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new OperatingSystemInfo((Integer) cache, (String) primary, (String) holder, (Boolean) secondary);
  }

  public void executeOnTaskThread(Runnable runnable) {
    ((SerialExecutor) primary).execute(runnable);
  }

  @Override
  public View getRoot() {
    switch (kind) {
      case 11:
        return (LinearLayout) primary;
      case 22:
        return (ConstraintLayout) primary;
      case 23:
        return (CardView) primary;
      case 24:
        return (CardView) primary;
      case 25:
        return (ConstraintLayout) primary;
      case 26:
        return (ConstraintLayout) primary;
      default:
        return (ConstraintLayout) primary;
    }
  }

  @Override
  public MotionVector valueAtNanos(long playTimeNanos, MotionVector initial, MotionVector target, MotionVector initialVelocity) {
    // Uses its own reusable vector, separate from the velocity and end-velocity ones, so the three
    // results do not overwrite each other.
    if (secondary == null) {
      secondary = initial.newVector();
    }
    MotionVector value = (MotionVector) secondary;
    int size = value.size();
    for (int i = 0; i < size; i++) {
      value.set(i, ((MotionChannels) primary).get(i).valueAtNanos(playTimeNanos, initial.get(i), target.get(i), initialVelocity.get(i)));
    }
    return value;
  }

  /**
   * Extensions that are not ParserPlugin are ignored. Type 0 adds to the secondary list and every
   * other type to the primary list.
   */
  public void addExtensions(Set set) {
    if (set == null) {
      throw new NullPointerException("extensions must not be null");
    }
    for (MarkdownExtension extension : (Set<MarkdownExtension>) set) {
      if (extension instanceof ParserPlugin) {
        switch (((ParserPlugin) extension).type) {
          case 0:
            ((ArrayList) secondary).add(new DelimiterRule());
            break;
          default:
            ((ArrayList) primary).add(new BlockRuleFactory(0));
            break;
        }
      }
    }
  }

  @Override
  public MotionVector velocityAtNanos(long playTimeNanos, MotionVector initial, MotionVector target, MotionVector initialVelocity) {
    // Reused across calls like the vectors in the other motion methods; copy it before calling
    // again.
    if (cache == null) {
      cache = initialVelocity.newVector();
    }
    MotionVector velocity = (MotionVector) cache;
    int size = velocity.size();
    for (int i = 0; i < size; i++) {
      velocity.set(i, ((MotionChannels) primary).get(i).velocityAtNanos(playTimeNanos, initial.get(i), target.get(i), initialVelocity.get(i)));
    }
    return velocity;
  }

  /**
   * The permission result is cached on the first call; a denied result is logged at debug level on
   * every call.
   */
  public boolean handleStacks(Context context) {
    if (cache == null) {
      cache = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
    }
    if (!(Boolean) cache && Log.isLoggable("FirebaseMessaging", 3)) {
      Log.d("FirebaseMessaging",
          "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
    }
    return (Boolean) cache;
  }

  public boolean hasWakeLock(Context context) {
    if (secondary == null) {
      secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
    }
    if (!(Boolean) secondary && Log.isLoggable("FirebaseMessaging", 3)) {
      Log.d("FirebaseMessaging",
          "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
    }
    return (Boolean) secondary;
  }

  /**
   * Holds no lock while reading the old value, so the change test below compares against the value
   * seen at entry, not the value replaced under the write lock.
   */
  public void setValueAndNotify(StateValue value) {
    ReentrantReadWriteLock.ReadLock readLock = ((ReentrantReadWriteLock) primary).readLock();
    readLock.lock();
    StateValue previous;
    try {
      previous = (StateValue) secondary;
    } finally {
      readLock.unlock();
    }
    ReentrantReadWriteLock lock = (ReentrantReadWriteLock) primary;
    ReentrantReadWriteLock.ReadLock heldReadLock = lock.readLock();
    int writeHoldCount = lock.getWriteHoldCount();
    int relocked = 0;
    int readHoldCount;
    if (writeHoldCount == 0) {
      readHoldCount = lock.getReadHoldCount();
    } else {
      readHoldCount = 0;
    }
    // Read holds must be released before the write lock can be taken, and are restored afterwards.
    for (int i = 0; i < readHoldCount; i++) {
      heldReadLock.unlock();
    }
    ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
    writeLock.lock();
    try {
      secondary = value;
    } finally {
      // Read holds are taken back before the write lock is released, which is an allowed
      // downgrade, so the caller's hold count is the same on return.
      for (; relocked < readHoldCount; relocked++) {
        heldReadLock.lock();
      }
      writeLock.unlock();
    }
    // Listeners run only when the value changes, outside every lock, over a copy taken under the
    // cache monitor, so a listener may add or remove listeners without disturbing the loop.
    if (!value.equals(previous)) {
      Set listeners;
      synchronized (cache) {
        listeners = CollectionUtils.toSet((LinkedHashSet) holder);
      }
      for (Function1 listener : (Set<Function1>) listeners) {
        listener.invoke(value);
      }
    }
  }

  /**
   * Each callable is chained after the current tail, so callables run one at a time in submission
   * order. The lock keeps reading and replacing the tail atomically.
   */
  public Task submitCallable(Callable callable) {
    synchronized (cache) {
      Task task = ((Task) secondary).continueWith((Executor) primary, new TaggedHandler(19, callable));
      secondary = task.continueWith((Executor) primary, new ResultDropper(19));
      return task;
    }
  }

  /**
   * Unlike submitCallable, the callable returns a Task, and the next callable waits until that
   * inner task completes.
   */
  public Task enqueueCallable(Callable callable) {
    synchronized (cache) {
      Task task = ((Task) secondary).continueWithTask((Executor) primary, new TaggedHandler(19, callable));
      secondary = task.continueWith((Executor) primary, new ResultDropper(19));
      return task;
    }
  }

  /**
   * Loads once, then serves the cached bundle; later preference edits made elsewhere are not seen.
   * The stored form is a JSON array of {"n": name, "t": type, "v": value as text}, e.g.
   * {"n":"a","t":"l","v":"5"} becomes long a = 5.
   */
  public Bundle getBundle() {
    ComponentHost host = (ComponentHost) holder;
    MeasurementContext owner = (MeasurementContext) host.owner;
    if (cache == null) {
      String serialized = host.getPreferences().getString((String) primary, null);
      if (serialized != null) {
        try {
          Bundle bundle = new Bundle();
          JSONArray array = new JSONArray(serialized);
          for (int i = 0; i < array.length(); i++) {
            // A bad entry is dropped on its own; a string that cannot be parsed as an array drops
            // everything and falls back to the default bundle.
            try {
              JSONObject entry = array.getJSONObject(i);
              String name = entry.getString("n");
              String type = entry.getString("t");
              switch (type) {
                case "d":
                  bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                  break;
                case "l":
                  bundle.putLong(name, Long.parseLong(entry.getString("v")));
                  break;
                case "s":
                  bundle.putString(name, entry.getString("v"));
                  break;
                case "ia":
                  z8.a();
                  // Array entries are restored only while the flag is on; otherwise they are
                  // skipped without a warning.
                  if (owner.config.isEnabled(null, Flags.BUNDLE_ARRAYS)) {
                    // Array values were written with Arrays.toString, e.g. "[1, 2]", which parses
                    // as a JSON array.
                    JSONArray values = new JSONArray(entry.getString("v"));
                    int length = values.length();
                    int[] ints = new int[length];
                    for (int j = 0; j < length; j++) {
                      ints[j] = values.optInt(j);
                    }
                    bundle.putIntArray(name, ints);
                  }
                  break;
                case "la":
                  z8.a();
                  if (owner.config.isEnabled(null, Flags.BUNDLE_ARRAYS)) {
                    JSONArray values = new JSONArray(entry.getString("v"));
                    int length = values.length();
                    long[] longs = new long[length];
                    for (int j = 0; j < length; j++) {
                      longs[j] = values.optLong(j);
                    }
                    bundle.putLongArray(name, longs);
                  }
                  break;
                default:
                  host.logger().warning.messageWithArg("Unrecognized persisted bundle type. Type", type);
                  break;
              }
            } catch (JSONException | NumberFormatException e) {
              host.logger().warning.message("Error reading value from SharedPreferences. Value dropped");
            }
          }
          cache = bundle;
        } catch (JSONException e) {
          host.logger().warning.message("Error loading bundle from SharedPreferences. Values will be lost");
        }
      }
      if (cache == null) {
        cache = (Bundle) secondary;
      }
    }
    return (Bundle) cache;
  }

  /**
   * Evaluates statements in order and stops at the first result that is an instance of i,
   * returning it. Otherwise it returns the last result, or o_2.i when there are no statements.
   */
  public com.google.android.gms.internal.measurement.o_2 evaluateAll(com.google.android.gms.internal.measurement.f_2 statements) {
    com.google.android.gms.internal.measurement.o_2 result = com.google.android.gms.internal.measurement.o_2.i;
    Iterator iterator = statements.u();
    while (iterator.hasNext()) {
      int index = (Integer) iterator.next();
      result = ((TaggedHolder) secondary).evaluateNode(this, statements.c(index));
      if (result instanceof com.google.android.gms.internal.measurement.i) {
        break;
      }
    }
    return result;
  }

  public com.google.android.gms.internal.measurement.o_2 evaluate(com.google.android.gms.internal.measurement.o_2 statement) {
    return ((TaggedHolder) secondary).evaluateNode(this, statement);
  }

  /**
   * The nearest scope wins, so a local definition shadows a parent's. An unknown name throws
   * instead of returning null.
   */
  public com.google.android.gms.internal.measurement.o_2 lookup(String name) {
    StateHolder scope = this;
    do {
      HashMap values = (HashMap) scope.cache;
      if (values.containsKey(name)) {
        return (com.google.android.gms.internal.measurement.o_2) values.get(name);
      }
      scope = (StateHolder) scope.primary;
    } while (scope != null);
    throw new IllegalArgumentException(Strings.concat(name, " is not defined"));
  }

  public StateHolder createChild() {
    return new StateHolder(this, (TaggedHolder) secondary);
  }

  /**
   * Null is treated as an empty bundle, and an empty bundle removes the key instead of storing
   * "[]".
   */
  public void setBundle(Bundle bundle) {
    String key = (String) primary;
    ComponentHost host = (ComponentHost) holder;
    if (bundle == null) {
      bundle = new Bundle();
    }
    SharedPreferences.Editor editor = host.getPreferences().edit();
    if (bundle.size() == 0) {
      editor.remove(key);
    } else {
      JSONArray array = new JSONArray();
      for (String name : bundle.keySet()) {
        Object value = bundle.get(name);
        if (value != null) {
          try {
            JSONObject entry = new JSONObject();
            entry.put("n", name);
            z8.a();
            // With the flag on, int[] and long[] are also written. With it off, only String, Long
            // and Double are kept, and other types are skipped with a warning.
            if (((MeasurementContext) host.owner).config.isEnabled(null, Flags.BUNDLE_ARRAYS)) {
              if (value instanceof String) {
                entry.put("v", String.valueOf(value));
                entry.put("t", "s");
              } else if (value instanceof Long) {
                entry.put("v", String.valueOf(value));
                entry.put("t", "l");
              } else if (value instanceof int[]) {
                entry.put("v", Arrays.toString((int[]) value));
                entry.put("t", "ia");
              } else if (value instanceof long[]) {
                entry.put("v", Arrays.toString((long[]) value));
                entry.put("t", "la");
              } else {
                if (!(value instanceof Double)) {
                  host.logger().warning.messageWithArg("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                  continue;
                }
                entry.put("v", String.valueOf(value));
                entry.put("t", "d");
              }
            } else {
              entry.put("v", String.valueOf(value));
              if (value instanceof String) {
                entry.put("t", "s");
              } else if (value instanceof Long) {
                entry.put("t", "l");
              } else {
                if (!(value instanceof Double)) {
                  host.logger().warning.messageWithArg("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                  continue;
                }
                entry.put("t", "d");
              }
            }
            array.put(entry);
          } catch (JSONException e) {
            host.logger().warning.messageWithArg("Cannot serialize bundle value to SharedPreferences", e);
          }
        }
      }
      editor.putString(key, array.toString());
    }
    // apply() writes asynchronously; the cache is updated at once so getBundle returns the new
    // bundle, including values that were skipped when saving.
    editor.apply();
    cache = bundle;
  }

  /**
   * Acts only on this scope; parents are never touched, and null removes a local definition.
   */
  public void declare(String name, com.google.android.gms.internal.measurement.o_2 value) {
    HashMap values = (HashMap) cache;
    // Names held in the constant map cannot be redefined.
    if (!((HashMap) holder).containsKey(name)) {
      if (value == null) {
        values.remove(name);
        return;
      }
      values.put(name, value);
    }
  }

  public boolean isDefined(String name) {
    StateHolder scope = this;
    do {
      if (((HashMap) scope.cache).containsKey(name)) {
        return true;
      }
      scope = (StateHolder) scope.primary;
    } while (scope != null);
    return false;
  }

  /**
   * The walk stops at the first scope that holds the name. If no parent defines it, the value is
   * written into the starting scope, so assigning an unknown name behaves like declaring it here.
   */
  public void assign(String name, com.google.android.gms.internal.measurement.o_2 value) {
    StateHolder scope = this;
    HashMap values;
    // Walk up to the enclosing scope that already defines the name.
    while (true) {
      values = (HashMap) scope.cache;
      StateHolder parent = (StateHolder) scope.primary;
      if (values.containsKey(name) || parent == null || !parent.isDefined(name)) {
        break;
      }
      scope = parent;
    }
    // The constant check uses the scope that was found, not the starting scope; a null value
    // removes the name there.
    if (!((HashMap) scope.holder).containsKey(name)) {
      if (value == null) {
        values.remove(name);
        return;
      }
      values.put(name, value);
    }
  }

  public StateHolder(Object primary, Object secondary, Object cache, Object holder, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
    this.cache = cache;
    this.holder = holder;
  }

  public StateHolder(Context context, SourceManager sourceManager, SourceConfig sourceConfig, String name) {
    kind = 3;
    secondary = context.getApplicationContext();
    cache = sourceManager;
    holder = sourceConfig;
    primary = name;
  }

  public StateHolder(Context context, PreferencesManager preferencesManager, UserRepository userRepository, Dispatcher coroutineDispatcher) {
    kind = 5;
    primary = context;
    secondary = preferencesManager;
    cache = userRepository;
    holder = coroutineDispatcher;
  }

  public StateHolder(StateHolder parent, TaggedHolder taggedHolder) {
    kind = 2;
    cache = new HashMap<>();
    holder = new HashMap<>();
    primary = parent;
    secondary = taggedHolder;
  }

  /**
   * For kind 12 the task chain starts from an already completed task, and the runnable is
   * submitted to the executor during construction.
   */
  public StateHolder(ExecutorService executor, int kind) {
    this.kind = kind;
    switch (kind) {
      case 12:
        secondary = Tasks.forResult(null);
        cache = new Object();
        holder = new ThreadLocal<>();
        primary = executor;
        executor.execute(new HolderRunnable(3, this));
        return;
      default:
        {
          cache = new Handler(Looper.getMainLooper());
          holder = new JavascriptLoadCallback(2, this);
          SerialExecutor serialExecutor = new SerialExecutor(executor, 1);
          primary = serialExecutor;
          secondary = new ExecutorDispatcher(serialExecutor);
          return;
        }
    }
  }

  public StateHolder(UserRepository userRepository, SolveviaAPI api, PreferencesManager preferencesManager, Context context, SettingsManager settingsManager) {
    kind = 13;
    primary = userRepository;
    secondary = api;
    cache = preferencesManager;
    holder = settingsManager;
  }

  /**
   * The id array holds two chars per glyph because Character.toChars writes one char for a BMP
   * code point and two for a supplementary one; in the first case the second slot stays '\0'.
   */
  public StateHolder(Typeface typeface, CompatGlyphTable table) {
    kind = 10;
    holder = typeface;
    primary = table;
    cache = new CompatGlyphNode(1024);
    // Field 6 of the table holds the glyph list.
    int listOffset = table.offset(6);
    int glyphCount;
    // An offset of 0 means the field is absent and the count is 0. Otherwise the stored int is
    // relative to its own position, e.g. field at 200 holding 16 gives a vector at 216, whose
    // first int is the element count.
    if (listOffset != 0) {
      int vectorPosition = listOffset + table.position;
      int vectorStart = ((ByteBuffer) table.buffer).getInt(vectorPosition) + vectorPosition;
      glyphCount = ((ByteBuffer) table.buffer).getInt(vectorStart);
    } else {
      glyphCount = 0;
    }
    secondary = new char[glyphCount * 2];
    int entriesOffset = table.offset(6);
    int entryCount;
    if (entriesOffset != 0) {
      int vectorPosition = entriesOffset + table.position;
      int vectorStart = ((ByteBuffer) table.buffer).getInt(vectorPosition) + vectorPosition;
      entryCount = ((ByteBuffer) table.buffer).getInt(vectorStart);
    } else {
      entryCount = 0;
    }
    // Each entry stores its id at field 4 and its codepoints at field 16.
    for (int index = 0; index < entryCount; index++) {
      CompatGlyph glyph = new CompatGlyph(this, index);
      CompatGlyphEntry entry = glyph.entry();
      int idOffset = entry.offset(4);
      Character.toChars(idOffset != 0 ? ((ByteBuffer) entry.buffer).getInt(idOffset + entry.position) : 0, (char[]) secondary, index * 2);
      CompatGlyphEntry codepointEntry = glyph.entry();
      int codepointsOffset = codepointEntry.offset(16);
      int codepointCount;
      if (codepointsOffset != 0) {
        int vectorPosition = codepointsOffset + codepointEntry.position;
        int vectorStart = ((ByteBuffer) codepointEntry.buffer).getInt(vectorPosition) + vectorPosition;
        codepointCount = ((ByteBuffer) codepointEntry.buffer).getInt(vectorStart);
      } else {
        codepointCount = 0;
      }
      // Each entry needs at least one code point; an empty entry fails the constructor.
      Arguments.check("invalid metadata codepoint length", codepointCount > 0);
      CompatGlyphNode root = (CompatGlyphNode) cache;
      CompatGlyphEntry lengthEntry = glyph.entry();
      int lengthOffset = lengthEntry.offset(16);
      int length;
      if (lengthOffset != 0) {
        int vectorPosition = lengthOffset + lengthEntry.position;
        int vectorStart = ((ByteBuffer) lengthEntry.buffer).getInt(vectorPosition) + vectorPosition;
        length = ((ByteBuffer) lengthEntry.buffer).getInt(vectorStart);
      } else {
        length = 0;
      }
      // The end index is inclusive, so 3 code points insert indices 0 through 2.
      root.put(glyph, 0, length - 1);
    }
  }

  public StateHolder(Typeface typeface, GlyphTable table) {
    kind = 9;
    holder = typeface;
    primary = table;
    cache = new GlyphNode(1024);
    // Field 6 of the table holds the glyph list.
    int listOffset = table.offset(6);
    int glyphCount;
    if (listOffset != 0) {
      int vectorPosition = listOffset + table.position;
      int vectorStart = table.buffer.getInt(vectorPosition) + vectorPosition;
      glyphCount = table.buffer.getInt(vectorStart);
    } else {
      glyphCount = 0;
    }
    secondary = new char[glyphCount * 2];
    int entriesOffset = table.offset(6);
    int entryCount;
    if (entriesOffset != 0) {
      int vectorPosition = entriesOffset + table.position;
      int vectorStart = table.buffer.getInt(vectorPosition) + vectorPosition;
      entryCount = table.buffer.getInt(vectorStart);
    } else {
      entryCount = 0;
    }
    // Each entry stores its id at field 4 and its codepoints at field 16.
    for (int index = 0; index < entryCount; index++) {
      Glyph glyph = new Glyph(this, index);
      GlyphEntry entry = glyph.entry();
      int idOffset = entry.offset(4);
      Character.toChars(idOffset != 0 ? entry.buffer.getInt(idOffset + entry.position) : 0, (char[]) secondary, index * 2);
      GlyphEntry codepointEntry = glyph.entry();
      int codepointsOffset = codepointEntry.offset(16);
      int codepointCount;
      if (codepointsOffset != 0) {
        int vectorPosition = codepointsOffset + codepointEntry.position;
        int vectorStart = codepointEntry.buffer.getInt(vectorPosition) + vectorPosition;
        codepointCount = codepointEntry.buffer.getInt(vectorStart);
      } else {
        codepointCount = 0;
      }
      Arguments.check("invalid metadata codepoint length", codepointCount > 0);
      GlyphNode root = (GlyphNode) cache;
      GlyphEntry lengthEntry = glyph.entry();
      int lengthOffset = lengthEntry.offset(16);
      int length;
      if (lengthOffset != 0) {
        int vectorPosition = lengthOffset + lengthEntry.position;
        int vectorStart = lengthEntry.buffer.getInt(vectorPosition) + vectorPosition;
        length = lengthEntry.buffer.getInt(vectorStart);
      } else {
        length = 0;
      }
      root.put(glyph, 0, length - 1);
    }
  }

  /**
   * The key must be non-empty. The empty bundle here is the fallback when nothing valid is stored.
   */
  public StateHolder(ComponentHost host, String key) {
    kind = 7;
    holder = host;
    Preconditions.checkNotEmpty(key);
    primary = key;
    secondary = new Bundle();
  }

  /**
   * For kind 15 the lock is fair, so waiting threads acquire it roughly in arrival order.
   */
  public StateHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      case 15:
        primary = new ReentrantReadWriteLock(true);
        secondary = new StateValue(null, 7, null);
        cache = new Object();
        holder = new LinkedHashSet<>();
        return;
      case 16:
        primary = new SmallMap(0);
        secondary = new SparseArray<>();
        cache = new LongKeyArray(null);
        holder = new SmallMap(0);
        return;
      case 19:
        primary = new ArrayList<>();
        secondary = new ArrayList<>();
        cache = new ArrayList<>();
        holder = InlineDefaults.DEFAULT;
        return;
      default:
        primary = null;
        secondary = null;
        cache = null;
        holder = new ArrayDeque<>();
        return;
    }
  }

  public StateHolder(MotionChannels channels) {
    kind = 17;
    primary = channels;
  }

  public StateHolder(FloatMotion motion) {
    this(new MultiAdapter(27, motion));
  }
}
