/*
 * Stand-in for the wizard host framework, which is not in the repository: the host's JRadioButton,
 * drawn in the host's control font.
 */
package altera.ipbu.flowbase.controls;

import altera.ipbu.flowbase.DATABASE;

import javax.swing.JRadioButton;

public class WRadioButton extends JRadioButton {

    public WRadioButton() {
        setFont(DATABASE.CONTROL_FONT);
    }
}
