/*
 * Stand-in for the wizard host framework, which is not in the repository: the host's JRadioButton.
 */
package altera.ipbu.flowbase.controls;

import javax.swing.JRadioButton;

public class WRadioButton extends JRadioButton {
}
