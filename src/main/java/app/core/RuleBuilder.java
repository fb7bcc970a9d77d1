/*
 * Collects download settings in nullable fields through chained setters, then pushes them onto
 * every FileDownloadTask in children and starts the run through ConstantType. Each public setter
 * forwards a fixed key to dispatch, which reduces the key modulo a value mixed with
 * RandomSeeds.nextInt3() and runs the matching case. Setter cases store a value and return this
 * for chaining. The apply case reads all stored fields, so children must be set before apply runs.
 * Fields left null are skipped, so only the settings actually given override each task's own
 * values.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RuleBuilder {
    /**
     * Set either by copying a List into a new array or by keeping the caller's array reference, so
     * later writes to that array are seen by apply.
     */
    public FileDownloadTask[] children;
    public boolean recursive;
    /**
     * Created lazily on the first added rule and kept in insertion order; each rule is later
     * passed to setHeaderWith on every child.
     */
    public List<ChangeListener> rules;
    public Object payload;
    public Boolean enabled;
    public String label;
    public Boolean active;
    public Integer limit;
    /**
     * Written only by the cases that store 0 or -1, then passed to setCallbackProgressTimesValue
     * during apply when non-null.
     */
    public Integer priority;
    public Integer depth;
    public Boolean locked;

    /**
     * Required non-null by the constructor; handed to each child as its observer and to
     * ConstantType when the run starts.
     */
    public TransactionObserver context;


    public RuleBuilder(TransactionObserver context) {
        // A null context is rejected at once, so dispatch and apply can use it without checks.
        if (context == null) {
            // Decode the error message before throwing
            int seed = KeySeed.value();
            short key = (short) ((seed | 0xffff9b82) & (~seed | ~-25726));
            // The array is sized from the same source string that the reader walks, so count can
            // never pass its length.
            int[] codePoints = new int[""
                    .length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point is shifted within its CharMapper range by the key XOR its
                // position, so equal characters at different positions map differently.
                codePoints[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(codePoint));
                count++;
            }
            String message = new String(codePoints, 0, count);
            throw new IllegalArgumentException(message);
        }
        this.context = context;
    }

    public RuleBuilder setNodes(FileDownloadTask... children) {
        // Returns whatever dispatch returns cast to RuleBuilder; a key that falls to the default
        // case yields null.
        return (RuleBuilder) dispatch(639622, (Object) children);

    }

    public RuleBuilder setNodesRecursive(FileDownloadTask... children) {
        return (RuleBuilder) dispatch(204420, (Object) children);
    }


    @SuppressWarnings("unchecked")
    public RuleBuilder setChildren(List<FileDownloadTask> children) {
        return (RuleBuilder) dispatch(26379, children);
    }

    @SuppressWarnings("unchecked")
    public RuleBuilder setChildrenShallow(List<FileDownloadTask> children) {
        return (RuleBuilder) dispatch(145073, children);
    }

    public RuleBuilder setLimit(int limit) {
        return (RuleBuilder) dispatch(13197, limit);
    }

    public RuleBuilder setDepth(int depth) {
        return (RuleBuilder) dispatch(13198, depth);
    }

    public RuleBuilder setLabel(String label) {
        return (RuleBuilder) dispatch(98921, label);
    }

    public RuleBuilder setEnabled(boolean enabled) {
        return (RuleBuilder) dispatch(652818, enabled);
    }

    public RuleBuilder setActive(boolean active) {
        return (RuleBuilder) dispatch(257181, active);
    }

    public RuleBuilder setPayload(Object payload) {
        return (RuleBuilder) dispatch(408842, payload);
    }

    public RuleBuilder setLocked(boolean locked) {
        return (RuleBuilder) dispatch(65953, locked);
    }

    public RuleBuilder addRule(ChangeListener rule) {
        return (RuleBuilder) dispatch(131881, rule);

    }

    public RuleBuilder clearPriority() {
        return (RuleBuilder) dispatch(296732);

    }

    public RuleBuilder resetPriority() {
        return (RuleBuilder) dispatch(276955);

    }

    /**
     * Runs the builder operation selected by the key.
     */
    private Object dispatch(int key, Object... args) {
        // Assigned only by cases that end with break returnsBuilder; every other path returns null
        // from inside the labeled block.
        RuleBuilder result;
        returnsBuilder:
        {
            // The case is chosen from the remainder of the key, not from the key itself, so the
            // same public key always reaches the same case within one seed value.
            switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1:
                    ChangeListener listener;
                    listener = (ChangeListener) args[0];
                    // Lazy creation lets a builder with no rules keep rules null, which apply
                    // reads as "add no headers".
                    if (this.rules == null) {
                        this.rules = new ArrayList<ChangeListener>();
                    }
                    this.rules.add(listener);
                    result = this;
                    break returnsBuilder;

                case 2:
                    this.priority = 0;
                    result = this;
                    break returnsBuilder;

                case 3:
                    List<FileDownloadTask> childList;
                    childList = (List<FileDownloadTask>) args[0];
                    this.recursive = true;
                    // Sizing the array to the list first makes toArray fill it in place rather
                    // than allocate a new one.
                    this.children = new FileDownloadTask[childList.size()];
                    childList.toArray(this.children);
                    result = this;
                    break returnsBuilder;

                case 4:
                    FileDownloadTask[] childArray;
                    childArray = (FileDownloadTask[]) args[0];
                    this.recursive = true;
                    // Stores the caller's array reference, unlike the list cases, which copy.
                    this.children = childArray;
                    result = this;
                    break returnsBuilder;

                case 5:
                    List<FileDownloadTask> childrenShallow;
                    childrenShallow = (List<FileDownloadTask>) args[0];
                    this.recursive = false;
                    this.children = new FileDownloadTask[childrenShallow.size()];
                    childrenShallow.toArray(this.children);
                    result = this;
                    break returnsBuilder;

                case 6:
                    FileDownloadTask[] shallowArray;
                    shallowArray = (FileDownloadTask[]) args[0];
                    this.recursive = false;
                    this.children = shallowArray;
                    result = this;
                    break returnsBuilder;

                case 7:
                    this.priority = -1;
                    result = this;
                    break returnsBuilder;

                case 8:
                    // Every child is reset before any setting is applied, so state left from an
                    // earlier run does not mix with the new settings.
                    FileDownloadTask[] resetTasks = this.children;
                    // Throws NullPointerException if no children were ever set.
                    int resetCount = resetTasks.length;
                    int resetIndex = 0;
                    while (resetIndex < resetCount) {
                        FileDownloadTask child = resetTasks[resetIndex];
                        child.reset();
                        ++resetIndex;
                    }
                    FileDownloadTask[] tasks = this.children;
                    int taskCount = tasks.length;
                    int idx = 0;
                    while (idx < taskCount) {
                        FileDownloadTask child = tasks[idx];
                        child.setObserver(this.context);
                        if (this.limit != null) {
                            child.setRetryCount(this.limit);
                        }

                        if (this.active != null) {
                            child.setForceReDownload(this.active);
                        }

                        // enabled and locked both go to setSyncCallbackFlag; locked is applied
                        // later, so when both are set locked wins, for example enabled true and
                        // locked false leaves the flag false.
                        if (this.enabled != null) {
                            child.setSyncCallbackFlag(this.enabled);
                        }

                        if (this.priority != null) {
                            child.setCallbackProgressTimesValue(this.priority);
                        }

                        if (this.depth != null) {
                            child.setCallbackProgressMinInterval(this.depth);
                        }

                        if (this.payload != null) {
                            child.setTag(this.payload);
                        }

                        if (this.rules != null) {
                            Iterator iterator = this.rules.iterator();
                            while (iterator.hasNext()) {
                                ChangeListener rule = (ChangeListener) iterator.next();
                                child.setHeaderWith(rule);
                            }
                        }

                        if (this.label != null) {
                            // The label is always passed with the flag true.
                            child.setPathAsDirectory(this.label, true);
                        }

                        if (this.locked != null) {
                            child.setSyncCallbackFlag(this.locked);
                        }

                        // Called once per child after all its settings are applied and before the
                        // run starts.
                        child.getOriginalTask().count();
                        // Adds one to idx using bitwise carry
                        int carry = 1;
                        while (carry != 0) {
                            int sum = idx ^ carry;
                            carry = (idx & carry) << 1;
                            idx = sum;
                        }
                    }
                    // Starts only after the loop finishes, so every child is configured first;
                    // recursive tells the run whether to descend.
                    ConstantType.getInstance().start(this.context, this.recursive);
                    // A plain break leaves the switch but stays inside the block, so this case
                    // returns null rather than the builder.
                    break;

                case 9:
                    int limitValue;
                    limitValue = (Integer) args[0];
                    this.limit = limitValue;
                    result = this;
                    break returnsBuilder;

                case 10:
                    int depthValue;
                    depthValue = (Integer) args[0];
                    this.depth = depthValue;
                    result = this;
                    break returnsBuilder;

                case 11:
                    String labelValue;
                    labelValue = (String) args[0];
                    this.label = labelValue;
                    result = this;
                    break returnsBuilder;

                case 12:
                    boolean enabledValue;
                    enabledValue = (Boolean) args[0];
                    this.enabled = enabledValue;
                    result = this;
                    break returnsBuilder;

                case 13:
                    boolean activeValue;
                    activeValue = (Boolean) args[0];
                    this.active = activeValue;
                    result = this;
                    break returnsBuilder;

                case 14:
                    Object payloadValue;
                    payloadValue = (Object) args[0];
                    this.payload = payloadValue;
                    result = this;
                    break returnsBuilder;

                case 15:
                    boolean lockedValue;
                    lockedValue = (Boolean) args[0];
                    this.locked = lockedValue;
                    result = this;
                    break returnsBuilder;

                default:
                    return null;
            }
            return null;
        }

        return result;
    }


    public void apply() {
        // Passes 8 straight to dispatch, so it reaches a case by the same modulo as the setter
        // keys.
        dispatch(8);
    }

    /**
     * Gives callers direct access to dispatch with any key and arguments, bypassing the typed
     * setters.
     */
    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }
}
