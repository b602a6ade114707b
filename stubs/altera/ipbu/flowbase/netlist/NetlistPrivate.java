/*
 * Stand-in for the wizard host framework, which is not in the repository: one private of the
 * model, a string value that tells the model when a write changes it.
 */
package altera.ipbu.flowbase.netlist;

import altera.ipbu.flowbase.netlist.model.WriteablePropertyInterface;

import java.util.Objects;

public class NetlistPrivate implements WriteablePropertyInterface {

    private String value;
    private final Runnable onChange;

    public NetlistPrivate(String value, Runnable onChange) {
        this.value = value;
        this.onChange = onChange;
    }

    public String getValue() {
        return value;
    }

    /** Runs onChange once when the value changes, and not at all when it stays as it was. */
    public void setValue(String value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        onChange.run();
    }
}
