/*
 * Stand-in for the wizard host framework, which is not in the repository: told after a private of
 * the model has changed.
 */
package altera.ipbu.flowbase.netlist.model;

public interface ModelListener {

    void modelUpdated(ModelBaseClass model);
}
