/*
 * Stand-in for the wizard host framework, which is not in the repository: read access to the
 * wizard's privates by key.
 */
package altera.ipbu.flowbase.netlist;

public interface NetlistPrivateInterface {

    /** The value of key, or null where there is no such private. */
    String getValue(String key);

    String getValue(String key, String defaultValue);

    /** The value of key as a number, or defaultValue where it is missing or not a number. */
    int getIntegerValue(String key, int defaultValue);
}
