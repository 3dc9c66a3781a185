/*
 * Stand-in for the phone's Nokia tone player, which no registry serves. It takes the tone bytes
 * and the calls the game makes, and makes no sound.
 */
package com.nokia.mid.sound;

public class Sound
{
    public static final int FORMAT_TONE = 1;

    public Sound(byte[] data, int type)
    {
    }

    public void setGain(int gain)
    {
    }

    public void play(int loop)
    {
    }

    public void stop()
    {
    }
}
