// Facade of Compose's Composer under its minified name: wraps the real composer and hands every call on to it.
package q0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class o_2 implements Composer {
    private static final Map<Composer, o_2> WRAPPERS = new WeakHashMap<>();

    /** The real composer. */
    public final Composer real;
    /** Mirrors of the real composer's inserting and compoundKeyHash, read as fields by the callers. */
    public boolean O;
    /**
     * O and P are copies taken at the last sync, not live reads. Compose's own inserting and
     * compoundKeyHash always give the composer's current state. These fields keep their old values
     * after any call made straight on real, until a member here that syncs, or w, runs again.
     */
    public int P;

    private o_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The facade of a composer handed over by Compose (or the facade itself). */
    public static o_2 w(Object composer) {
        if (composer instanceof o_2) {
            return ((o_2) composer).sync();
        }
        synchronized (WRAPPERS) {
            Composer real = (Composer) composer;
            o_2 facade = WRAPPERS.get(real);
            if (facade == null) {
                facade = new o_2(real);
                WRAPPERS.put(real, facade);
            }
            return facade.sync();
        }
    }

    private o_2 sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
        return this;
    }

    // The minified members
    public boolean z() { return real.getSkipping(); }
    public void N() { real.skipToGroupEnd(); sync(); }
    public void T(int key) { real.startReplaceableGroup(key); sync(); }
    public void S(int key) { real.startReplaceGroup(key); sync(); }
    public o_2 U(int key) { real.startRestartGroup(key); sync(); return this; }
    public d1_2 s() { ScopeUpdateScope scope = real.endRestartGroup(); sync(); return scope == null ? null : new d1_2(scope); }
    public void q(boolean isNode) { if (isNode) real.endNode(); else real.endReplaceableGroup(); sync(); }
    public void n(boolean nodes) { real.deactivateToEndGroup(nodes); sync(); }
    public void W() { real.startReusableNode(); sync(); }
    public void l(Function0<?> factory) { real.createNode(factory); sync(); }
    public void f0() { real.useNode(); sync(); }
    /** ReusableContentHost: startReusableGroup(reuseKey, dataKey) / endReusableGroup() */
    public void V(Object dataKey) { real.startReusableGroup(207, dataKey); sync(); }
    public void t() { real.endReusableGroup(); sync(); }
    public Object I() { return real.rememberedValue(); }
    public void c0(Object value) { real.updateRememberedValue(value); }
    public CompositionLocalMap m() { return real.getCurrentCompositionLocalMap(); }
    public <T> T k(CompositionLocal<T> local) { return real.consume(local); }
    public boolean f(Object value) { return real.changed(value); }
    public boolean h(Object value) { return real.changedInstance(value); }
    public boolean d(int value) { return real.changed(value); }
    public boolean g(boolean value) { return real.changed(value); }
    public boolean c(float value) { return real.changed(value); }

    // Composer
    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { T(key); }
    @Override public void endReplaceableGroup() { q(false); }
    @Override public void startReplaceGroup(int key) { S(key); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { return U(key); }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope scope = real.endRestartGroup(); sync(); return scope; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String info) { real.sourceInformation(info); }
    @Override public void sourceInformationMarkerStart(int key, String info) { real.sourceInformationMarkerStart(key, info); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { N(); }
    @Override public void deactivateToEndGroup(boolean changed) { n(changed); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { W(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { l(factory); }
    @Override public void useNode() { f0(); }
    @Override public void endNode() { q(true); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return I(); }
    @Override public void updateRememberedValue(Object value) { c0(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return m(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return k(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
