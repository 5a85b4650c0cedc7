package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the UI toolkit's composer. It runs every body (nothing is skipped), keeps
 * remembered values per group path, provides composition locals and builds plain Android views
 * into the ViewGroup that its host gives. No slot table, diffing, animation or measuring.
 */
public class Composer {
    public ComposerBase impl;
    public int depth;
    public CompositionLocalMap compositionLocals;
    public long compoundKeyHash;
    public boolean inserting;

    /** Remembered values by group path and call index; kept by the host across compositions. */
    public final Map<String, Object> slots;
    /** The slots that this pass read: the host forgets the others, as the toolkit forgets a group that left. */
    public final Set<String> used = new HashSet<>();
    public final Context context;
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayList<String> groups = new ArrayList<>();
    private final ArrayList<Integer> calls = new ArrayList<>();
    private final IdentityHashMap<ProvidableLocal, ArrayDeque<Object>> provided = new IdentityHashMap<>();

    public Composer(ViewGroup root, Map<String, Object> slots) {
        this.context = root.getContext();
        this.slots = slots;
        parents.push(root);
        groups.add("");
        calls.add(0);
    }

    // ---- groups ----

    public void startRestartGroup(int key) {
        startReplaceGroup(key);
    }

    public RecomposeScope endRestartGroup() {
        end(false);
        return null;
    }

    public void startReplaceGroup(int key) {
        int last = groups.size() - 1;
        int index = calls.get(last);
        calls.set(last, index + 1);
        groups.add(groups.get(last) + "/" + key + ":" + index);
        calls.add(0);
        compoundKeyHash = compoundKeyHash * 31 + key;
    }

    public void end(boolean isNode) {
        if (groups.size() > 1) {
            groups.remove(groups.size() - 1);
            calls.remove(calls.size() - 1);
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public boolean shouldExecute(int changed, boolean dirty) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    // ---- remembered values ----

    private String slotKey() {
        int last = groups.size() - 1;
        return groups.get(last) + "#" + calls.get(last);
    }

    /** Reads the group's next slot; updateRememberedValue writes the slot just read. */
    public Object rememberedValue() {
        String key = slotKey();
        int last = groups.size() - 1;
        calls.set(last, calls.get(last) + 1);
        used.add(key);
        return slots.containsKey(key) ? slots.get(key) : ComposerKt.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        int last = groups.size() - 1;
        slots.put(groups.get(last) + "#" + (calls.get(last) - 1), value);
    }

    /** Every argument counts as changed, so every body runs with its current values. */
    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(long value) {
        return true;
    }

    public boolean changed(float value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    // ---- composition locals ----

    public Object consume(ProvidableLocal local) {
        ArrayDeque<Object> values = provided.get(local);
        return values == null || values.isEmpty() ? local.defaultValue : values.peek();
    }

    public void provide(ProvidableLocal local, Object value) {
        provided.computeIfAbsent(local, k -> new ArrayDeque<>()).push(value);
    }

    public void unprovide(ProvidableLocal local) {
        provided.get(local).pop();
    }

    /** The composition locals provided at this point. */
    public CompositionScope currentScope() {
        IdentityHashMap<ProvidableLocal, Object> values = new IdentityHashMap<>();
        provided.forEach((local, stack) -> {
            if (!stack.isEmpty()) values.put(local, stack.peek());
        });
        return new CompositionScope(values);
    }

    /** The key under which a context tracks this composer: the composer itself. */
    public Object trackingKey() {
        return this;
    }

    // ---- nodes (not views): a node is what NodeFactory makes; NodeUpdater sets its properties ----

    public Object node;

    public void createNode(ThunkSupplier factory) {
        node = factory.get();
    }

    /** Keeps the node made before. */
    public void useNode() {
    }

    // ---- views ----

    /** Adds a view to the current container. */
    public <T extends View> T emit(T view, Modifier modifier) {
        parents.peek().addView(view);
        if (modifier != null) modifier.applyTo(view);
        return view;
    }

    /** Adds a container and makes it current until close(). */
    public <T extends ViewGroup> T open(T group, Modifier modifier) {
        emit(group, modifier);
        parents.push(group);
        return group;
    }

    public void close() {
        parents.pop();
    }
}
