/*
 * Stand-in for the phone's Nokia UI API, which no registry serves. The game ignores what
 * getDirectGraphics returns, so it hands back the Graphics it was given.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils
{
    public static Graphics getDirectGraphics(Graphics g)
    {
        return g;
    }
}
