/*
 * Stand-in for AndEngine (org.anddev.andengine), which no registry serves; written from this
 * project's calls alone. Nothing is heard here, so the manager holds nothing.
 */
package org.anddev.andengine.audio.music;

public class MusicManager {
}
