/*
 * Stand-in for the wizard host framework, which is not in the repository: the host's JLabel,
 * drawn in the host's control font.
 */
package altera.ipbu.flowbase.controls;

import altera.ipbu.flowbase.DATABASE;

import javax.swing.JLabel;

public class WLabel extends JLabel {

    public WLabel() {
        setFont(DATABASE.CONTROL_FONT);
    }
}
