/*
 * Stand-in for the wizard host framework, which is not in the repository: the host's JLabel.
 */
package altera.ipbu.flowbase.controls;

import javax.swing.JLabel;

public class WLabel extends JLabel {
}
