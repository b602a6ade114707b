/*
 * Stand-in for the wizard host framework, which is not in the repository: the objects the host
 * shares with its pages, here only the model.
 */
package altera.ipbu.flowbase;

import altera.ipbu.flowbase.netlist.model.ModelBaseClass;

public interface SharedObjectsInterface {

    ModelBaseClass getModel();
}
