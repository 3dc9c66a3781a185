/*
 * Stand-in for the phone's Nokia sound API, which no registry serves: told when a Sound changes
 * state.
 */
package com.nokia.mid.sound;

public interface SoundListener
{
    void soundStateChanged(Sound sound, int event);
}
