/*
 * Stand-in for the wizard host framework, which is not in the repository: a private that a page
 * may write.
 */
package altera.ipbu.flowbase.netlist.model;

public interface WriteablePropertyInterface {

    void setValue(String value);
}
