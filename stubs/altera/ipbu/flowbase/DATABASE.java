/*
 * Stand-in for the wizard host framework, which is not in the repository: the fonts that the
 * page's controls are drawn in.
 */
package altera.ipbu.flowbase;

import java.awt.Font;

public class DATABASE {

    public static final Font CONTROL_FONT = new Font("Dialog", Font.PLAIN, 11);
    public static final Font CONTROL_FONT_SMALL = new Font("Dialog", Font.PLAIN, 9);
}
