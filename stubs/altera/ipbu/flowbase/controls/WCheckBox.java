/*
 * Stand-in for the wizard host framework, which is not in the repository: the host's JCheckBox,
 * drawn in the host's control font.
 */
package altera.ipbu.flowbase.controls;

import altera.ipbu.flowbase.DATABASE;

import javax.swing.JCheckBox;

public class WCheckBox extends JCheckBox {

    public WCheckBox() {
        this(null);
    }

    public WCheckBox(String text) {
        super(text);
        setFont(DATABASE.CONTROL_FONT);
    }
}
