/*
 * Stand-in for the wizard host framework, which is not in the repository: the wizard's model,
 * holding the named privates. It also gives the read access that a page gets through
 * setWizardPrivates, so reads and writes see the same values.
 */
package altera.ipbu.flowbase.netlist.model;

import altera.ipbu.flowbase.netlist.NetlistPrivate;
import altera.ipbu.flowbase.netlist.NetlistPrivateInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelBaseClass implements NetlistPrivateInterface {

    private final Map<String, NetlistPrivate> privates = new HashMap<>();
    private final List<ModelListener> listeners = new ArrayList<>();

    /** One private for each entry of values, named by its key. */
    public ModelBaseClass(Map<String, String> values) {
        values.forEach((key, value) -> privates.put(key, new NetlistPrivate(value, this::fireModelUpdated)));
    }

    /** The private named key, or null where the model has none. */
    public NetlistPrivate getPrivate(String key) {
        return privates.get(key);
    }

    public void addModelListener(ModelListener listener) {
        listeners.add(listener);
    }

    public String getValue(String key) {
        return getValue(key, null);
    }

    public String getValue(String key, String defaultValue) {
        NetlistPrivate p = privates.get(key);
        return p == null ? defaultValue : p.getValue();
    }

    public int getIntegerValue(String key, int defaultValue) {
        try {
            return Integer.parseInt(getValue(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private void fireModelUpdated() {
        for (ModelListener listener : new ArrayList<>(listeners)) {
            listener.modelUpdated(this);
        }
    }
}
