/*
 * Stand-in for the wizard host framework, which is not in the repository: the host's JCheckBox.
 */
package altera.ipbu.flowbase.controls;

import javax.swing.JCheckBox;

public class WCheckBox extends JCheckBox {

    public WCheckBox() {
    }

    public WCheckBox(String text) {
        super(text);
    }
}
