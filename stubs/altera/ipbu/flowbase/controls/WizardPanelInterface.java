/*
 * Stand-in for the wizard host framework, which is not in the repository: the calls the host
 * makes on one page of a wizard.
 */
package altera.ipbu.flowbase.controls;

import altera.ipbu.flowbase.netlist.NetlistPrivateInterface;

public interface WizardPanelInterface {

    WPanel getPanel();

    void onWizardPageKeyEvent(int key);

    boolean onNext();

    boolean onPrevious();

    boolean onFinish();

    void onCancel();

    void onUpdate();

    void initialize() throws Exception;

    void uninitialize() throws Exception;

    void setWizardPrivates(NetlistPrivateInterface netPrvt);

    Object getNextGenerationObject(String objId);
}
