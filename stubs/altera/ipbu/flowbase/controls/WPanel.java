/*
 * Stand-in for the wizard host framework, which is not in the repository: the host's JPanel.
 */
package altera.ipbu.flowbase.controls;

import javax.swing.JPanel;

public class WPanel extends JPanel {
}
