/*
 * Stand-in for JBuilder's XYConstraints, which no registry serves: where XYLayout puts a
 * component. A width or height of -1 or less stands for the component's preferred one.
 */
package com.borland.jbcl.layout;

public class XYConstraints {

    int x;
    int y;
    int width;
    int height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
