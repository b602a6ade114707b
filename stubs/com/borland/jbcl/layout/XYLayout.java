/*
 * Stand-in for JBuilder's XYLayout, which no registry serves: places each component at the x, y,
 * width and height of its XYConstraints, inside the container's insets. A component added without
 * constraints sits at 0, 0 in its preferred size. One layout may serve several containers.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.Map;
import java.util.HashMap;

public class XYLayout implements LayoutManager2 {

    private final Map<Component, XYConstraints> constraints = new HashMap<>();

    public void addLayoutComponent(Component comp, Object constraint) {
        if (constraint instanceof XYConstraints) {
            constraints.put(comp, (XYConstraints) constraint);
        }
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    private Rectangle bounds(Component comp) {
        XYConstraints c = constraints.getOrDefault(comp, new XYConstraints(0, 0, -1, -1));
        Dimension preferred = comp.getPreferredSize();
        return new Rectangle(c.x, c.y, c.width <= -1 ? preferred.width : c.width,
                c.height <= -1 ? preferred.height : c.height);
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        for (Component comp : parent.getComponents()) {
            Rectangle r = bounds(comp);
            comp.setBounds(insets.left + r.x, insets.top + r.y, r.width, r.height);
        }
    }

    /** Large enough to hold every component at its place. */
    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        int width = 0;
        int height = 0;
        for (Component comp : parent.getComponents()) {
            Rectangle r = bounds(comp);
            width = Math.max(width, r.x + r.width);
            height = Math.max(height, r.y + r.height);
        }
        return new Dimension(insets.left + width + insets.right, insets.top + height + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }
}
