/*
 * Bundles many unrelated zero-argument callbacks into one Function0 implementation. invoke
 * switches on caseId and casts target and argument to the types that branch expects, so whoever
 * builds an instance must pair the id with matching objects or the cast throws ClassCastException.
 * The branches cover walking a node chain, placing a child, refreshing accessibility scroll state,
 * merging HTTP/2 settings, building log messages, positioning a text-field magnifier and reading
 * the clipboard in a password web-view activity. Within invoke, only branch 11 creates another
 * instance: it schedules id 9. No state is kept beyond the three constructor fields.
 */
package app.dispatch2

import analytics.EventAction
import analytics.EventName
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.ui.slot.n2_2
import app.ui.slot.p2_2
import app.ui.slot.q2_2
import app.ui.slot.w2_2
import app.ui.slot.y2
import com.albenor.auth.presentation.apppassword.AppPasswordFlowView
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.MoEPushWorker
import kotlinx.coroutines.launch
import veldato.ServiceLocator as Dependencies
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashSet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import q0.c2_2

/**
 * Function body shared by several small callbacks; [caseId] selects the one that runs.
 */
class DispatchTask(@JvmField val caseId: Int, @JvmField val target: Any?, @JvmField val argument: Any?) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * Builds case 17, with token as target and registeredBy as argument; the controller parameter
     * is not kept.
     */
    constructor(controller: hh.b_2, token: String, registeredBy: String) : this(
        17,
        token,
        registeredBy
    )

    /**
     * Builds case 16, with the reader as target and the ref as argument, the reverse of the
     * parameter order, so that invoke writes reader.C0() into ref.element.
     */
    constructor(ref: Ref.ObjectRef<Any?>, reader: h1.r_2) : this(16, reader, ref)

    /**
     * Every branch returns Unit unless it computes a value. Ids without their own branch, 29
     * included, reach the clipboard code in else and fail its cast unless target is the activity.
     */
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun invoke(): Any? {
        when (caseId) {
            // Does anything only when bit 8 is set in d of the node at nodes.y. It then walks the
            // chain from nodes.e through each e link and descends into any node whose flag c has
            // bit 8 set.
            0 -> {
                val nodes = (target as b2.g0_2).P
                val configRef = argument as Ref.ObjectRef<Any?>
                if (((nodes.y as c1.n_2).d and 8) != 0) {
                    var node: c1.n_2? = nodes.e as b2.t1_2
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var current: c1.n_2? = node
                            // The stack is created lazily, only once a delegating node turns out
                            // to have two or more matching children.
                            var stack: s0.d_2? = null
                            while (current != null) {
                                // A b0() hit stores a fresh i2.j in configRef with c set, and d0()
                                // marks b on whichever config is current. A then receives that
                                // config, so later nodes share it until b0() replaces it.
                                if (current is b2.s1_2) {
                                    if (current.b0()) {
                                        val config = i2.j()
                                        configRef.element = config
                                        config.c = true
                                    }
                                    if (current.d0()) {
                                        (configRef.element as i2.j).b = true
                                    }
                                    current.A(configRef.element as i2.j)
                                } else if ((current.c and 8) != 0 && current is b2.m_2) {
                                    var delegate: c1.n_2? = current.H
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = s0.d_2(arrayOfNulls<c1.n_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.c(current)
                                                    current = null
                                                }
                                                stack.c(delegate)
                                            }
                                        }
                                        delegate = delegate.y
                                    }
                                    // With exactly one match, current already points at it, so the
                                    // loop continues without popping. For example, children A
                                    // flagged, B not, C flagged give count 2: A and C are pushed,
                                    // current is null, and the next node is popped below.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next node comes from the stack through b2.f_2.f, which also
                                // runs when stack is still null; a null result ends this inner
                                // walk.
                                current = b2.f_2.f(stack)
                            }
                        }
                        node = node.e
                    }
                }
                return Unit
            }
            1 -> {
                // The placement scope is B of the parent layer G when that layer exists, and
                // otherwise the placementScope of the view found for owner.a.
                val owner = target as b2.o0
                val parentLayer = owner.a().G
                val placementScope: z1.l0_2 =
                    parentLayer?.B ?: (b2.j0_2.a(owner.a) as c2.x_2).placementScope
                val params = argument as b2.m0_2
                val layerBlock = params.T
                val placeable = owner.a()
                val position = params.U
                val zIndex = params.V
                z1.l0_2.a(placementScope, placeable)
                if (layerBlock == null) {
                    // The position is U combined with placeable.e through w2.h_2.c, with z-index
                    // V. The two calls differ only in whether the layer block is passed.
                    placeable.d0(w2.h_2.c(position, placeable.e), zIndex, null)
                } else {
                    placeable.d0(w2.h_2.c(position, placeable.e), zIndex, layerBlock)
                }
                return Unit
            }
            2 -> {
                // When e() returns null, the b2.q0_2 wrapper is never built and the event is
                // dropped.
                val callback = (target as b2.p1_2).a.e()
                if (callback != null) {
                    callback.h(b2.q0_2(argument as b2.r0_2))
                }
                return Unit
            }
            // Returns whatever c2.x_2.g reports for the key event, unchanged.
            3 -> return c2.x_2.g(target as c2.x_2, argument as KeyEvent)
            4 -> {
                val view = target as c2.x_2
                val group: ViewGroup = view.`getAndroidViewsHandler$ui_release`()
                val holder: View = argument as z2.m_2
                // The holder is removed from the group first and then from both lookup maps.
                // holderToLayoutNode is cleared before layoutNodeToHolder because its removed
                // value is the key for the second removal; a null value there makes that removal
                // do nothing.
                group.removeViewInLayout(holder)
                val layoutNodeToHolder: HashMap<b2.g0_2, z2.g_2> =
                    view.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val layoutNode = view.`getAndroidViewsHandler$ui_release`().holderToLayoutNode
                    .remove(holder)
                (layoutNodeToHolder as MutableMap<Any?, Any?>).remove(layoutNode)
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which undoes any importance set
                // while the holder was attached.
                holder.importantForAccessibility = 0
                return Unit
            }
            5 -> {
                val delegate = argument as c2.j0_2
                val scope = target as n2_2
                val horizontalAxis: i2.h_2? = scope.e
                val verticalAxis: i2.h_2? = scope.y
                val oldX: Float? = scope.c
                val oldY: Float? = scope.d
                // Each delta is the current value from the axis's a lambda minus the last stored c
                // or d; for example, stored 10f and current 25f give 15f. A missing axis or a null
                // stored value counts as no movement.
                val deltaX: Float =
                    if (horizontalAxis != null && oldX != null) ((horizontalAxis.a as Function0<*>).invoke() as Number).toFloat() - oldX else 0.0f
                val deltaY: Float =
                    if (verticalAxis != null && oldY != null) ((verticalAxis.a as Function0<*>).invoke() as Number).toFloat() - oldY else 0.0f
                // Bounds, invalidation and scroll-axis recording happen only when at least one
                // axis moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualId: Int = delegate.D(scope.a)
                    // The node at index n gets fresh screen bounds from k. An
                    // IllegalStateException raised there is swallowed, so the invalidate and the
                    // axis updates still run.
                    val oldNode = delegate.t().f(delegate.n) as p2_2?
                    if (oldNode != null) {
                        try {
                            val nodeInfo: z3.j? = delegate.o
                            if (nodeInfo != null) {
                                val rect: Rect = delegate.k(oldNode)
                                nodeInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    delegate.d.invalidate()
                    val newNode = delegate.t().f(virtualId) as p2_2?
                    if (newNode != null) {
                        val semanticsNode: i2.n_2? = newNode.a
                        if (semanticsNode != null) {
                            val layoutNode: b2.g0_2? = semanticsNode.c
                            if (layoutNode != null) {
                                // Each axis present is recorded under the virtual id in q or r,
                                // and only then is z called with the layout node. A node with no
                                // semantics node or layout node skips all three steps.
                                if (horizontalAxis != null) {
                                    delegate.q.i(virtualId, horizontalAxis)
                                }
                                if (verticalAxis != null) {
                                    delegate.r.i(virtualId, verticalAxis)
                                }
                                delegate.z(layoutNode)
                            }
                        }
                    }
                }
                // The current values are stored whether or not anything moved, so the next call
                // measures from here. Because the delta is zero while c or d is null, the first
                // call only records values.
                if (horizontalAxis != null) {
                    scope.c = (horizontalAxis.a as Function0<*>).invoke() as Float
                }
                if (verticalAxis != null) {
                    scope.d = (verticalAxis.a as Function0<*>).invoke() as Float
                }
                return Unit
            }
            6 -> {
                (target as c2.a_2).removeOnAttachStateChangeListener(argument as w2_2)
                return Unit
            }
            7 -> {
                (target as androidx.lifecycle.s_2).c(argument as y2)
                return Unit
            }
            8 -> {
                // Builds an e0.t_2 from the content, the state's current value and an a1.e0_2 made
                // from that value and the value read through content.c.f.
                val value = (target as q0.a0_2<*>).value as e0.s_2
                val content = argument as e0.e_2
                val mapping = a1.e0_2(
                    (content.c.f as androidx.compose.foundation.lazy.layout.d0_2<*>).value as dn.d_2,
                    value
                )
                return e0.t_2(content, value, mapping)
            }
            9 -> {
                // Runs only when scheduled by case 11. It hands the merged settings held in the
                // ref to connection.a.b together with the connection.
                val connection = target as eo.m_2
                connection.a.b(connection, (argument as Ref.ObjectRef<Any?>).element as eo.y_2)
                return Unit
            }
            10 -> {
                // An IOException from the listener is logged at level 4, and then c(2, e) is
                // called on the stream. An IOException from that second call is ignored, so the
                // task never throws an IOException.
                try {
                    (target as eo.m_2).a.c(argument as eo.u_2)
                } catch (e: IOException) {
                    fo.o_2.i(
                        "Http2Connection.Listener failure for " + (target as eo.m_2).c,
                        4,
                        e
                    )
                    try {
                        (argument as eo.u_2).c(2, e)
                    } catch (e2: IOException) {
                    }
                }
                return Unit
            }
            11 -> {
                val reader = target as eo.i
                val settings = argument as eo.y_2
                val newPeerSettings = Ref.ObjectRef<Any?>()
                val connection = reader.b
                var streamsToNotify: Array<eo.u_2>? = null
                val delta: Long
                // P is locked before the connection itself. Settings are written through P after
                // the connection lock is released but while P is still held, so any other path
                // that takes both locks has to use the same order.
                synchronized(connection.P) {
                    synchronized(connection) {
                        val previousPeerSettings = connection.J
                        val mergedSettings = eo.y_2()
                        // The old settings and then the received ones are merged into a fresh
                        // object, so received values take precedence. delta is the change in a();
                        // for example, old 65535 and new 131072 give 65537.
                        mergedSettings.b(previousPeerSettings)
                        mergedSettings.b(settings)
                        newPeerSettings.element = mergedSettings
                        delta = mergedSettings.a().toLong() - previousPeerSettings.a()
                        // The streams are copied into an array inside the lock, and only when
                        // delta is nonzero and at least one stream exists, so the later loop works
                        // on a fixed snapshot.
                        if (delta != 0L && !connection.b.isEmpty()) {
                            streamsToNotify = connection.b.values.toTypedArray()
                        }
                        connection.J = newPeerSettings.element as eo.y_2
                        // Schedules case 9 on C under the name connection.c plus " onSettings",
                        // passing the same ref that holds the merged settings.
                        zn.a_2.c(connection.C, connection.c + " onSettings", DispatchTask(9, connection, newPeerSettings))
                    }
                    try {
                        connection.P.a(newPeerSettings.element as eo.y_2)
                    } catch (e: IOException) {
                        // A failure while writing is passed to connection.a(2, 2, e) instead of
                        // being thrown.
                        connection.a(2, 2, e)
                    }
                }
                val streams = streamsToNotify
                if (streams != null) {
                    // Each stream's f is shifted by delta under that stream's own monitor, outside
                    // the connection locks. Waiting threads are woken only when delta is positive.
                    for (stream in streams) {
                        synchronized(stream) {
                            stream.f += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            12 -> {
                // A non-null target is returned as is. Otherwise the result spans from 0 with a
                // size derived from coordinates.c, but only when J0().F is true; if it is false,
                // the result is null.
                val rect = target as i1.d_2?
                if (rect == null) {
                    val coordinates = argument as b2.d1_2
                    return if (coordinates.J0().F) j6.f_2.e(
                        0L,
                        an.a_2.P(coordinates.c)
                    ) else null
                }
                return rect
            }
            13 -> {
                (target as g1.b_2).I.h(argument as g1.c_2)
                return Unit
            }
            14 -> {
                val tracker: h6.e_2 = (target as g6.c_2).a
                val listener = argument as g6.b_2
                // Under lock d, the listener is removed from f. h() runs only when that removal
                // emptied the set, so removing an absent listener or leaving others behind does
                // nothing more.
                synchronized(tracker.d) {
                    if ((tracker.f as LinkedHashSet<Any?>).remove(listener) && (tracker.f as LinkedHashSet<Any?>).isEmpty()) {
                        tracker.h()
                    }
                }
                return Unit
            }
            15 -> {
                // Returns the result of a called with 0 and the given char sequence.
                return (target as gn.i).a(0, argument as CharSequence)
            }
            16 -> {
                (argument as Ref.ObjectRef<Any?>).element = (target as h1.r_2).C0()
                return Unit
            }
            17 -> {
                // Only builds and returns the log text; nothing is logged here.
                val token: String = target as String
                val registeredBy: String = argument as String
                return "FCM_6.5.0_FcmController processToken() : Will try to process push token. Token:$token registered by: $registeredBy"
            }
            18 -> {
                val newValue = target as q2.x_2
                val selection = newValue.b
                val state = argument as q0.t0_2<Any?>
                // The state is written only when b differs according to k2.f0_2.a or when c
                // differs, so an equal value causes no write.
                if (!k2.f0_2.a(selection, (state.value as q2.x_2).b) || newValue.c != (state.value as q2.x_2).c) {
                    state.value = newValue
                }
                return Unit
            }
            19 -> {
                // Wraps the action d in q2.l_2 and passes it to u.h; the branch always returns
                // true.
                val onImeAction: i0.v_2 = (target as i0.s0_2).u
                val imeAction = (argument as q2.m_2).d
                onImeAction.h(q2.l_2(imeAction))
                return true
            }
            20 -> {
                val state = target as i0.s0_2
                val focusManager = argument as h1.n_2
                // When b() is false, focus moves through a(h1.h_2.e). Otherwise b() is called on
                // the keyboard controller c if it is present. Both paths return true.
                if (!state.b()) {
                    focusManager.a(h1.h_2.e)
                } else {
                    val keyboardController: q2_2? = state.c
                    if (keyboardController != null) {
                        (keyboardController as c2.p1_2).b()
                    }
                }
                return true
            }
            21 -> {
                val context = target as Context
                val fileName = "firebase_session_settings" + ".preferences_pb"
                // Only builds the path filesDir/datastore/<name>.preferences_pb under the
                // application context; no file is created or opened.
                return File(
                    context.applicationContext.filesDir,
                    "datastore/" + fileName
                )
            }
            22 -> {
                (target as View).viewTreeObserver.removeOnPreDrawListener(argument as ii.d_2)
                return Unit
            }
            23 -> {
                // True only when there is an item and lm.l_2.e0 yields a first entry from g().j
                // whose a differs from the item's a. For example, item 3 against first 0 gives
                // true. A null item or a null first entry gives false.
                val item = (argument as c2_2).value as d0.q_2?
                val result: Boolean
                if (item != null) {
                    val index = item.a
                    val firstItem = lm.l_2.e0((target as d0.w_2).g().j as List<*>) as d0.q_2?
                    result = if (firstItem != null) index != firstItem.a else false
                } else {
                    result = false
                }
                return result
            }
            24 -> {
                // Each of these three branches only builds and returns a log line that includes
                // the argument string.
                return "PushBase_6.9.1_MemoryCache Saving image in Memory Cache - " + (argument as String)
            }
            25 -> {
                return (target as MoEPushReceiver).tag + " onReceive() : Action: " + (argument as String)
            }
            26 -> {
                return (target as MoEPushWorker).tag + " onHandleIntent() : Action: " + (argument as String)
            }
            27 -> {
                val manager = target as m0.f0_2
                // Computes the magnifier centre for the handle being dragged. Any missing drag
                // position, text, handle, layout or line match falls through to the unspecified
                // offset.
                val magnifierSize: Long = ((argument as q0.t0_2<*>).value as w2.j).a
                val dragPosition = manager.g()
                val center: Long = run findCenter@{
                    if (dragPosition != null) {
                        val rawDragPosition = dragPosition.a
                        val fieldState = manager.d
                        val transformedText: k2.f_2? = if (fieldState != null) fieldState.a.a else null
                        if (transformedText != null && transformedText.a.length != 0) {
                            val handle = manager.o.value as i0.h0_2?
                            val mapping = if (handle == null) -1 else m0.h0_2.`$SwitchMap$i0$h0_2`[handle.ordinal]
                            if (mapping != -1) {
                                val rawTextOffset = if (mapping == 1 || mapping == 2) {
                                    manager.j().b shr 32
                                } else {
                                    if (mapping != 3) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    manager.j().b and 0xffffffffL
                                }.toInt()
                                val layoutState = manager.d
                                if (layoutState != null) {
                                    val layoutResult: i0.m1_2? = layoutState.d()
                                    if (layoutResult != null) {
                                        val textState = manager.d
                                        if (textState != null) {
                                            val text: k2.f_2? = textState.a.a
                                            if (text != null) {
                                                manager.b.a(rawTextOffset)
                                                // The raw offset is passed through b6.u_2.s with 0
                                                // and the text length before its line is looked up.
                                                val textOffset: Int = b6.u_2.s(rawTextOffset, 0, text.a.length)
                                                val dragX: Float = i1.c_2.d(layoutResult.d(rawDragPosition))
                                                val textLayout: k2.d0_2 = layoutResult.a
                                                val line: Int = textLayout.e(textOffset)
                                                val paragraph: k2.m_2 = textLayout.b
                                                val lineStart: Float = textLayout.f(line)
                                                val lineEnd: Float = textLayout.g(line)
                                                // dragX is passed to b6.u_2.r with the smaller and
                                                // larger of the line's two ends, so lines in either
                                                // direction are handled alike.
                                                val centerX: Float = b6.u_2.r(
                                                    dragX,
                                                    Math.min(lineStart, lineEnd),
                                                    Math.max(lineStart, lineEnd)
                                                )
                                                // A centre is produced when the size matches 0L per
                                                // w2.j.a, or when dragX lies no more than half the
                                                // high 32 bits of the size from centerX; a width of
                                                // 200 allows 100. The vertical coordinate is midway
                                                // between paragraph.d(line) and paragraph.b(line).
                                                if (w2.j.a(magnifierSize, 0L) || !(Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)) {
                                                    val lineTop: Float = paragraph.d(line)
                                                    return@findCenter fo.m_2.f(centerX, (paragraph.b(line) - lineTop) / 2 + lineTop)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Unspecified offset
                    9205357640488583168L
                }
                // Both outcomes are packed longs that are wrapped in i1.c_2.
                return i1.c_2(center)
            }
            28 -> {
                val activity = argument as AppPasswordWebViewActivity
                // A null url reloads the entry point. Otherwise, in this order, a retry click is
                // tracked, prepareReload runs, the url loads and snackBarFlow is cleared.
                val url = (target as c2_2).value as String?
                if (url == null) {
                    (activity.binding.flowView as AppPasswordFlowView).loadUrl(
                        activity.appPasswordEntryPointUrl,
                        false
                    )
                } else {
                    Dependencies.analyticsManager.trackEvent(
                        EventAction.CLICK,
                        EventName.RETRY
                    )
                    AppPasswordWebViewActivity.prepareReload(activity)
                    (activity.binding.flowView as AppPasswordFlowView).loadUrl(
                        url,
                        false
                    )
                    (activity.binding.flowView as AppPasswordFlowView).snackBarFlow.value = null
                }
                return Unit
            }
            else -> {
                val activity = target as AppPasswordWebViewActivity
                // Only the text of the first clip item is used; a missing clip or item leaves text
                // null before toString is applied.
                val systemService = activity.getSystemService("clipboard")
                val primaryClip = (systemService as ClipboardManager).primaryClip
                val text: CharSequence? = if (primaryClip != null) primaryClip.getItemAt(0)?.text else null
                val clipboardText: String = text.toString()
                val builder = StringBuilder()
                // Every character for which j6.f_2.F returns true is dropped; the rest are kept in
                // their original order.
                for (i in 0 until clipboardText.length) {
                    val charAt = clipboardText[i]
                    if (!j6.f_2.F(charAt)) {
                        builder.append(charAt)
                    }
                }
                val cleanedText: String = builder.toString()
                val value = argument as String
                // The cleaned text and value are handed to the activity's copied-password check,
                // launched in the activity's lifecycle scope.
                androidx.lifecycle.d1_2.g(activity).launch {
                    activity.applyCopiedPassword(value, cleanedText)
                }
                return Unit
            }
        }
    }
}
